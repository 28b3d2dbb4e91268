/*
 * Builds a new Retrofit instance on every call and reads the base-URL property at that moment, so
 * a test can set the property before the fetch. Retrofit requires the base URL to end with a
 * slash.
 */
package com.galvonex.myphotophonedialer.sdk;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the ad-config server. Its base URL is the setting "ad.config.url" (a system
 * property), which defaults to this machine. Answers are handed to the main thread.
 */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ad.config.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
