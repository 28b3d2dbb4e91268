/*
 * Shows the splash screen while two things start side by side: a six-second timer that opens
 * SkipActivity, and an asynchronous Retrofit request. On a response, the request rebuilds the
 * shared promoted-app list, stores ad ids in AppPrefs, copies them into static key holders, and
 * asks for an interstitial to load. The timer does not wait for the request. If the response comes
 * after six seconds, SkipActivity is built from whatever AppController.appList held at that
 * moment. A failed request is only logged, and the timer still fires.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.galvonex.myphotophonedialer.AdsFlowWise.AllIntertitial;
import com.galvonex.myphotophonedialer.AdsFlowWise.AllKeyList;
import com.galvonex.myphotophonedialer.AdsFlowWise.Const;
import com.galvonex.myphotophonedialer.AdsWithAdmobOnly.AllAdsKeyPlace;
import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.sdk.APIClient;
import com.galvonex.myphotophonedialer.sdk.APIInterface;
import com.galvonex.myphotophonedialer.sdk.AccountwiseApp;
import com.galvonex.myphotophonedialer.sdk.AllHotlink;
import com.galvonex.myphotophonedialer.sdk.AppPrefs;
import com.galvonex.myphotophonedialer.sdk.CrossPlatformDatum;
import com.galvonex.myphotophonedialer.sdk.MainAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    AppPrefs prefs;
    Call<MainAd> mainAdCall;
    List<CrossPlatformDatum> crossPlatformDatumList = new ArrayList<>();
    List<AllHotlink> allHotlinkArrayList = new ArrayList<>();
    List<AccountwiseApp> accountwiseAppArrayList = new ArrayList<>();
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Retrofit on Android delivers enqueue callbacks on the main thread after onCreate
        // returns, so prefs is assigned before onResponse can use it, even though the timer starts
        // first.
        callHome();
        prefs = new AppPrefs(this);

        mainAdCall = APIClient.getClient().create(APIInterface.class).doGetListResources();
        mainAdCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {
                // One try covers the whole response. If body() or getJsonData() returns null,
                // every step already done stays done. For example, when getJsonData() is null, the
                // list already holds the hotlinks and cross-platform apps, but no ad ids are
                // stored and the account apps are never added.
                try {
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    allHotlinkArrayList = response.body().getAllHotlink();
                    crossPlatformDatumList = response.body().getCrossPlatformData();

                    Const.crossPlatformData = null;
                    // A fresh list replaces the old one. Screens already showing the old list keep
                    // that object and do not see this one.
                    Const.crossPlatformData = new ArrayList<>();
                    // The grids of the skip, more and exit screens show this same list.
                    AppController.appList = Const.crossPlatformData;

                    // hotlinked apps come first in the cross-promotion list
                    if (allHotlinkArrayList != null) {
                        // Hotlinked apps are copied field by field into CrossPlatformDatum objects
                        // so the grids can show every source with one item type.
                        for (int i = 0; i < allHotlinkArrayList.size(); i++) {
                            CrossPlatformDatum cpObj = new CrossPlatformDatum();
                            cpObj.setAppName(allHotlinkArrayList.get(i).getAppName());
                            cpObj.setLogo(allHotlinkArrayList.get(i).getLogo());
                            cpObj.setPackageName(allHotlinkArrayList.get(i).getPackageName());
                            cpObj.setPromoBanner(allHotlinkArrayList.get(i).getPromoBanner());
                            cpObj.setShortDiscription(allHotlinkArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(cpObj);
                        }
                    }

                    // cnt records how many leading entries are hotlinks. With 2 hotlinks and 5
                    // cross-platform apps, indices 0 and 1 are hotlinks, cnt is 2, and indices 2
                    // to 6 are the shuffled cross-platform apps.
                    Const.cnt = allHotlinkArrayList != null ? allHotlinkArrayList.size() : 0;
                    if (crossPlatformDatumList != null) {
                        // Shuffling reorders the response list in place, so this part of the grid
                        // comes in a new order on each launch.
                        Collections.shuffle(crossPlatformDatumList);
                        Const.crossPlatformData.addAll(crossPlatformDatumList);
                    }

                    Const.cf = response.body().getJsonData().getCF();
                    Const.curl = response.body().getJsonData().getCURL();

                    // Values written to prefs outlive the process. The static key fields below
                    // hold their values only until the process ends.
                    prefs.setF_ads(response.body().getAdsShowFlag());

                    prefs.setPri(response.body().getJsonData().getAMFBPriority());

                    prefs.setFb_ad_id(response.body().getJsonData().getFBAppID());
                    prefs.setFb_ad_inter(response.body().getJsonData().getFBINTERSTITIAL());
                    prefs.setFb_ad_native(response.body().getJsonData().getFBNATIVE());
                    prefs.setFb_ad_banner(response.body().getJsonData().getFBADAPTIVEBANNER());
                    prefs.setFb_ad_rect(response.body().getJsonData().getFBRECTANGLE());
                    prefs.setFb_nav_banner(response.body().getJsonData().getFBNATIVEBANNER());

                    prefs.setAd_id(response.body().getJsonData().getAMAPPID());
                    prefs.setAd_inter(response.body().getJsonData().getAMINTERSTITIAL());
                    prefs.setAd_native(response.body().getJsonData().getAMNATIVE());
                    prefs.setAd_rect(response.body().getJsonData().getAMRECTANGLE());
                    prefs.setAd_banner(response.body().getJsonData().getAMADAPTIVEBANNER());

                    Log.e("SplashTag", "onResponse:dfds "+ prefs.getPri() );

                    // The same ids from the response go into a second set of static holders, so
                    // code reading either set sees the values from this response.
                    AllAdsKeyPlace.BG_AppID = response.body().getJsonData().getFBAppID();
                    AllAdsKeyPlace.BG_Banner_KEY = response.body().getJsonData().getFBBANNER();
                    AllAdsKeyPlace.BG_Intertitial_KEY = response.body().getJsonData().getFBINTERSTITIAL();
                    AllAdsKeyPlace.BG_Native_Banner = response.body().getJsonData().getFBNATIVEBANNER();
                    AllAdsKeyPlace.BG_Native_KEY = response.body().getJsonData().getFBNATIVE();
                    AllAdsKeyPlace.BG_Rectangle_KEY = response.body().getJsonData().getFBRECTANGLE();


                    AllKeyList.AM_AppID = response.body().getJsonData().getAMAPPID();
                    AllKeyList.AM_INTERTITIAL = response.body().getJsonData().getAMINTERSTITIAL();
                    AllKeyList.AM_MEDIUM_RECTANGLE = response.body().getJsonData().getAMRECTANGLE();
                    AllKeyList.AM_NATIVE_BIG_HOME = response.body().getJsonData().getAMNATIVE();
                    AllKeyList.AD_BANNER = response.body().getJsonData().getAMBANNER();

                    // Loading is requested only after the static keys above have been assigned
                    // from this response.
                    AllIntertitial.loadAds(SplashActivity.this);

                    // Account apps are shuffled and appended last, after the ad load request, so
                    // they follow the hotlinks and the cross-platform apps in the list.
                    if (accountwiseAppArrayList != null) {
                        Collections.shuffle(accountwiseAppArrayList);
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum cpObj = new CrossPlatformDatum();
                            cpObj.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            cpObj.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            cpObj.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            cpObj.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            cpObj.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(cpObj);
                        }
                    }

                } catch (Exception e) {
                   e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {

                // String.valueOf turns a null message into the text "null" instead of throwing.
                Log.e("Error", String.valueOf(t.getMessage()));
            }
        });

    }





    /**
     * After 6000 ms this opens SkipActivity and finishes the splash, so back from SkipActivity
     * does not return here.
     */
    public void callHome() {

        // The no-argument Handler is made with this activity on the main thread and posts to its
        // looper, so startActivity runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in1 = new Intent(SplashActivity.this, SkipActivity.class);
                startActivity(in1);
                finish();
            }
        }, 6000);

    }

    @Override
    protected void onDestroy() {
        // A splash left before the 6 s pass opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
