package com.lnr.android.base.framework.data.asyn.core;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.lnr.android.base.framework.Framework;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The http source: call(Api.class, "base") gives the Retrofit proxy of Api on the url registered
 * in Framework under "base". Bodies are read as fastjson objects and calls come back as RxJava 2
 * Observables. One Retrofit is kept per url and one proxy per interface and url.
 */
class HttpAsynCallAdapter implements AsynCallAdapter {
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();
    private final Map<String, Object> mApis = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T call(Class<T> clazz, Object... args) {
        String url = Framework.getInstance().getUrl((String) args[0]);
        String key = clazz.getName() + "@" + url;
        Object api = mApis.get(key);
        if (api == null) {
            api = retrofit(url).create(clazz);
            mApis.put(key, api);
        }
        return (T) api;
    }

    private Retrofit retrofit(String url) {
        Retrofit retrofit = mRetrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(url, retrofit);
        }
        return retrofit;
    }
}
