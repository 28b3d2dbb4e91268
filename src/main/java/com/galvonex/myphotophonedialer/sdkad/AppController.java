/*
 * Sets a static instance in onCreate so that static helpers such as SharedPrefApi can reach a
 * Context; getInstance returns null before that. appList starts empty, and other code fills or
 * replaces it.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.app.Application;

import com.galvonex.myphotophonedialer.sdk.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * The app's Application. It holds the promoted apps that the grids show, filled by the splash,
 * and gives code without a Context of its own the app's Context.
 */
public class AppController extends Application {

    public static ArrayList<CrossPlatformDatum> appList = new ArrayList<>();
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }
}
