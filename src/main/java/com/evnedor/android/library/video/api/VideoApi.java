package com.evnedor.android.library.video.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The video module's endpoints on the maker's server: live channels, their programme lists,
 * chat and image-text live (LiveAPI.ashx, NewsLiveAPI.ashx), and the VOD lists with their likes
 * (VodAPI.ashx). Success answers of the writing calls carry Result "Succ".
 */
public interface VideoApi {

    /**
     * Live channels of one LiveType, num from offset dtop: answer LiveList.
     */
    @GET("Interface/LiveAPI.ashx?action=GetLiveChannelList")
    Observable<JSONObject> GetLiveChannelList(@Query("LiveType") String LiveType, @Query("StID") String StID, @Query("num") String num, @Query("dtop") String dtop);

    /**
     * Programme list (节目单) of a live channel's tab: answer ProgramList, in airing order.
     */
    @GET("Interface/LiveAPI.ashx?action=GetProgramList")
    Observable<JSONObject> GetProgramList(@Query("LiveID") String LiveID, @Query("TabCode") String TabCode);

    /**
     * Posts of an image-text live, newest first, num from offset dtop: answer NewsLiveList.
     */
    @GET("Interface/NewsLiveAPI.ashx?action=GetNewsLiveList")
    Observable<JSONObject> GetNewsLiveList(@Query("LiveID") String LiveID, @Query("num") String num, @Query("dtop") String dtop);

    /**
     * A new post in the image-text live that the user runs (the server finds it by UserGUID).
     */
    @FormUrlEncoded
    @POST("Interface/NewsLiveAPI.ashx?action=AddNewsLive")
    Observable<JSONObject> AddNewsLive(@Field("UserGUID") String UserGUID, @Field("Title") String Title, @Field("Content") String Content, @Field("PicUrl") String PicUrl, @Field("StID") String StID);

    /**
     * Videos of a VOD channel (a programme's episodes, a circle module), num from offset dtop:
     * answer VodList.
     */
    @GET("Interface/VodAPI.ashx?action=GetVodList")
    Observable<JSONObject> GetVodList(@Query("ChID") String ChID, @Query("num") String num, @Query("dtop") String dtop);

    @GET("Interface/VodAPI.ashx?action=AddGoodPoint")
    Observable<JSONObject> AddGoodPoint(@Query("ID") String ID);

    @GET("Interface/VodAPI.ashx?action=DelGoodPoint")
    Observable<JSONObject> DelGoodPoint(@Query("ID") String ID);
}
