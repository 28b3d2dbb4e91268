/*
 * Runs the exit confirmation screen. On creation it asks for an interstitial to load and show,
 * then builds a bottom sheet with yes and no buttons. It fills a four-column grid from the shared
 * AppController.appList, or shows the no-internet text when that list is empty. The back key and
 * the exit text both open the sheet. Yes leads to ThankyouActivity, no leads to StartActivity, and
 * each choice finishes this screen. The rate button opens MoreActivity and leaves this screen on
 * the stack.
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
import com.marcoscg.dialogsheet.DialogSheet;

public class ExitActivity extends Activity {

    DialogSheet bottomDialog;
    private RecyclerView recycler_view;
    TextView txt_no_internet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        bottomDialog = new DialogSheet(this);
        bottomDialog.setView(R.layout.bottom_dialog);
        // The inflated view exists only after setView, so the yes and no buttons must be looked up
        // after that call.
        View inflatedView = bottomDialog.getInflatedView();

        inflatedView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  bottomDialog.dismiss();
                  startActivity(new Intent(ExitActivity.this,ThankyouActivity.class));
                  finish();
            }
        });

        // Declining returns to StartActivity instead of the previous screen. Both choices dismiss
        // the sheet before finish() so it does not outlive the activity.
        inflatedView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                startActivity(new Intent(ExitActivity.this,StartActivity.class));
                finish();
            }
        });


        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        // The list is filled by SplashActivity's network response. The check happens once, here,
        // so if the response had not arrived by now the message stays visible for the life of this
        // screen.
        if (AppController.appList.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            AppDataAdapter adapter = new AppDataAdapter(this, AppController.appList);
            // This screen uses four columns; MoreActivity uses three for the same list.
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
            recycler_view.setLayoutManager(manager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        }
        this.findViewById(R.id.txt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.show();
            }
        });

        this.findViewById(R.id.exit_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without finish(), pressing back in MoreActivity returns here.
                startActivity(new Intent(ExitActivity.this,MoreActivity.class));

            }
        });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back never closes the screen directly. Leaving goes only through
        // the sheet's yes or no.
        bottomDialog.show();

    }

}
