package com.evnedor.android.library.news.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The maker's news endpoints the news module calls, on the "base" url. Lists and the article come
 * Base64-encoded (see CallResultDecodeBase64); collect, uncollect and share answer {"Result":"Succ"}
 * in plain text when they took effect.
 */
public interface NewsApi {

    /**
     * Ads of one place: {"ADList": [ADModel...]}.
     */
    @GET("Interface/ADAPI.ashx?action=GetListAD")
    Observable<JSONObject> getListAd(@Query("sign") String sign, @Query("Chid") String Chid, @Query("ADType") String ADType,
                                     @Query("ADFor") String ADFor, @Query("IsIndexAD") String IsIndexAD, @Query("StID") String StID);

    /**
     * Channels of the news home in their order: {"NewsChannelList": [ChannelModel...]}.
     */
    @GET("Interface/NewsChannelAPI.ashx?action=GetNewsChannelList")
    Observable<JSONObject> getNewsChannelList(@Query("StID") String StID);

    /**
     * News of channel ChID, newest first, top items from offset dtop: {"NewsList": [NewsListModel...]}.
     */
    @GET("Interface/NewsChildAPI.ashx?action=GetNewsChildUpList")
    Observable<JSONObject> getNewsChildUpList(@Query("ChID") String ChID, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String StID);

    /**
     * News related to one live channel (the news whose RPID is its ID), top items from offset
     * dtop: {"NewsList": [NewsListModel...]}.
     */
    @GET("Interface/NewsChildAPI.ashx?action=GetRelevantNewsList")
    Observable<JSONObject> getRelevantNewsList(@Query("ID") String ID, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String StID);

    /**
     * News whose title holds Title, newest first, top items from offset dtop:
     * {"NewsList": [NewsListModel...]}.
     */
    @GET("Interface/NewsChildAPI.ashx?action=SearchNews")
    Observable<JSONObject> searchNews(@Query("Title") String Title, @Query("top") String top, @Query("dtop") String dtop, @Query("StID") String StID);

    /**
     * The news of one home section (NewsType), top items from offset dtop, under that section's
     * key: "ResList" (1), "HotNewsList" (2), "QuickResList" (3), "MsgList" (13).
     */
    @GET("Interface/AppZSHHIndexAPI.ashx?action=GetMoreIndex2")
    Observable<JSONObject> getMoreIndex2(@Query("StID") String StID, @Query("top") String top, @Query("NewsType") String NewsType, @Query("dtop") String dtop);

    /**
     * The article of one news item, counted as one more read: {"News": NewsDetailModel}, IsCollect
     * telling whether UserGUID (may be empty) has collected it.
     */
    @GET("Interface/NewsChildAPI.ashx?action=GetNewsDetail")
    Observable<JSONObject> getNewsDetail(@Query("ResourceGUID") String ResourceGUID, @Query("ResourceType") String ResourceType,
                                         @Query("UserGUID") String UserGUID, @Query("StID") String StID);

    /**
     * Adds the news item to the user's collects (those the collects screen lists).
     */
    @GET("Interface/NewsChildAPI.ashx?action=AddNewsCollect")
    Observable<JSONObject> addNewsCollect(@Query("UserGUID") String UserGUID, @Query("ResourceGUID") String ResourceGUID, @Query("StID") String StID);

    /**
     * Takes the news item out of the user's collects.
     */
    @GET("Interface/NewsChildAPI.ashx?action=DelNewsCollect")
    Observable<JSONObject> delNewsCollect(@Query("UserGUID") String UserGUID, @Query("ResourceGUID") String ResourceGUID, @Query("StID") String StID);

    /**
     * Counts one share of the news item.
     */
    @GET("Interface/NewsChildAPI.ashx?action=AddShareNum")
    Observable<JSONObject> addShareNum(@Query("ResourceGUID") String ResourceGUID);
}
