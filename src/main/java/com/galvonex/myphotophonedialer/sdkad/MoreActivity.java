/*
 * Shows the shared list of promoted apps as a three-column grid, after asking for an interstitial
 * to load and show. If AppController.appList is empty, it shows the no-internet text instead.
 * ExitActivity and SkipActivity open this screen without finishing themselves, so back returns to
 * whichever of them opened it.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.AdsFlowWise.AllIntertitial;
import com.galvonex.myphotophonedialer.R;

public class MoreActivity extends AppCompatActivity {

    private RecyclerView recycler_view;
    TextView txt_no_internet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        // The list is checked only at creation. If the splash response fills the list later, this
        // screen does not update.
        if (AppController.appList.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            AppDataAdapter adapter = new AppDataAdapter(this, AppController.appList);
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
            recycler_view.setLayoutManager(manager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        }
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
        // The default back handling already finishes this activity, so the extra finish() changes
        // nothing visible.
        super.onBackPressed();
        finish();

    }
}
