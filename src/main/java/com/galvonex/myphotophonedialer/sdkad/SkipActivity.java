/*
 * First screen after the splash. It asks for an interstitial to load and show, then lists the
 * shared promoted apps in a four-column grid. Skip moves on to StartActivity and finishes this
 * screen. The rate button opens MoreActivity on top, so back from there returns here.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.AdsFlowWise.AllIntertitial;
import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.act.StartActivity;

public class SkipActivity extends Activity {
    private RecyclerView recycler_view;
    private TextView txt_no_internet;
    private TextView txt_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_skip = findViewById(R.id.txt_skip);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        // Unlike the exit and more screens, this one does no empty check. An empty list gives a
        // blank grid with the no-internet text hidden.
        AppDataAdapter adapter = new AppDataAdapter(this, AppController.appList);
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        recycler_view.setLayoutManager(manager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);
        txt_no_internet.setVisibility(View.GONE);
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),StartActivity.class));
                // Finishing here keeps back in StartActivity from returning to this screen.
                finish();
            }
        });
        this.findViewById(R.id.skip_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkipActivity.this,MoreActivity.class));
            }
        });
    }
}
