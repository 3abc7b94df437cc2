package com.evnedor.xinzhuzhou.ui.user.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lnr.android.base.framework.ui.control.web.WebActivity;

/**
 * The user agreement (GlobalConfig.USER_AGREEMENT) in the framework's web screen, titled 用户协议;
 * opened from the setting centre.
 */
@Route(path = "/app/user/agree")
public class UserAgreementActivity extends WebActivity {

    @Override
    protected void initView() {
        super.initView();
        // The page and title are this screen's own, whatever extras it was opened with; they are
        // set before afterInitView loads the url.
        url = GlobalConfig.USER_AGREEMENT;
        title = "用户协议";
        toolbar().setTitle(title);
    }
}
