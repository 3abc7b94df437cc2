package com.evnedor.android.library.baoliao.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's report (爆料, "Revelation") endpoints. Lists come Base64-encoded (every string
 * value); writes answer {"Result": "Succ"} or {"Result": "Fail", "Message": text}.
 */
public interface BaoliaoApi {

    /**
     * First page of reports, newest first: {"Revelation": [report...]}. UserGUID, when given, keeps
     * only that user's reports.
     */
    @GET("Interface/RevelationAPI.ashx?action=GetRevelationListXiaLa")
    Observable<JSONObject> getRevelationListXiaLa(@Query("StID") String StID, @Query("top") String top, @Query("UserGUID") String UserGUID);

    /**
     * Next page of reports, after the dtop already shown; same answer as the first page.
     */
    @GET("Interface/RevelationAPI.ashx?action=GetRevelationListShangLa")
    Observable<JSONObject> getRevelationListShangLa(@Query("StID") String StID, @Query("top") String top, @Query("dtop") String dtop, @Query("UserGUID") String UserGUID);

    /**
     * A page of a report's comments, newest first: {"Comments": [comment...]}.
     */
    @GET("Interface/RevelationAPI.ashx?action=GetRevelationComment")
    Observable<JSONObject> getRevelationComment(@Query("RevelationID") String RevelationID, @Query("num") String num, @Query("dtop") String dtop);

    @FormUrlEncoded
    @POST("Interface/RevelationAPI.ashx?action=AddRevelationComment")
    Observable<JSONObject> addRevelationComment(@Field("RevelationID") String RevelationID, @Field("UserGUID") String UserGUID, @Field("CommentContent") String CommentContent);

    /**
     * A thumbs-up (顶) for a comment.
     */
    @GET("Interface/RevelationAPI.ashx?action=DingRevelationComment")
    Observable<JSONObject> dingRevelationComment(@Query("CommentID") String CommentID, @Query("UserGUID") String UserGUID);

    @GET("Interface/RevelationAPI.ashx?action=AddGoodPoint")
    Observable<JSONObject> addGoodPoint(@Query("ID") String ID, @Query("UserGUID") String UserGUID);

    @GET("Interface/RevelationAPI.ashx?action=DelGoodPoint")
    Observable<JSONObject> delGoodPoint(@Query("ID") String ID, @Query("UserGUID") String UserGUID);

    /**
     * Reports (举报) a report to the administrators, with the reason.
     */
    @FormUrlEncoded
    @POST("Interface/RevelationAPI.ashx?action=AddReport")
    Observable<JSONObject> addReport(@Field("ID") String ID, @Field("UserGUID") String UserGUID, @Field("ReportContent") String ReportContent);

    /**
     * Publishes a report. PicUrl and VideoUrl are the names of files the Uploader sent before
     * (comma-separated), empty when there are none.
     */
    @FormUrlEncoded
    @POST("Interface/RevelationAPI.ashx?action=AddRevelation")
    Observable<JSONObject> addRevelation(@Field("UserGUID") String UserGUID,
                                         @Field("UserPhone") String UserPhone,
                                         @Field("ClassID") String ClassID,
                                         @Field("RevelationType") String RevelationType,
                                         @Field("RevelationTitle") String RevelationTitle,
                                         @Field("RevelationContent") String RevelationContent,
                                         @Field("PicUrl") String PicUrl,
                                         @Field("VideoUrl") String VideoUrl,
                                         @Field("FileDate") String FileDate,
                                         @Field("Latitude") String Latitude,
                                         @Field("Longitude") String Longitude,
                                         @Field("StID") String StID);
}
