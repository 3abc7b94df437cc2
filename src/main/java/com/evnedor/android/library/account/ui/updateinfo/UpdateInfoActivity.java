/*
 * Loads the stored account into six text fields and sends the edited values back through the
 * presenter. initView binds the views and listeners, afterInitView requests the account, and
 * loadUser keeps the result in mAccount, whose user GUID the submit handler needs. Until an
 * account arrives, or if none does, submitting shows a failure dialog instead of sending.
 * updateInfo closes the screen on success and otherwise shows the server's message or a default
 * one.
 */
package com.evnedor.android.library.account.ui.updateinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evnedor.android.library.R;
import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Profile screen of the signed-in user: head picture (a tap opens the upload screen), nickname,
 * phone, email, address, real name and ID number, filled from the stored account (mAccount) and
 * saved with the submit button. The layout's code row (tv_yzm, edit_code) is for screens that
 * verify a new phone number; this one does not use it.
 */
public class UpdateInfoActivity extends ToolbarActivity implements UpdateInfoContract.View {
    /**
     * Set by inject; every request on this screen goes through it.
     */
    @Inject
    protected UpdateInfoPresenter mUpdateInfoPresenter;

    /**
     * The account being edited; null until loadUser brings it.
     */
    protected AccountModel mAccount;

    /**
     * The fields are bound in initView and are null before it runs.
     */
    protected EditText editNickname;
    protected EditText editPhone;
    protected EditText editEmail;
    protected EditText editAddress;
    protected EditText editRelName;
    protected EditText editCardNo;
    /**
     * Enabled and disabled by the watcher set up in addListener.
     */
    protected Button btnSubmit;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.account_activity_update_info, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // The presenter is handed to the base class in a list, so it has to be injected by the
        // time this runs.
        return ListUtil.<IPresenter>arrayList(mUpdateInfoPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the account component with this activity's AsynCallModule and injects
        // mUpdateInfoPresenter.
        DaggerAccountDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("修改资料");
        editNickname = findViewById(R.id.edit_nickname);
        editPhone = findViewById(R.id.edit_phone);
        editEmail = findViewById(R.id.edit_email);
        editAddress = findViewById(R.id.edit_address);
        editRelName = findViewById(R.id.edit_relname);
        editCardNo = findViewById(R.id.edit_cardno);
        btnSubmit = findViewById(R.id.btn_submit);
        // A tap on the head row opens the upload screen through AccountNavigation; this screen
        // does not change the head itself.
        ViewListen.setClick(findViewById(R.id.ll_head), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountUploadHeader();
            }
        });
        ViewListen.setClick(btnSubmit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // mAccount is null before loadUser arrives, or when the read failed or found no
                // account, and no request can be built without a user GUID.
                if (mAccount == null) {
                    MessageDialogHelper.show(mActivity, "更新失败");
                    return;
                }
                // Arguments follow the presenter's parameter order. The zip code goes out as an
                // empty string and the department as null, since this screen has no fields for
                // them; every other value is the field text, possibly empty.
                mUpdateInfoPresenter.updateInfo(mAccount.getUserGUID(),
                        editNickname.getText().toString(),
                        editPhone.getText().toString(),
                        editEmail.getText().toString(),
                        editAddress.getText().toString(),
                        "", null,
                        editRelName.getText().toString(),
                        editCardNo.getText().toString());
            }
        });
        // Called last in initView, so btnSubmit is already bound when the watcher's callback uses
        // it.
        addListener();
    }

    /**
     * Enables the submit button only while nickname and phone are filled in.
     */
    protected void addListener() {
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean empty) {
                btnSubmit.setEnabled(!empty);
            }
        }, editNickname, editPhone);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The account is requested only after the views exist, since loadUser writes into them.
        mUpdateInfoPresenter.loadUser();
    }

    @Override
    public void loadUser(AccountModel account) {
        // Stored before the null check, so a null result also clears any earlier account and keeps
        // submit blocked.
        mAccount = account;
        if (account == null) {
            return;
        }
        editNickname.setText(account.getUserNickName());
        editPhone.setText(account.getUserPhone());
        editEmail.setText(account.getUserEmail());
        editAddress.setText(account.getUserAddress());
        editRelName.setText(account.getUserRealName());
        // Only these six fields are filled; the values are shown as the account holds them.
        editCardNo.setText(account.getIDNum());
    }

    @Override
    public void updateInfo(boolean success, String msg) {
        if (success) {
            // The screen closes only after a success; on failure the user stays with the edited
            // values.
            ToastHelper.toastSucceed("更新成功");
            finish();
        } else {
            // A null or empty message falls back to the generic 更新失败 (update failed) text.
            MessageDialogHelper.show(mActivity, TextUtils.isEmpty(msg) ? "更新失败" : msg);
        }
    }
}
