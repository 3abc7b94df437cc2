/*
 * Declares the backend endpoints as a Retrofit interface. Each method binds one .ashx handler: the
 * action is fixed in the annotated path, and the Java arguments are appended as query parameters
 * or, for the two form posts, sent as url-encoded body fields. The AsynCall classes get an
 * implementation through http().call(AppApi.class, ...) and map the returned JSONObject to a
 * boolean or a model. Each call yields a cold Observable, so no request is sent until something
 * subscribes, and every new subscription sends the request again.
 */
package com.evnedor.xinzhuzhou.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApi {

	/**
	 * The leading slash makes Retrofit resolve this path from the host root, dropping any path
	 * segment of the base URL, while endpoints written without it resolve relative to the base
	 * URL. A null argument is left out of the query string.
	 */
	@GET("/Interface/NewsChannelAPI.ashx?action=GetShangLaTopicByDeptID")
	Observable<JSONObject> getPoliticsChannelList(@Query("parentID") String parentID, @Query("StID") String StID);

	@GET("/Interface/NewsChildAPI.ashx?action=GetNewsChannelByPolitics")
	Observable<JSONObject> refreshPoliticsList(@Query("ChId") String ChId, @Query("top") String top, @Query("StID") String StID);

	@GET("Interface/AppZSHHIndexAPI.ashx?action=GetIndex")
	Observable<JSONObject> getFirstNewsData(@Query("StID") String StID);

	@GET("interface/AppZSHHIndexAPI.ashx?action=GetIndex2")
	Observable<JSONObject> getFirstNewsDataNew(@Query("StID") String StID, @Query("top") String top);

	@GET("Interface/AppZSHHIndexAPI.ashx?action=GetMoreIndex2")
	Observable<JSONObject> GetMoreIndex2(@Query("StID") String STID, @Query("top") String top, @Query("NewsType") String NewsType, @Query("dtop") String dtop);

	@GET("Interface/PublicVideoAPI.ashx?action=GetChannels")
	Observable<JSONObject> GetChannels();

	@GET("Interface/PublicVideoAPI.ashx?action=GetVideoComments")
	Observable<JSONObject> GetVideoComments(@Query("videoID") String videoID, @Query("num") String num, @Query("dtop") String dtop);

	@GET("Interface/PublicVideoAPI.ashx?action=AddNum")
	Observable<JSONObject> GetAddNum(@Query("col") String col, @Query("id") String id);

	@GET("interface/VodAPI.ashx?action=GetProgramDownList")
	Observable<JSONObject> GetProgramDownList(@Query("top") String top, @Query("dtop") String dtop);

	@GET("Interface/PublicVideoAPI.ashx?action=GetVideoList")
	Observable<JSONObject> GetVideoList(@Query("ChannelID") String ChannelID, @Query("num") String num, @Query("dtop") String dtop);

	@GET("Interface/PublicVideoAPI.ashx?action=SearchVideo")
	Observable<JSONObject> SearchVideo(@Query("VideoName") String VideoName, @Query("num") String num, @Query("dtop") String dtop);

	@GET("Interface/PublicVideoAPI.ashx?action=GetIndex")
	Observable<JSONObject> GetVideoIndex(@Query("num") String num, @Query("dtop") String dtop);

	@FormUrlEncoded
	@POST("Interface/PublicVideoAPI.ashx?action=AddVideoComment")
	Observable<JSONObject> AddVideoComment(@Field("videoID") String videoID, @Field("userguid") String userguid, @Field("comentContent") String comentContent);

	@GET("Interface/PublicVideoAPI.ashx?action=GetPersonalInfo")
	Observable<JSONObject> GetPersonalInfo(@Query("UserGUID") String UserGUID, @Query("SubmitAdminID") String SubmitAdminID);

	/**
	 * This is sent as GET, so all six values, including VideoUrl and VideoIntro, end up
	 * url-encoded in the request URL.
	 */
	@GET("Interface/PublicVideoAPI.ashx?action=AddVideo")
	Observable<JSONObject> GetAddVideo(@Query("VideoName") String VideoName, @Query("UserGUID") String UserGUID, @Query("VideoIntro") String VideoIntro, @Query("ChannelID") String ChannelID, @Query("StID") String StID, @Query("VideoUrl") String VideoUrl);


	@GET("Interface/PublicVideoAPI.ashx?action=GetPersonalVideos")
	Observable<JSONObject> GetPersonalVideos(@Query("UserGUID") String UserGUID, @Query("SubmitAdminID") String SubmitAdminID, @Query("num") String num, @Query("dtop") String dtop);

	/**
	 * Eleven form fields go in one POST. The last key is spelled STid here, unlike the StID query
	 * key of the GET endpoints, and Retrofit sends every key exactly as written.
	 */
	@FormUrlEncoded
	@POST("Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdateInfo2")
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
			@Field("Code") String Code,
			@Field("STid") String STid);



	@GET("interface/PhoneRegisterAPI.ashx?action=NewGetPhoneRegister")
	Observable<JSONObject> GetPhoneRegister(@Query("Phone") String Phone, @Query("StID") String StID);

	@GET("Interface/IndexModule.ashx?action=GetIndexMouble")
	Observable<JSONObject> GetIndexMouble(@Query("StID") String StID);

	/**
	 * Phone, Code, InviteCode and StID all go in the query string of a GET, not in a body.
	 */
	@GET("interface/PhoneRegisterAPI.ashx?action=RegisterUserLoginByCode")
	Observable<JSONObject> RegisterUserLoginByCode(@Query("Phone") String Phone, @Query("Code") String Code, @Query("InviteCode") String InviteCode, @Query("StID") String StID);

	/**
	 * top is the page size: GetPushUpAsynCall sends Resource.API.PAGE.
	 */
	@GET("interface/DuibaAPI.ashx?action=GetPushUp")
	Observable<JSONObject> GetPushUp(@Query("top") String top, @Query("dtop") String dtop);

	/**
	 * Retrofit url-encodes redirectUrl as a query value, so callers pass it unencoded.
	 */
	@GET("interface/DuibaAPI.ashx?action=GetVisitorLoginUrl")
	Observable<JSONObject> GetVisitorLoginUrl(@Query("UserGUID") String UserGUID, @Query("redirectUrl") String redirectUrl);

	@GET("interface/DuibaAPI.ashx?action=GetPersonalCenterCount")
	Observable<JSONObject> GetPersonalCenterCount(@Query("UserGUID") String UserGUID);

	//一键登录
	@GET("Interface/RegisterUserLoginAPI.ashx?action=RegisterUserFlashLoginFunction")
	Observable<JSONObject> oneKeyLogin(@Query("appType") String appType, @Query("token") String token, @Query("StID") String StID);
}
