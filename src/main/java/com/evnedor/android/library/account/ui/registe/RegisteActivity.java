/*
 * Checks a phone, code and password on the device and sends them through RegistePresenter. Two
 * overridable steps, requestCode and submit, decide which presenter calls a screen makes. The
 * presenter answers through getCode, registe and resetPassword. A successful code request disables
 * the code button and starts a countdown, which onDestroy cancels. ForgetPasswordActivity reuses
 * the fields and checks and changes only the texts and these two steps.
 */
package com.evnedor.android.library.account.ui.registe;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnedor.android.library.R;
import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Register screen: phone (the "phone" extra fills it), a code sent to it, password twice, and the
 * link to the user agreement. The code button waits a minute before it can be used again. A new
 * account is not logged in: the user logs in with it afterwards.
 */
public class RegisteActivity extends ToolbarActivity implements RegisteContract.View {
    /**
     * One minute, counted in 1000 ms ticks; each tick shows millisUntilFinished / 1000, so 45300
     * ms left shows 45.
     */
    private static final long CODE_WAIT_MS = 60 * 1000;

    /**
     * Set by inject; the default requestCode and submit call it, and so do the
     * ForgetPasswordActivity overrides.
     */
    @Inject
    protected RegistePresenter mPresenter;

    /**
     * The view fields are protected so subclasses can change their hints, texts and visibility
     * after super.initView; all are set in initView.
     */
    protected EditText editPhone;
    protected EditText editCode;
    protected EditText editPwd;
    protected EditText editPwdAgain;
    protected TextView btnCode;
    protected TextView btnLink;
    protected Button btnSubmit;

    /**
     * Kept so onDestroy can stop the countdown; null until a code has been sent successfully.
     */
    private CountDownTimer mTimer;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.account_activity_registe, null);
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
        toolbar().setTitle("注册");
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        editPwd = findViewById(R.id.edit_pwd);
        editPwdAgain = findViewById(R.id.edit_pwd_again);
        btnCode = findViewById(R.id.btn_code);
        btnLink = findViewById(R.id.btn_link);
        btnSubmit = findViewById(R.id.btn_submit);
        // A missing extra leaves the phone field as the layout has it.
        String phone = getIntent().getStringExtra("phone");
        if (phone != null) {
            editPhone.setText(phone);
        }
        // ForgetPasswordActivity hides this link after super.initView has set it up.
        btnLink.setText("注册代表同意《用户注册协议》");
        ViewListen.setClick(btnLink, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                FrameworkNavigation.web(GlobalConfig.USER_AGREEMENT, "用户注册协议");
            }
        });
        ViewListen.setClick(btnCode, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String phone = editPhone.getText().toString().trim();
                // Exactly 11 characters after trimming, stricter than the login screen's check of
                // at least 11.
                if (phone.length() != 11) {
                    ToastHelper.toastDefault("请输入11位手机号码");
                    return;
                }
                // Goes through the overridable step, so a subclass decides which kind of code
                // request is made.
                requestCode(phone);
            }
        });
        ViewListen.setClick(btnSubmit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                String password = editPwd.getText().toString().trim();
                // Checks run in order and only the first failure is shown, e.g. a bad phone hides
                // any problem with the code.
                if (phone.length() != 11) {
                    ToastHelper.toastDefault("请输入11位手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastHelper.toastDefault("请输入验证码");
                } else if (password.length() < 6) {
                    ToastHelper.toastDefault("密码至少6位");
                } else if (!password.equals(editPwdAgain.getText().toString().trim())) {
                    ToastHelper.toastDefault("两次输入的密码不一致");
                } else {
                    // Reached only when all four checks pass; the overridable step picks the
                    // presenter call.
                    submit(phone, code, password);
                }
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Asks for a code for a new account.
     */
    protected void requestCode(String phone) {
        mPresenter.getCode(phone, false);
    }

    /**
     * Creates the account.
     */
    protected void submit(String phone, String code, String password) {
        mPresenter.registe(phone, code, password);
    }

    @Override
    public void getCode(boolean success, String msg) {
        // On failure the button stays enabled and no timer starts, so the user can ask again at
        // once.
        if (!success) {
            ToastHelper.toastError(TextUtils.isEmpty(msg) ? "发送验证码失败" : msg);
            return;
        }
        ToastHelper.toastDefault("验证码已发送");
        // Disabled before the timer starts, so taps during the wait send no further code requests.
        btnCode.setEnabled(false);
        mTimer = new CountDownTimer(CODE_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, rounded down by the integer division.
                btnCode.setText((millisUntilFinished / 1000) + "秒后重试");
            }

            @Override
            public void onFinish() {
                // Only the end of the countdown re-enables the button, one minute after a
                // successful send.
                btnCode.setEnabled(true);
                btnCode.setText("重新获取");
            }
        };
        mTimer.start();
    }

    @Override
    public void registe(boolean success, String msg) {
        if (success) {
            ToastHelper.toastSucceed("注册成功，请登录");
            // Registration does not sign the user in; the screen closes and the user logs in
            // afterwards.
            finish();
        } else {
            ToastHelper.toastError(TextUtils.isEmpty(msg) ? "注册失败" : msg);
        }
    }

    @Override
    public void resetPassword(boolean success, String msg) {
        if (success) {
            ToastHelper.toastSucceed("密码已重置，请登录");
            // Closes the screen the same way after a reset, leaving the user to log in with the
            // new password.
            finish();
        } else {
            ToastHelper.toastError(TextUtils.isEmpty(msg) ? "重置密码失败" : msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks from touching btnCode once the activity is gone; mTimer is null if no
        // code was ever sent.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
