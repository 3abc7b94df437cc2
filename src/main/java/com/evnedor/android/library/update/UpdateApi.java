package com.evnedor.android.library.update;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The maker's app version endpoint, on the "base" url; the answer comes Base64-encoded (see
 * CallResultDecodeBase64).
 */
public interface UpdateApi {

    /**
     * The newest version of the app for AppType ("android"): {"Version": AppVersionModel}.
     */
    @GET("Interface/AppVersionAPI.ashx?action=GetNewVersion")
    Observable<JSONObject> getNewVersion(@Query("AppType") String AppType, @Query("StID") String StID);
}
