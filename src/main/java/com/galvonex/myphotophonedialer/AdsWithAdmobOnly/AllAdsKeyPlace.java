/*
 * Facebook ad ids shared by the whole process. Each field is a static String, so it starts out
 * null and keeps the last value assigned to it.
 */
package com.galvonex.myphotophonedialer.AdsWithAdmobOnly;

/**
 * The fetched Facebook ad ids, for the life of the process.
 */
public class AllAdsKeyPlace {

    public static String BG_AppID;
    public static String BG_Banner_KEY;
    public static String BG_Intertitial_KEY;
    public static String BG_Native_Banner;
    public static String BG_Native_KEY;
    public static String BG_Rectangle_KEY;
}
