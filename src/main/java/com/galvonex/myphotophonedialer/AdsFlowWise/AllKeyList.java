/*
 * Static fields that hold AdMob ids for the rest of the process. Each is a static String, so it is
 * null until something assigns it.
 */
package com.galvonex.myphotophonedialer.AdsFlowWise;

/**
 * The fetched AdMob ids, for the life of the process.
 */
public class AllKeyList {

    public static String AM_AppID;
    public static String AM_INTERTITIAL;
    public static String AM_MEDIUM_RECTANGLE;
    public static String AM_NATIVE_BIG_HOME;
    public static String AD_BANNER;
}
