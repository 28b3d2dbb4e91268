/*
 * The screen shown after the user confirms exit. It asks for an interstitial to load and show, and
 * places a large banner using the MainContainer and img_square views. Yes calls finishAffinity,
 * which finishes this activity and every activity below it in the task. Rate passes this activity
 * to Common.rateApp. No reopens StartActivity and finishes only this screen.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galvonex.myphotophonedialer.AdsFlowWise.AllBannerAds;
import com.galvonex.myphotophonedialer.AdsFlowWise.AllIntertitial;
import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.act.StartActivity;

import pl.droidsonroids.gif.GifImageView;

public class ThankyouActivity extends AppCompatActivity {
    RelativeLayout yesexit, nonever;
    GifImageView rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Large_Banner(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        yesexit = findViewById(R.id.yesexit);
        yesexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes the whole stack of this task, not just this screen, so the
                // app is left entirely.
                finishAffinity();

            }
        });

        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(ThankyouActivity.this);
            }
        });
        nonever = findViewById(R.id.nonever);
        nonever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen is finished, so whatever remains below it in the task stays on
                // the stack beneath the new StartActivity.
                startActivity(new Intent(ThankyouActivity.this, StartActivity.class));
                finish();

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back ends the whole task the same way yes does, instead of
        // returning to the previous screen.
        finishAffinity();
    }
}
