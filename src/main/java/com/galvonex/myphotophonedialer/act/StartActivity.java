/*
 * Opens DialerActivity on a tap. On Back it starts ExitActivity and finishes itself instead of
 * letting the system close the screen, so Back from here always leads through the exit screen and
 * this screen does not stay beneath it.
 */
package com.galvonex.myphotophonedialer.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.sdkad.ExitActivity;

/**
 * The home screen: it opens the dialer, and Back leads to the exit screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.open_dialer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, DialerActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
