/*
 * Maps the setter names used by the splash onto AppPrefs3's stored values. Most setters delegate
 * to an AppPrefs3 setter; the rest write by key through the inherited prefEditor and commit at
 * once. getPri reads the priority back through the same getter pair that setPri writes.
 */
package com.galvonex.myphotophonedialer.sdk;

import android.content.Context;

import com.galvonex.myphotophonedialer.sdkad.AppPrefs3;

/**
 * The ad settings that the splash stores, in AppPrefs3's file and under its keys where it has
 * one.
 */
public class AppPrefs extends AppPrefs3 {

    public AppPrefs(Context context) {
        super(context);
    }

    public String getPri() {
        return getAM_FB_Priority();
    }

    public void setPri(String title) {
        setAM_FB_Priority(title);
    }

    public void setF_ads(String title) {
        prefEditor.putString("F_ads", title).commit();
    }

    public void setFb_ad_id(String title) {
        setFB_AppID(title);
    }

    public void setFb_ad_inter(String title) {
        setFB_INTERSTITIAL(title);
    }

    public void setFb_ad_native(String title) {
        setFB_NATIVE(title);
    }

    public void setFb_ad_banner(String title) {
        // The key is written here by name and matches MainAd.JsonData's field FB_ADAPTIVE_BANNER,
        // so the value keeps one name from the server's JSON to storage.
        prefEditor.putString("FB_ADAPTIVE_BANNER", title).commit();
    }

    public void setFb_ad_rect(String title) {
        // The key matches JsonData's FB_RECTANGLE field. commit writes synchronously, unlike
        // apply.
        prefEditor.putString("FB_RECTANGLE", title).commit();
    }

    public void setFb_nav_banner(String title) {
        setFB_NATIVE_BANNER(title);
    }

    public void setAd_id(String title) {
        setAM_APP_ID(title);
    }

    public void setAd_inter(String title) {
        setAM_INTERSTITIAL(title);
    }

    public void setAd_native(String title) {
        setAM_NATIVE(title);
    }

    public void setAd_rect(String title) {
        setAM_RECTANGLE(title);
    }

    public void setAd_banner(String title) {
        // The key matches JsonData's AM_ADAPTIVE_BANNER field, written directly like the other
        // by-key setters.
        prefEditor.putString("AM_ADAPTIVE_BANNER", title).commit();
    }
}
