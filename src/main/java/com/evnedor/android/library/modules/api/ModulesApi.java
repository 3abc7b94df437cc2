package com.evnedor.android.library.modules.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's index module endpoint, as the modules module reads it.
 */
public interface ModulesApi {

    /**
     * The site's index modules, Base64-encoded: besides the banner ("ADInfo") it holds the service
     * modules as "ModuleInfo": [module...].
     */
    @GET("Interface/IndexModule.ashx?action=GetIndexMouble")
    Observable<JSONObject> GetIndexMouble(@Query("StID") String StID);
}
