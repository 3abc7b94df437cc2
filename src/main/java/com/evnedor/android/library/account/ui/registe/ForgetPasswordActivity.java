package com.evnedor.android.library.account.ui.registe;

import android.view.View;

/**
 * Forgotten-password screen (route /account/forget): the register form without the agreement; the
 * code goes to an existing account's phone and the password typed becomes its new one.
 */
public class ForgetPasswordActivity extends RegisteActivity {

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("找回密码");
        editPwd.setHint("请输入新密码");
        btnLink.setVisibility(View.GONE);
        btnSubmit.setText("重置密码");
    }

    @Override
    protected void requestCode(String phone) {
        mPresenter.getCode(phone, true);
    }

    @Override
    protected void submit(String phone, String code, String password) {
        mPresenter.resetPassword(phone, code, password);
    }
}
