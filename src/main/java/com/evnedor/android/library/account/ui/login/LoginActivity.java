/*
 * Collects a phone and password, or a third-party authorisation through UMShareAPI, and hands them
 * to LoginPresenter; both paths end in loginResponse. initView wires each button, and
 * tripartiteLogin wraps the platform callbacks so the loader shows while authorisation runs.
 * onActivityResult forwards activity results to UMShareAPI for that flow. On success the screen
 * posts a score event on RxBus, sets RESULT_OK and finishes, so a caller that started it for a
 * result can tell a login happened.
 */
package com.evnedor.android.library.account.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evnedor.android.library.R;
import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.models.ScoreModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Login screen (route /account/login): phone and password, links to register and to the
 * forgotten-password screen, and login through WeChat, QQ or Weibo. A successful login reports
 * the login score task, answers RESULT_OK and closes the screen.
 */
public class LoginActivity extends ToolbarActivity implements LoginContract.View {
    /**
     * Code of the score task "log in".
     */
    private static final String TASK_LOGIN = "100102";

    /**
     * Set by inject; the click handlers and the third-party callback call it and assume it is set.
     */
    @Inject
    protected LoginPresenter mPresenter;

    /**
     * These three views are looked up in initView and stay null before it runs.
     */
    protected EditText editPhone;
    protected EditText editPwd;
    protected Button btnLogin;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.account_activity_login, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerAccountDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("登录");
        editPhone = findViewById(R.id.edit_phone);
        editPwd = findViewById(R.id.edit_pwd);
        btnLogin = findViewById(R.id.btn_login);
        ViewListen.setClick(btnLogin, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Trimmed, so surrounding spaces don't count toward the length and are not sent.
                String phone = editPhone.getText().toString().trim();
                String password = editPwd.getText().toString().trim();
                // Any entry of at least 11 characters passes, e.g. 10 digits are rejected and 11
                // accepted; the empty test is already covered by the length test.
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    ToastHelper.toastDefault("请输入手机号码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastHelper.toastDefault("请输入密码");
                } else {
                    mPresenter.login(phone, password);
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_registe), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The untrimmed phone text is passed, so the register screen opens with exactly
                // what was typed.
                AccountNavigation.accountRegiste(editPhone.getText().toString());
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_forgetpwd), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Passes the untrimmed phone text on in the same way for the forgotten-password
                // screen.
                AccountNavigation.accountForgetPassword(editPhone.getText().toString());
            }
        });
        ViewListen.setClick(findViewById(R.id.login_weixin), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tripartiteLogin(SHARE_MEDIA.WEIXIN);
            }
        });
        ViewListen.setClick(findViewById(R.id.login_qq), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tripartiteLogin(SHARE_MEDIA.QQ);
            }
        });
        ViewListen.setClick(findViewById(R.id.login_sina), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tripartiteLogin(SHARE_MEDIA.SINA);
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Asks the platform for the user's authorisation and profile; with it, logs in on the server.
     */
    protected void tripartiteLogin(SHARE_MEDIA platform) {
        // getPlatformInfo authorises and fetches the profile in one step; its listener's callbacks
        // show and hide the loader.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // The loader shown here is hidden again in each of the three ending callbacks.
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                hideLoading();
                // platform.name() gives the enum constant's name, e.g. WEIXIN, QQ or SINA; uid,
                // name and iconurl are read from the map and are null if a key is absent.
                mPresenter.tripartiteLogin(new TripartiteLoginDataModel(platform.name(),
                        data.get("uid"), data.get("name"), data.get("iconurl")));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideLoading();
                // The message is appended after the prefix, and Java string concatenation turns a
                // null message into the text null.
                ToastHelper.toastError("授权失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideLoading();
                ToastHelper.toastDefault("已取消授权");
            }
        });
    }

    @Override
    public void loginResponse(boolean isSuccessful, String msg, TripartiteLoginDataModel entity) {
        if (isSuccessful) {
            // Posted before finish, with TASK_LOGIN as the task code, so RxBus subscribers hear of
            // the login task.
            RxBus.getDefault().post(new ScoreModel(TASK_LOGIN));
            ToastHelper.toastSucceed("登录成功");
            // RESULT_OK tells a caller that started this screen for a result that the user is now
            // signed in; leaving by back keeps the default result.
            setResult(RESULT_OK);
            finish();
        } else {
            // Falls back to a generic text when the presenter passes no message.
            ToastHelper.toastError(TextUtils.isEmpty(msg) ? "登录失败" : msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result of its authorisation screen to finish the flow started in
        // tripartiteLogin, so the result is forwarded after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
