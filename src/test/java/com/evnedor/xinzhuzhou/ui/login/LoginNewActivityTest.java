/*
 * Checks sign-in and account flows against a BackendServer started before each test and stopped
 * after it, with the app's base URL pointed at that server. Tests read the codes the server sent
 * through lastCode, and read its stored users through data(). They call presenter methods directly
 * where no button is pressed. The flows are code login that survives a restart, inputs that must
 * not sign in, and registering, resetting the password and logging in with it.
 */
package com.evnedor.xinzhuzhou.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.account.ui.registe.ForgetPasswordActivity;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.xinzhuzhou.ui.HomeActivity;
import com.evnedor.xinzhuzhou.ui.register.RegisteNewActivity;
import com.lnr.android.base.framework.Framework;
import com.umeng.socialize.bean.SHARE_MEDIA;

import host.Device;
import server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** Login by phone code, password, one-key and third party; register and password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {
    private BackendServer mServer;

    /** The app under test (already created) is pointed at a server of its own. */
    @Before
    public void startServer() throws Exception {
        mServer = BackendServer.start(0);
        Framework.getInstance().registeUrl(Framework.URL_BASE, mServer.url());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Opens the login screen from the my tab in its phone and password mode. */
    private static LoginNewActivity openLogin(Device device) {
        device.run("click TabLayout 4");
        device.run("click ll_head");
        device.run("click tv_change");
        return (LoginNewActivity) device.current();
    }

    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void codeLoginStoresTheAccountShownByTheUserCenterAfterARestart() {
        Device device = Device.start();
        LoginNewActivity login = openLogin(device);
        device.run("type edit_phone 13800000002");
        device.run("click tv_yzm");
        // The code comes from the server rather than from the screen, and loginCode is called on
        // the presenter directly.
        String code = mServer.lastCode("13800000002");
        assertNotNull(code);
        login.mLoginNewPresenter.loginCode("13800000002", code, "");
        device.settle(800);
        assertTrue(device.describe().contains("toast: 登录成功"));
        assertEquals(HomeActivity.class, device.current().getClass());
        assertEquals("6f1c2a9e-0002-4a5b-9c3d-000000000002", AccountHelper.getInstance().getUserId());
        assertEquals("湘江边的风", text(device, "text_name"));
        // After a successful login the server holds no code for the phone, so a code works only
        // once.
        assertNull(mServer.lastCode("13800000002"));

        // A second Device.start acts as a restart. The name still shows, so the account was stored
        // and not only held in memory.
        Device restarted = Device.start();
        restarted.run("click TabLayout 4");
        assertEquals("湘江边的风", text(restarted, "text_name"));
    }

    @Test
    public void badPhonesWrongCodesOneKeyAndThirdPartyNeverSignIn() throws Exception {
        Device device = Device.start();
        LoginNewActivity login = openLogin(device);
        device.run("click tv_yzm");
        // An empty phone is refused with a toast. A three-digit phone gets a failure toast, and
        // the server stores no code for it.
        assertTrue(device.describe().contains("toast: 请输入手机号码"));
        device.run("type edit_phone 138");
        device.run("click tv_yzm");
        assertTrue(device.describe().contains("toast: 获取验证码失败"));
        assertNull(mServer.lastCode("138"));

        // Logging in before any code was requested is refused with its own toast.
        login.mLoginNewPresenter.loginCode("13800000001", "000000", "");
        device.settle(800);
        assertTrue(device.describe().contains("toast: 请先获取验证码"));
        device.run("type edit_phone 13800000001");
        device.run("click tv_yzm");
        // Picks whichever six digits differ from the code that was sent, so the wrong-code path
        // runs whatever code the server chose.
        String wrong = mServer.lastCode("13800000001").equals("000000") ? "111111" : "000000";
        login.mLoginNewPresenter.loginCode("13800000001", wrong, "");
        device.settle(800);
        assertTrue(device.describe().contains("toast: 验证码错误"));

        // The password mode is submitted empty, one-key login gets an arbitrary token, and the
        // private QQ login is called by reflection; none of them may sign in.
        device.run("click tv_change");
        device.run("click btn_login");
        login.mLoginNewPresenter.oneKeyLogin("any-token");
        Method thirdParty = LoginActivity.class.getDeclaredMethod("tripartiteLogin", SHARE_MEDIA.class);
        thirdParty.setAccessible(true);
        thirdParty.invoke(login, SHARE_MEDIA.QQ);
        device.settle(800);
        assertTrue(device.describe().contains("toast: 授权失败："));
        assertFalse(AccountHelper.getInstance().isLogin());
        // The login screen is still current, so no attempt navigated away.
        assertEquals(login, device.current());
    }

    @Test
    public void registerAndForgottenPasswordUseTheSentCodes() {
        Device device = Device.start();
        openLogin(device);
        device.run("type edit_phone 13800000009");
        device.run("click btn_registe");
        assertEquals(RegisteNewActivity.class, device.current().getClass());
        device.run("click btn_code");
        device.run("type edit_code " + mServer.lastCode("13800000009"));
        device.run("type edit_pwd 654321");
        device.run("type edit_pwd_again 654321");
        device.run("click btn_submit");
        assertTrue(device.describe().contains("toast: 注册成功，请登录"));
        // The new password is checked in the server's users table, stored as typed.
        assertEquals("654321", mServer.data().find("users", "UserPhone", "13800000009").get("PassWord"));

        device.run("click btn_forgetpwd");
        assertEquals(ForgetPasswordActivity.class, device.current().getClass());
        device.run("click btn_code");
        device.run("type edit_code " + mServer.lastCode("13800000009"));
        device.run("type edit_pwd 112233");
        device.run("type edit_pwd_again 112233");
        device.run("click btn_submit");
        assertTrue(device.describe().contains("toast: 密码已重置，请登录"));
        device.run("type edit_pwd 112233");
        device.run("click btn_login");
        // After the reset the new password signs in, and the name shown ends with the phone's last
        // four digits, 0009.
        assertEquals("株洲网友0009", text(device, "text_name"));
    }
}
