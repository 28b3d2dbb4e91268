/*
 * Static holders shared across screens. crossPlatformData stays null until the splash fills it,
 * and the test launcher polls for exactly that change.
 */
package com.galvonex.myphotophonedialer.AdsFlowWise;

import com.galvonex.myphotophonedialer.sdk.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * What the splash fetched, for the life of the process.
 */
public class Const {

    public static ArrayList<CrossPlatformDatum> crossPlatformData;
    public static int cnt;
    public static String cf;
    public static String curl;
}
