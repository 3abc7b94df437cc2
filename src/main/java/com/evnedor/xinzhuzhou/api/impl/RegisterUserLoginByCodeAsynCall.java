/*
 * Registers or logs in a user by phone and verification code, then makes that account the only
 * stored one. The raw reply is checked in flatMap: the first RegisterUser entry must carry a
 * UserGUID, or the stream fails with an AsynException. Only that checked entry goes through
 * CallResultDecodeBase64. The last map then persists the account, saves the phone and logs the
 * user in through AccountHelper. The whole chain runs on the io scheduler.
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
import com.lnr.android.base.framework.uitl.SP;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterUserLoginByCodeAsynCall extends AbstractAsynCall<AccountModel> {

    private static final String URL = "base";

    @Inject
    public RegisterUserLoginByCodeAsynCall() {

    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        // Declared final because the mapping function below captures it to save as the last-login
        // phone.
        final String Phone = asynParams.get("Phone");
        String Code = asynParams.get("Code");
        // InviteCode is passed on as it comes from the params, together with the fixed STID.
        String InviteCode = asynParams.get("InviteCode");
        String STID = Resource.API.STID;
        return http().call(AppApi.class, URL)
                .RegisterUserLoginByCode(Phone, Code, InviteCode, STID)
                .flatMap(new Function<JSONObject, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(JSONObject jsonObject) {
                        try {
                            jsonObject = jsonObject.getJSONArray("RegisterUser").getJSONObject(0);
                            AccountModel model = jsonObject.toJavaObject(AccountModel.class);
                            // Success requires a model with a non-null UserGUID; anything else
                            // becomes an error carrying the server's message.
                            if (model != null && model.getUserGUID() != null) {
                                return Observable.just(jsonObject);
                            } else {
                                return Observable
                                        .error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(jsonObject.getString("ErrorMessage"))));
                            }
                        } catch (Exception e) {
                            // Covers RegisterUser being absent, not an array, or empty. The
                            // message is then read from RegisterUser treated as a single object.
                            e.printStackTrace();
                            jsonObject = jsonObject.getJSONObject("RegisterUser");
                        }
                        // All paths other than the UserGUID success end here or above in an
                        // AsynException with code -200, so storage and login never run for a
                        // failed reply.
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
                        // Unlike the server's user phone, the saved last-login phone is the number
                        // the caller typed.
                        SP.getDefault().edit().putString("SP_KEY_LAST_LOGIN_PHONE", Phone).apply();
                        // Deleting all rows before the insert leaves exactly one stored account.
                        dao.deleteAll();
                        dao.insert(model);
                        // Login happens only after the account is persisted, so the session and
                        // the database agree.
                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
