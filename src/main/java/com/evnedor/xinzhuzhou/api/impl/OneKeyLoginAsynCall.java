/*
 * Logs in with a one-tap token and makes the returned account the only stored one. The raw reply
 * is first checked in flatMap: the first RegisterUser entry must parse into an AccountModel with a
 * UserGUID, or the stream fails with an AsynException. Only that checked entry goes through
 * CallResultDecodeBase64. The last map then persists the account, records its phone and logs it in
 * through AccountHelper. The whole chain runs on the io scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.Base64Util;
import com.lnr.android.base.framework.uitl.JsonUtil;
import com.lnr.android.base.framework.uitl.SP;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 一键登录
 */
public class OneKeyLoginAsynCall extends AbstractAsynCall<AccountModel> {

    private static final String URL = "base";

    @Inject
    public OneKeyLoginAsynCall() {
        super();
    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        // The one-tap token comes from the caller; the other two request values are fixed here.
        String token = asynParams.get("token");
        return http().call(AppApi.class, URL)
                .oneKeyLogin("1", token, Resource.API.STID)
                .flatMap(new Function<JSONObject, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(JSONObject jsonObject) {
                        try {
                            jsonObject = jsonObject.getJSONArray("RegisterUser").getJSONObject(0);
                            AccountModel model = JsonUtil.parseObject(jsonObject.toJSONString(), AccountModel.class);
                            // Success requires a parsed model with a non-null UserGUID; an entry
                            // without one is turned into an error carrying the server's message.
                            if (model != null && model.getUserGUID() != null) {
                                return Observable.just(jsonObject);
                            } else {
                                return Observable
                                        .error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(jsonObject.getString("ErrorMessage"))));
                            }
                        } catch (Exception e) {
                            // Reached when RegisterUser is not an array, the array is empty, or
                            // parsing throws. The error message is then read with RegisterUser
                            // treated as a single object.
                            e.printStackTrace();
                            jsonObject = jsonObject.getJSONObject("RegisterUser");
                        }
                        // Every path except the UserGUID success ends in an AsynException with
                        // code -200, so the later maps run only for a valid account.
                        return Observable
                                .error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(jsonObject.getString("ErrorMessage"))));
                    }
                })
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, AccountModel>() {
                    @Override
                    public AccountModel apply(JSONObject jsonObject) {
                        // The decoded entry becomes the AccountModel that is stored and emitted.
                        AccountModel model = jsonObject.toJavaObject(AccountModel.class);
                        AccountModelDao dao = database().call(AccountModelDao.class);
                        // The last-login phone is taken from the account model the server
                        // returned, not from the caller.
                        SP.getDefault().edit().putString("SP_KEY_LAST_LOGIN_PHONE", model.getUserPhone()).apply();
                        // Clearing the table before the insert leaves exactly one stored account,
                        // the one just logged in.
                        dao.deleteAll();
                        dao.insert(model);
                        // The session is switched only after the account is saved, so
                        // AccountHelper sees the same model that the database holds.
                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
