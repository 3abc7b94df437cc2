/*
 * Extends the library's profile-edit screen with an avatar row, a verification-code field and a
 * send-code button, and connects them to a second presenter. Injection fills mUpdateInfoPresenter,
 * getIPresenters adds it beside the parent's presenters, and initView binds the clicks. Submitting
 * checks nickname, phone and code with checkEmpty, then passes the form to updateInfo, whose
 * outcome comes back in updateInfo2. The code button sends the phone number to PhoneRegisterAd; on
 * success its callback runs a 59-second countdown on the button label. mAccount, the edit fields
 * and btnSubmit are declared by the parent class.
 */
package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@Route(path = "/app/updateinfo")
public class UpdateInfoActivity extends com.evnedor.android.library.account.ui.updateinfo.UpdateInfoActivity implements UpdateInfoContract.View {

    /**
     * Filled by inject; getIPresenters appends this instance to the list it gets from the parent.
     */
    @Inject
    protected UpdateInfoPresenter mUpdateInfoPresenter;
    private TextView tv_yzm;
    private EditText edit_code;
    private CountDownTimer timer;
    /**
     * Duration in milliseconds for the CountDownTimer built in initView; 60000 is 60 seconds.
     */
    private static int millisInFuture=60000;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

        // Builds the app component from the shared application component plus an AsynCallModule
        // bound to this activity, then injects this activity's fields.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Appends to the parent's list rather than building a new one, so both the parent's
        // presenters and this one are returned.
        List<IPresenter> mPresenters = super.getIPresenters();
        mPresenters.add(mUpdateInfoPresenter);
        return mPresenters;
    }

    @Override
    protected void initView() {
        // Parent setup runs first; the handlers below read fields the parent declares, such as
        // editPhone and btnSubmit.
        super.initView();

        tv_yzm = findViewById(R.id.tv_yzm);
        edit_code = findViewById(R.id.edit_code);

        // Tapping the avatar row opens the header upload screen and finishes this one, so going
        // back does not return to this form.
        ViewListen.setClick(findViewById(R.id.ll_head), new OnClickListener() {


            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountUploadHeader();
                UpdateInfoActivity.this.finish();
            }
        });


        ViewListen.setClick(btnSubmit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Without a loaded account there is no user GUID to send, so the tap ends with a
                // failure dialog.
                if (mAccount == null) {
                    MessageDialogHelper.show(mActivity, "更新失败");
                    return;
                }

                if (checkEmpty()) {

                    // Zip code goes as "" and department as null; real name and ID number are sent
                    // without the empty check, and the code field is the last argument.
                    mUpdateInfoPresenter.updateInfo(mAccount.getUserGUID(),
                            editNickname.getText().toString(),
                            editPhone.getText().toString(),
                            editEmail.getText().toString(),
                            editAddress.getText().toString(),
                            "", null,
                            editRelName.getText().toString(),
                            editCardNo.getText().toString(),edit_code.getText().toString());
                }
            }
        });

        ViewListen.setClick(tv_yzm, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String phone = editPhone.getText().toString();
                // Only the length is tested: a 7-character entry gets the 11-digit toast, while
                // any entry of 11 or more characters is sent.
                if(phone.length()<11){
                    ToastHelper.toastDefault("请填写11位手机号码");
                }else {
                    mUpdateInfoPresenter.PhoneRegisterAd(phone);
                }

            }
        });

        timer = new CountDownTimer(millisInFuture, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };

    }

    @Override
    public void loadUser(AccountModel account) {
        super.loadUser(account);
        if (account != null) {
            // The avatar is drawn as a circle only when an account was loaded.
            GlideHelper.loadCircle(findViewById(R.id.iv_head), account.getUserIcon());
        }
    }

    @Override
    protected void addListener() {
        // Collects whichever of the four edit fields are visible; btnSubmit is enabled whatever
        // the list holds.
        List<TextView> views = new ArrayList<>();
        if (editNickname.getVisibility() == View.VISIBLE) {
            views.add(editNickname);
        }
        if (editPhone.getVisibility() == View.VISIBLE) {
            views.add(editPhone);
        }
        if (editEmail.getVisibility() == View.VISIBLE) {
            views.add(editEmail);
        }
        if (editAddress.getVisibility() == View.VISIBLE) {
            views.add(editAddress);
        }
        views.toArray(new TextView[views.size()]);
        btnSubmit.setEnabled(true);
    }

    /**
     * Checks nickname, then phone, then code; the first empty one shows its toast and returns
     * false, so one tap shows at most one toast.
     */
    private boolean checkEmpty() {
        if (TextUtils.isEmpty(editNickname.getText().toString())) {
            ToastHelper.toastDefault("请填写昵称");
            return false;
        }

        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            ToastHelper.toastDefault("请填写手机号码");
            return false;
        }
        if (TextUtils.isEmpty(edit_code.getText().toString())) {
            ToastHelper.toastDefault("验证码不能为空");
            return false;
        }

        return true;
    }

    @Override
    public void updateInfo2(boolean success,String msg) {
        // On success the dialog's button finishes the activity; on failure the form stays open for
        // another try.
        if (success) {
            MessageDialogHelper.show(mActivity, "更新成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateInfoActivity.this.finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, "更新失败");
        }
    }
    @Override
    public void PhoneRegisterAd(boolean success, String msg, String data) {
        if(success){
            ToastHelper.toastDefault("验证码已发送");

            // interval emits 0, 1, 2… once a second on the main thread and take(59) stops after 59
            // values, so the label runs from "59秒" (59 - 0) down to "1秒" (59 - 58); completion
            // then re-enables the button with resend text.
            registe(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(59)
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tv_yzm.setEnabled(true);
                            tv_yzm.setText("重新发送");
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            tv_yzm.setEnabled(false);
                            tv_yzm.setText(String.valueOf(59 - aLong) + "秒");
                        }
                    }));
        }else{
            // msg is the error text from the presenter, or its fixed fallback when the error had
            // none.
            MessageDialogHelper.show(mActivity, msg);
        }
    }
}
