/*
 * Fetches one city's weather as an RxJava chain. The WeatherApi request, whose station id always
 * comes from Resource.API.STID, is subscribed on the io scheduler. Its Base64 answer is decoded to
 * JSON, and the "Weather" object is then mapped to a WeatherModel.
 */
package com.evnedor.android.library.weather.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.weather.api.WeatherApi;
import com.evnedor.android.library.weather.model.WeatherModel;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The weather of one city: param "CityID" (e.g. GlobalConfig.CITY_ID).
 */
public class GetWeatherByCityAsynCall extends AbstractAsynCall<WeatherModel> {
    private static final String URL = "base";

    @Inject
    public GetWeatherByCityAsynCall() {
    }

    @Override
    public Observable<WeatherModel> call(AsynParams params) {
        // Decoding must come before the mapping step, because the JSON can only be read once the
        // Base64 layer is removed.
        return http().call(WeatherApi.class, URL)
                .getWeatherByCity(params.get("CityID"), Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, WeatherModel>() {
                    @Override
                    public WeatherModel apply(JSONObject jsonObject) throws Exception {
                        WeatherModel model = jsonObject.getObject("Weather", WeatherModel.class);
                        // A missing or null "Weather" value becomes an AsynException with code
                        // -200, sent down the error path instead of emitting a null model.
                        if (model == null) {
                            throw new AsynException(-200, "暂无天气");
                        }
                        return model;
                    }
                });
    }
}
