package com.galvonex.myphotophonedialer.AdsFlowWise;

import android.app.Activity;

/**
 * Stand-in for the interstitial ads: the ad networks are not rebuilt here, so it loads and shows
 * no ad and lets the screens run.
 */
public class AllIntertitial {

    public static void loadAds(Activity activity) {
    }

    public static void showAds(Activity activity) {
    }
}
