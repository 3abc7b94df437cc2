/*
 * Runs a login screen that switches between one-key login through the OneKeyLoginManager SDK and
 * phone-and-password login, reusing the inherited fields editPhone, editPwd, btnLogin and
 * mPresenter. initView binds the views and click handlers, then calls initChange to lay out the
 * screen for the current isQuickLogin value; tv_change flips that flag. In one-key mode the login
 * button opens the SDK page with configs from ConfigUtils and passes the returned token to the
 * injected LoginNewPresenter. Results come back through the contract callbacks oneKeyLogin,
 * getCode and loginResponseNew.
 */
package com.evnedor.xinzhuzhou.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.logger.Logger;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registered with ARouter under /app/account/login; it extends the library LoginActivity and
 * implements the view side of LoginNewContract.
 */
@Route(path = "/app/account/login")
public class LoginNewActivity extends LoginActivity implements LoginNewContract.View {
    /**
     * Filled by the component built in inject; used for code requests and token login, while
     * password login goes through the inherited mPresenter.
     */
    @Inject
    LoginNewPresenter mLoginNewPresenter;
    private TextView tv_change;
    private LinearLayout ll_mm;
    private LinearLayout ll_yzm;
    private LinearLayout ll_yqm;
    private View v1;
    private View v2;
    private LinearLayout ll_phone;
    private RelativeLayout rl_wjmm;
    /**
     * true selects one-key mode; flipped by tv_change and read by the login button handler and
     * initChange.
     */
    private Boolean isQuickLogin = true;
    /**
     * Makes only the first initChange clear the phone field and reset tv_yzm's text.
     */
    private Boolean isFirst = true;
    private EditText et_yzm;
    private TextView tv_yzm;
    /**
     * Countdown length in milliseconds: 1000 * 60 = 60000, one minute.
     */
    private static int millisInFuture = 1000 * 60;
    /**
     * Keeps the latest countdown so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    private TextView tv_title;
    private EditText et_yqm;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_login_new, null);
    }

    @Override
    protected void initView() {
        // The inherited editPhone, editPwd and btnLogin are bound here, so the handlers below and
        // initChange depend on initView having run.
        toolbar().setTitle("登录");
        editPhone = findViewById(R.id.edit_phone);
        editPwd = findViewById(R.id.edit_pwd);
        btnLogin = findViewById(R.id.btn_login);
        // Forget-password and register both pass the current phone text, which may be empty, on to
        // AccountNavigation.
        ViewListen.setClick(findViewById(R.id.btn_forgetpwd), new OnClickListener() {

            @Override
            protected void onSafeClick(View v) {
                String phone = editPhone.getText().toString();
                AccountNavigation.accountForgetPassword(phone);
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_registe), new OnClickListener() {

            @Override
            protected void onSafeClick(View v) {
                String phone = editPhone.getText().toString();
                AccountNavigation.accountRegiste(phone);
            }
        });
        ll_yzm = findViewById(R.id.ll_yzm);
        ll_yqm = findViewById(R.id.ll_yqm);
        ll_phone = findViewById(R.id.ll_phone);
        rl_wjmm = findViewById(R.id.rl_wjmm);
        ll_mm = findViewById(R.id.ll_mm);
        et_yzm = findViewById(R.id.et_yzm);
        et_yqm = findViewById(R.id.edit_yqm);
        tv_yzm = findViewById(R.id.tv_yzm);
        tv_change = findViewById(R.id.tv_change);
        tv_title = findViewById(R.id.tv_title);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        ViewListen.setClick(tv_change, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Flips the mode and lays out the screen again; initChange also clears the
                // password and code fields, so typed input is lost on each switch.
                isQuickLogin = !isQuickLogin;
                initChange();
            }
        });
        ViewListen.setClick(tv_yzm, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Only emptiness is checked here, not the 11-character minimum used by password
                // login.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastHelper.toastDefault("请输入手机号码");
                    return;
                }
                mLoginNewPresenter.getCode(editPhone.getText().toString());

            }
        });
        btnLogin.setEnabled(true);
        ViewListen.setClick(btnLogin, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (isQuickLogin) {
                    oneKeyLogin();
                } else {
                    // Inputs are trimmed first; a phone entry shorter than 11 characters, such as
                    // a 10-character one, gets the same prompt as an empty one and no request is
                    // sent.
                    String USERNAME = editPhone.getText().toString().trim();
                    String PASSWORD = editPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(USERNAME) || USERNAME.length() < 11) {
                        ToastHelper.toastDefault("请输入手机号码");
                    } else if (TextUtils.isEmpty(PASSWORD)) {
                        ToastHelper.toastDefault("请输入密码");
                    } else {
                        mPresenter.login(USERNAME, PASSWORD);
                    }
                }
            }
        });
        initChange();
    }

    /**
     * Builds fresh UI configs on every tap and sets them on the SDK before opening its page. The
     * loading shown here is hidden in the open-status callback whatever code it reports. The login
     * callback parses the result as JSON and forwards only a non-empty token, so a missing token
     * ends without any message.
     */
    private void oneKeyLogin() {
        showLoading();
        ShanYanUIConfig uiConfig = ConfigUtils.getCJSConfig(getApplicationContext());
        ShanYanUIConfig landScapeUiConfig = ConfigUtils.getCJSLandscapeUiConfig(getApplicationContext());
        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, landScapeUiConfig);
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Logger.log("getOpenLoginAuthStatus", code + " result: " + result);
                hideLoading();
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 从返回结果中取出token进行一键登录
                JSONObject json = JSONObject.parseObject(result);
                if (json != null) {
                    String token = json.getString("token");
                    if (!TextUtils.isEmpty(token)) {
                        mLoginNewPresenter.oneKeyLogin(token);
                    }
                }

            }
        });
    }

    /**
     * Both branches hide ll_yqm and ll_yzm, and only getCode can show ll_yqm again; quick mode
     * hides the phone and password rows and shows v1 and v2, and password mode does the reverse.
     */
    private void initChange() {
        if (isFirst) {
            editPhone.setText("");
            tv_yzm.setText("获取验证码");
            isFirst = false;
        }
        // Password and code fields are cleared on every call, the phone field only on the first.
        editPwd.setText("");
        et_yzm.setText("");
        if (isQuickLogin) {
            tv_change.setText("使用账号密码登录 >");
            ll_mm.setVisibility(View.GONE);
            rl_wjmm.setVisibility(View.GONE);
            ll_yqm.setVisibility(View.GONE);
            ll_yzm.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            tv_title.setText("快速登陆");
            btnLogin.setText("一键登录");
        } else {
            tv_change.setText("使用快速登录 >");
            ll_mm.setVisibility(View.VISIBLE);
            rl_wjmm.setVisibility(View.VISIBLE);
            ll_yqm.setVisibility(View.GONE);
            ll_yzm.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            tv_title.setText("账号密码登录");
            btnLogin.setText("登陆");
        }
    }

    /**
     * Key 0 decides success and key 1 whether ll_yqm is shown; a null map or a false key 0
     * produces only the failure toast.
     */
    @Override
    public void getCode(Map<Integer,Boolean> map) {
        if (map != null&&map.get(0)) {
            if (map.get(1)){
                ll_yqm.setVisibility(View.VISIBLE);
            }else {
                ll_yqm.setVisibility(View.GONE);
            }
        // tv_yzm stays unclickable until onFinish, so no second request can start while the
        // countdown runs.
        tv_yzm.setClickable(false);
        // Ticks every 500 ms over 60000 ms; integer division shows whole seconds, so 59500 ms left
        // displays 59秒后重试, and most numbers appear on two ticks.
        timer = new CountDownTimer(millisInFuture, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_yzm.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重试");

            }

            @Override
            public void onFinish() {
                tv_yzm.setClickable(true);
                tv_yzm.setText("重新获取验证码");
            }
        };
        timer.start();
        } else {
            ToastHelper.toastDefault("获取验证码失败");
        }
    }

    @Override
    protected void onDestroy() {
        // A countdown still running would go on updating this closed screen's button.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Forwards unchanged to the inherited loginResponse.
     */
    @Override
    public void loginResponseNew(boolean isSuccessful, String responseCode,
                                 TripartiteLoginDataModel entity) {
        loginResponse(isSuccessful, responseCode, entity);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Appends the injected presenter to the parent's list, keeping the inherited presenters in
        // it.
        List<IPresenter> iPresenters = super.getIPresenters();
        iPresenters.add(mLoginNewPresenter);
        return iPresenters;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The parent's injection runs first; then a DaggerAppDagger component, built on the same
        // applicationComponent with an AsynCallModule for this activity, fills mLoginNewPresenter.
        super.inject(applicationComponent);
        DaggerAppDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this)).build()
                .inject(this);
    }

    /**
     * Does nothing on failure, leaving the SDK page and this screen open. On success it posts a
     * ScoreModel on RxBus, sets RESULT_OK, binds the logged-in user's GUID with XGPushManager,
     * then closes the SDK page and this activity.
     */
    @Override
    public void oneKeyLogin(boolean isSuccessful, String responseCode, AccountModel entity) {

        if (isSuccessful) {
            RxBus.getDefault().post(new ScoreModel("100102"));
            setResult(RESULT_OK);
            ToastHelper.toastDefault("登陆成功");
            if (AccountHelper.getInstance().isLogin()) {
                String userGUID = AccountHelper.getInstance().getUser().getUserGUID();

                if (!TextUtils.isEmpty(userGUID)) {
                    // Binding is skipped for an empty GUID, and both callbacks only log, so a
                    // failed bind does not affect the login result.
                    XGPushManager.bindAccount(this, userGUID,
                            new XGIOperateCallback() {

                                @Override
                                public void onSuccess(Object data, int flag) {
                                    Log.e("LoginActivity", "registerXg Success, useGUID: " + userGUID);
                                }

                                @Override
                                public void onFail(Object data, int errCode, String msg) {
                                    Log.e("LoginActivity", "registerXg false");
                                }
                            });
                }
            }
            OneKeyLoginManager.getInstance().finishAuthActivity();
            finish();
        }
    }


}
