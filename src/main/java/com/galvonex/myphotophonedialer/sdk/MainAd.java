/*
 * Gson builds this from the ad-config response through APIInterface, and it is read only through
 * getters. Any key missing from the JSON leaves its field null, so callers must check the lists
 * and jsonData before use. accountwiseApp and allHotlink hold subclasses of CrossPlatformDatum, so
 * all three lists can be merged into one list of that type.
 */
package com.galvonex.myphotophonedialer.sdk;

import java.util.List;

/**
 * The ad-config server's answer. Gson fills the fields by name, so each field's name is its JSON
 * key.
 */
public class MainAd {

    private List<AccountwiseApp> accountwiseApp;
    private List<AllHotlink> allHotlink;
    private List<CrossPlatformDatum> crossPlatformData;
    private String adsShowFlag;
    private JsonData jsonData;

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    /**
     * The ad settings, keyed as sdkad.AppPrefs3 keys them.
     */
    public static class JsonData {

        /**
         * Field names keep the JSON keys' exact case, including mixed forms such as AM_FB_Priority
         * and FB_AppID, because Gson matches names exactly. Renaming a field to Java style would
         * leave it null.
         */
        private String CF;
        private String CURL;
        private String AM_FB_Priority;
        private String FB_AppID;
        private String FB_INTERSTITIAL;
        private String FB_NATIVE;
        private String FB_ADAPTIVE_BANNER;
        private String FB_RECTANGLE;
        private String FB_NATIVE_BANNER;
        private String FB_BANNER;
        private String AM_APP_ID;
        private String AM_INTERSTITIAL;
        private String AM_NATIVE;
        private String AM_RECTANGLE;
        private String AM_ADAPTIVE_BANNER;
        private String AM_BANNER;

        public String getCF() {
            return CF;
        }

        public String getCURL() {
            return CURL;
        }

        /**
         * The getter names drop the underscores of the keys, so getAMFBPriority returns
         * AM_FB_Priority. The JSON mapping rests on the field names, not on these getters.
         */
        public String getAMFBPriority() {
            return AM_FB_Priority;
        }

        public String getFBAppID() {
            return FB_AppID;
        }

        public String getFBINTERSTITIAL() {
            return FB_INTERSTITIAL;
        }

        public String getFBNATIVE() {
            return FB_NATIVE;
        }

        public String getFBADAPTIVEBANNER() {
            return FB_ADAPTIVE_BANNER;
        }

        public String getFBRECTANGLE() {
            return FB_RECTANGLE;
        }

        public String getFBNATIVEBANNER() {
            return FB_NATIVE_BANNER;
        }

        public String getFBBANNER() {
            return FB_BANNER;
        }

        public String getAMAPPID() {
            return AM_APP_ID;
        }

        public String getAMINTERSTITIAL() {
            return AM_INTERSTITIAL;
        }

        public String getAMNATIVE() {
            return AM_NATIVE;
        }

        public String getAMRECTANGLE() {
            return AM_RECTANGLE;
        }

        public String getAMADAPTIVEBANNER() {
            return AM_ADAPTIVE_BANNER;
        }

        public String getAMBANNER() {
            return AM_BANNER;
        }
    }
}
