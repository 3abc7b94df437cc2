/*
 * Tests the my tab and the screens its entries open, each against its own test server started in
 * @Before and stopped in @After. loggedIn starts the app, opens tab 4 and logs in through the
 * password form, which is the state most tests begin from. Tests compare texts, current screen
 * class names, intent extras and rows in the server's data, such as users, collects and pushes.
 */
package com.evnedor.xinzhuzhou.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** The my tab and the screens its entries open, against a fresh backend stand-in per test. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    /**
     * This is the user GUID of the logged-in account. Tests build expected URLs and server lookups
     * from it.
     */
    private static final String GUID = "6f1c2a9e-0001-4a5b-9c3d-000000000001";
    private BackendServer mServer;

    /** The app under test (already created) is pointed at a server of its own. */
    @Before
    public void startServer() throws Exception {
        // The port is passed as 0 and the address is then read from url(), so no fixed port is
        // assumed.
        mServer = BackendServer.start(0);
        Framework.getInstance().registeUrl(Framework.URL_BASE, mServer.url());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Starts the app, opens the my tab and logs in as 株洲小记者 with the password. */
    static Device loggedIn() {
        Device device = Device.start();
        device.run("click TabLayout 4");
        device.run("click ll_head");
        device.run("click tv_change");
        device.run("type edit_phone 13800000001");
        device.run("type edit_pwd 123456");
        device.run("click btn_login");
        return device;
    }

    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void loggedInShowsTheUserCountsModuleGridAndBanner() {
        Device device = loggedIn();
        assertEquals("株洲小记者", text(device, "text_name"));
        assertEquals("125", text(device, "text_score"));
        // The four counts are joined into one string, so a single assertion shows all of them on
        // failure.
        assertEquals("3 2 2 4", text(device, "tv_shortvideo") + " " + text(device, "tv_collect") + " "
                + text(device, "tv_baoliao") + " " + text(device, "tv_message"));
        ((ScrollView) device.find("account_center_content").getParent()).scrollTo(0, 5000);
        device.settle(100);
        List<String> texts = Device.texts(device.current().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("综合服务", "积分任务", "我的收藏")));
        assertEquals(View.VISIBLE, device.find("banner").getVisibility());
    }

    @Test
    public void entriesOpenTheirScreensAndLoggedOutOnesAskForLogin() {
        // Each entry has the form 'command target=expected screen'. The last entry is left out of
        // the logged-out loop, which expects every other entry to open the login screen.
        String[] entries = {"ll_head=UpdateInfoActivity", "ll_shortvideo=ShortVideoUserActivity",
                "ll_collect=MyCollectedNewActivity", "ll_baoliao=MyBaoLiaoActivity", "ll_message=HomeMessageActivity",
                "ll_tongji=WebActivity", "ll_history=HistoryActivity", "ll_task=JfscTaskActivity",
                "ll_shop=JfscActivity", "toolbar 1=SettingNewActivity"};
        Device device = Device.start();
        device.run("click TabLayout 4");
        assertEquals("点击登录", text(device, "text_name"));
        for (int i = 0; i < entries.length - 1; i++) {
            device.run("click " + entries[i].split("=")[0]);
            assertEquals(entries[i], "LoginNewActivity", device.current().getClass().getSimpleName());
            device.run("back");
        }
        // device is replaced by a newly started, logged-in app, in which every entry must open its
        // own screen.
        device = loggedIn();
        for (String entry : entries) {
            device.run("click " + entry.split("=")[0]);
            assertEquals(entry.split("=")[1], device.current().getClass().getSimpleName());
            device.run("back");
        }
        device.run("click ll_tongji");
        // ll_tongji's web screen receives SHARE_URL, a fixed path and the user GUID in its url
        // extra.
        assertEquals(GlobalConfig.SHARE_URL + "/Management/Invitation/InvitationCount.aspx?UserGUID=" + GUID,
                device.current().getIntent().getStringExtra("url"));
        device.run("back");
        device.run("click tv_yqm");
        assertTrue(device.describe().contains("dialog: [分享到, 微信"));
    }

    @Test
    public void updateInfoChangesTheNicknameAndUploadsAPicture() throws Exception {
        Device device = loggedIn();
        device.run("click ll_head");
        device.run("type edit_nickname 株洲老记者");
        device.run("type edit_code 1");
        device.run("click btn_submit");
        // button1 is the id of an alert dialog's positive button, so this confirms the submit.
        device.run("click button1");
        assertEquals("株洲老记者", text(device, "text_name"));
        assertEquals("株洲老记者", mServer.data().find("users", "UserGUID", GUID).get("UserNickName"));
        // The update call is also made directly and blocked on. Afterwards both the stored account
        // and the server's users row must carry the new nickname.
        new RegisterUserUpdateInfoAsynCall().call(AsynParams.create("UserGUID", GUID).put("UserNickName", "株洲记者")
                .put("UserPhone", "13800000001")).blockingFirst();
        assertEquals("株洲记者", AccountHelper.getInstance().getUser().getUserNickName());
        assertEquals("株洲记者", mServer.data().find("users", "UserGUID", GUID).get("UserNickName"));

        device.run("click ll_head");
        // ll_head is clicked twice, and the screen current after the second click is taken as the
        // upload screen.
        device.run("click ll_head");
        Activity upload = device.current();
        device.find("btn_pick").performClick();
        // The picker never runs. Its started intent is taken and answered with RESULT_OK and the
        // file URI of an empty cached file.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        File picture = new File(upload.getCacheDir(), "me.png");
        new FileOutputStream(picture).close();
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.run("click btn_upload");
        assertTrue(device.describe().contains("toast: 头像已更新"));
        String icon = AccountHelper.getInstance().getUser().getUserIcon();
        // The new icon must sit under the server's upload path with a header_ name built from the
        // GUID. Only this prefix is checked.
        assertTrue(icon, icon.startsWith(mServer.url() + "upload/header_" + GUID));
    }

    @Test
    public void newsCollectedInItsDetailsShowsInCollectsUntilDeleted() {
        Device device = loggedIn();
        // The first history row is expected to be news-0003, which the last assertion looks up in
        // collects.
        device.run("click ll_history");
        device.run("click RecyclerView 0");
        device.run("click btn_collect");
        device.run("back");
        device.run("back");
        device.run("click ll_collect");
        assertTrue(Device.texts(device.find("RecyclerView")).contains("[新闻] 株洲轨道交通装备产业再获大单"));
        device.run("click item_delete");
        device.run("click button1");
        assertFalse(Device.texts(device.find("RecyclerView")).contains("[新闻] 株洲轨道交通装备产业再获大单"));
        assertNull(mServer.data().find("collects", "UserGUID", GUID, "ResourceGUID", "news-0003"));
    }

    @Test
    public void messagesAreTitledByTheExtraAndPageThroughThePushes() {
        // Eight pushes are added to the server's data. The first page shows ten rows and load-more
        // adds two more, giving twelve in all.
        for (int i = 1; i <= 8; i++) {
            mServer.data().insert("pushes", Data.row("title", "推送" + i, "NewsGuid", "news-0001"));
        }
        Device device = loggedIn();
        device.run("click ll_message");
        assertEquals("消息", Device.texts(device.current().getWindow().getDecorView()).get(0));
        RecyclerView list = (RecyclerView) device.find("RecyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoLoadmore();
        device.settle(800);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void scoreMallOpensTheUsersPageWithShareAndTasksListTheServersTasks() {
        Device device = loggedIn();
        device.run("click ll_shop");
        // The mall URL is built from the test server's address, with the user GUID as uid.
        assertEquals(mServer.url() + "duiba/mall?uid=" + GUID, device.current().getIntent().getStringExtra("url"));
        ((ToolbarActivity) device.current()).toolbar().getRightLayout().performClick();
        device.settle(300);
        assertTrue(device.describe().contains("dialog: [分享到"));
        device.current().finish();
        device.settle(100);
        device.run("click ll_task");
        RecyclerView tasks = (RecyclerView) device.find("RecyclerView");
        assertEquals(Arrays.asList("每日登录+5分/次，每日一次", "当天已完成1次"), Device.texts(tasks).subList(0, 2));
        assertEquals(5, tasks.getAdapter().getItemCount());
    }

    @Test
    public void settingsOpenAgreementAndContactAndLogoutClearsTheStoredAccount() {
        Device device = loggedIn();
        device.run("click toolbar 1");
        device.find("item_pingfen").performClick();
        // Rating starts an activity whose data is the market details URI for the app's package.
        // The intent is only read here.
        assertEquals("market://details?id=com.evnedor.xinzhuzhou",
                shadowOf(device.current()).getNextStartedActivity().getDataString());
        device.run("click item_user_agreement");
        assertEquals("UserAgreementActivity", device.current().getClass().getSimpleName());
        device.run("back");
        device.run("click item_lxwm");
        device.find("button1").performClick();
        // The main looper is idled after the dialog's positive button, so the call intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:000055500100", shadowOf(device.current()).getNextStartedActivity().getDataString());
        device.run("click btn_logout");
        device.run("click button1");
        assertFalse(AccountHelper.getInstance().isLogin());
        assertEquals("点击登录", text(device, "text_name"));
    }

    /**
     * Reading the first home item adds it to history. The texts at indexes 0, 2 and 4 are compared
     * with the three expected titles.
     */
    @Test
    public void historyAndMyReportsListWhatTheUserReadAndPublished() {
        Device device = loggedIn();
        device.run("click TabLayout 0");
        device.run("click RecyclerView 0");
        device.run("back");
        device.run("click TabLayout 4");
        device.run("click ll_history");
        List<String> texts = Device.texts(device.find("RecyclerView"));
        assertEquals(Arrays.asList("株洲市召开2019年重点项目建设推进会", "株洲轨道交通装备产业再获大单", "株洲新增三处城市书房"),
                Arrays.asList(texts.get(0), texts.get(2), texts.get(4)));
        device.run("back");
        device.run("click ll_baoliao");
        assertTrue(Device.texts(device.find("RecyclerView")).contains("路灯不亮"));
        assertEquals(2, ((RecyclerView) device.find("RecyclerView")).getAdapter().getItemCount());
    }
}
