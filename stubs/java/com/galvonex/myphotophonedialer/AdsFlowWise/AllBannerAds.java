package com.galvonex.myphotophonedialer.AdsFlowWise;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the banner ads: the ad networks are not rebuilt here, so it puts no ad in the
 * given containers and lets the screens run.
 */
public class AllBannerAds {

    public static void Small_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }

    public static void Small_Banner(Activity activity, FrameLayout container) {
    }

    public static void Large_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }
}
