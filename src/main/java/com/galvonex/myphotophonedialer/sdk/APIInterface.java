/*
 * One GET of the ad-config path, relative to APIClient's base URL, which Gson parses into MainAd.
 */
package com.galvonex.myphotophonedialer.sdk;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("ad-config")
    Call<MainAd> doGetListResources();
}
