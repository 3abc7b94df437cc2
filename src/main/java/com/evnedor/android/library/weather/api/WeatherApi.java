package com.evnedor.android.library.weather.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The maker's weather endpoint, on the "base" url; the answer comes Base64-encoded (see
 * CallResultDecodeBase64).
 */
public interface WeatherApi {

    /**
     * The weather of city CityID: {"Weather": WeatherModel}.
     */
    @GET("Interface/WeatherApi.ashx?action=GetWeatherByCity")
    Observable<JSONObject> getWeatherByCity(@Query("CityID") String CityID, @Query("StID") String StID);
}
