/*
 * Each method builds one request to the "base" server and returns the parsed JSON body as an
 * Observable. The call classes in api.impl obtain this interface through
 * http().call(AccountApi.class, "base") and map the JSONObject to their own results. Each @GET
 * path fixes the action parameter, and Retrofit appends the @Query values after it. Retrofit
 * leaves a null argument out of the URL rather than sending it empty.
 */
package com.evnedor.android.library.account.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints of the account module on the "base" server: verification codes, register and password
 * reset, logins, the user's profile and head picture, collects, read history and score tasks.
 */
public interface AccountApi {

    /**
     * Sends Phone together with the openid of a third-party login, plus StID.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=MobileBindingAcquisitionVerificationCod")
    Observable<JSONObject> mobileBindingAcquisitionVerificationCod(@Query("Phone") String Phone, @Query("openid") String openid, @Query("StID") String StID);

    /**
     * Signed variant of PhoneRegisterAd, used for register when
     * AccountComponentConstant.USE_MESSAGE_NEW is true; Phone then carries the signed
     * "PHONE-TIME-MD5" text instead of the bare number.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=NewPhoneRegisterAd")
    Observable<JSONObject> NewPhoneRegisterAd(@Query("Phone") String Phone, @Query("StID") String StID);

    /**
     * Signed variant of PhoneRegisterWdAd for the forget-password screen, chosen by the same flag.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=NewPhoneRegisterWdAd")
    Observable<JSONObject> NewPhoneRegisterWdAd(@Query("Phone") String Phone, @Query("StID") String StID);

    @GET("interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd")
    Observable<JSONObject> PhoneRegisterAd(@Query("Phone") String Phone, @Query("StID") String StID);

    @GET("interface/PhoneRegisterAPI.ashx?action=PhoneRegisterWdAd")
    Observable<JSONObject> PhoneRegisterWdAd(@Query("Phone") String Phone, @Query("StID") String StID);

    /**
     * Unlike the register codes, this request also names the user by UserID.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=SendRealNameCode")
    Observable<JSONObject> sendRealNameCode(@Query("Phone") String Phone, @Query("UserID") String UserID, @Query("StID") String StID);

    /**
     * Creates the account of a phone with a password; the code sent to the phone must match.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=PhoneRegister")
    Observable<JSONObject> PhoneRegister(@Query("Phone") String Phone, @Query("Code") String Code, @Query("PassWord") String PassWord, @Query("StID") String StID);

    /**
     * Sets a new password for the account of a phone; the code sent to the phone must match.
     */
    @GET("interface/PhoneRegisterAPI.ashx?action=PhoneRegisterWd")
    Observable<JSONObject> PhoneRegisterWd(@Query("Phone") String Phone, @Query("Code") String Code, @Query("PassWord") String PassWord, @Query("StID") String StID);

    /**
     * Signs in with UserName and PassWord sent as query values.
     */
    @GET("Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction")
    Observable<JSONObject> RegisterUserLoginFunction(@Query("UserName") String UserName, @Query("PassWord") String PassWord, @Query("StID") String StID);

    /**
     * Signs in through a third-party account: openid and Type identify it, and the nickname and
     * icon are sent with it.
     */
    @GET("Interface/RegisterUserLoginAPI.ashx?action=TripartiteLogin")
    Observable<JSONObject> TripartiteLogin(@Query("openid") String openid, @Query("Type") String Type, @Query("UserNickName") String UserNickName, @Query("UserIcon") String UserIcon, @Query("StID") String StID);

    /**
     * Loads the profile of one user by UserGUID.
     */
    @GET("Interface/RegisterUserLoginAPI.ashx?action=GetUserInfo")
    Observable<JSONObject> GetUserInfo(@Query("UserGUID") String UserGUID, @Query("StID") String StID);

    /**
     * Sent as a form-encoded POST body instead of a query. The station key is written "STid" here,
     * and Retrofit drops any field whose value is null.
     */
    @FormUrlEncoded
    @POST("Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdateInfo")
    Observable<JSONObject> RegisterUserUpdateInfo(
            @Field("UserGUID") String UserGUID,
            @Field("UserNickName") String UserNickName,
            @Field("UserPhone") String UserPhone,
            @Field("UserEmail") String UserEmail,
            @Field("UserAddress") String UserAddress,
            @Field("UserZipPost") String UserZipPost,
            @Field("DeptName") String DeptName,
            @Field("UserRealName") String UserRealName,
            @Field("IDNum") String IDNum,
            @Field("STid") String STid);

    /**
     * Makes the file uploaded under FileName the user's head picture.
     */
    @GET("Interface/RegisterUserupdateAPI.ashx?action=UpdateUserIcon")
    Observable<JSONObject> UpdateUserIcon(@Query("UserGUID") String UserGUID, @Query("FileName") String FileName, @Query("StID") String StID);

    /**
     * Returns the user's collects of one CollectType; GetCollectByUserGUIDAsynCall decodes the
     * Base64 answer.
     */
    @GET("Interface/UserCollectAPI.ashx?action=GetCollectByUserGUID")
    Observable<JSONObject> GetCollectByUserGUID(@Query("UserGUID") String UserGUID, @Query("CollectType") String CollectType, @Query("StID") String StID);

    /**
     * Removes a collect by its ID; this request takes no StID.
     */
    @GET("Interface/UserCollectAPI.ashx?action=DelUserCollect")
    Observable<JSONObject> DelUserCollect(@Query("UserGUID") String UserGUID, @Query("ID") String ID);

    /**
     * Target of AccountComponent's read marks: ChID and ResourceGUID are the two halves of a
     * "ChID-ResourceGUID" key.
     */
    @GET("Interface/UserHistoryAPI.ashx?action=AddReadHistory")
    Observable<JSONObject> AddReadHistory(@Query("UserGUID") String UserGUID, @Query("ChID") String ChID, @Query("ResourceGUID") String ResourceGUID);

    /**
     * Reads the history back; num and dtop are passed through as strings.
     */
    @GET("Interface/UserHistoryAPI.ashx?action=GetReadHistory")
    Observable<JSONObject> GetReadHistory(@Query("UserGUID") String UserGUID, @Query("num") String num, @Query("dtop") String dtop);

    /**
     * Lists the score tasks for UserGUID, whose codes AddUserTaskScore reports.
     */
    @GET("Interface/UserScoreAPI.ashx?action=GetScoreTaskList")
    Observable<JSONObject> GetScoreTaskList(@Query("UserGUID") String UserGUID, @Query("StID") String StID);

    /**
     * Reports that the user has done the task with this code once more.
     */
    @GET("Interface/UserScoreAPI.ashx?action=AddUserTaskScore")
    Observable<JSONObject> AddUserTaskScore(@Query("UserGUID") String UserGUID, @Query("TaskCode") String TaskCode, @Query("StID") String StID);
}
