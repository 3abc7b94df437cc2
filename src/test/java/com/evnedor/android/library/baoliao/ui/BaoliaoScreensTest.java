/*
 * Robolectric tests that each start a fresh Device, usually log in, open the report list, and then
 * drive the details and publishing screens through BaoliaoNavigation. They read results from the
 * shown RecyclerView's adapter and from the text of device.describe(), where dialogs and toasts
 * appear as lines. Likes, comments and published reports persist across screens and refreshes, so
 * some assertions compare against values read earlier in the same test. Helpers share no state;
 * each takes the Device it acts on.
 */
package com.evnedor.android.library.baoliao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Report details and publishing (BaoliaoNavigation), through the circle list and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaoliaoScreensTest {

    /**
     * Signs in with the login screen's own widgets. Tests that comment, like or publish call it
     * first; publishingAndLikingNeedLogin skips it on purpose.
     */
    private static void login(Device device) {
        device.run("open /app/account/login");
        device.run("click tv_change");
        device.run("type edit_phone 13800000002");
        device.run("type edit_pwd 123456");
        device.run("click btn_login");
    }

    /**
     * The adapter of whatever RecyclerView the current screen shows. On the list it holds
     * BaoliaoModel rows; on details it holds BaoliaoCommentModel rows.
     */
    private static BaseQuickAdapter list(Device device) {
        return (BaseQuickAdapter) ((RecyclerView) device.find("RecyclerView")).getAdapter();
    }

    /** Report ID of the circle's list; reports published by other tests may come before it. */
    private static BaoliaoModel report(Device device, String id) {
        // Gives null when the ID is absent, and callers pass the result straight on, so a missing
        // report fails later, inside navigation.
        for (Object row : list(device).getData()) {
            if (id.equals(((BaoliaoModel) row).getID())) {
                return (BaoliaoModel) row;
            }
        }
        return null;
    }

    /**
     * The like count text of the screen currently shown.
     */
    private static String zanCount(Device device) {
        return ((TextView) device.find("item_zan_count")).getText().toString();
    }

    /**
     * Taps toolbar item 1 to publish and expects a dialog with only the message and one 确定 button.
     * Dismissing it lets the next attempt start with no dialog open.
     */
    private static void refused(Device device, String message) {
        device.run("click toolbar 1");
        assertTrue(device.describe().contains("dialog: [" + message + ", 确定]"));
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static boolean toast(Device device, String text) {
        // The trailing newline keeps a longer toast that merely starts with text from matching.
        return device.describe().contains("toast: " + text + "\n");
    }

    @Test
    public void detailsShowCommentsAndStoreACommentAndAReport() {
        Device device = Device.start();
        login(device);
        device.run("open /app/baoliao");
        BaoliaoNavigation.details(report(device, "1"), true);
        device.settle(800);
        assertTrue(device.current() instanceof BaoliaoDetailsActivity);
        assertEquals("已经反映给路灯所了", ((BaoliaoCommentModel) list(device).getItem(0)).getCommentContent());

        device.run("click btn_comment");
        // The comment dialog's content view: child 0 is the text box and child 2 sends, so the new
        // comment should lead the comment list.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText("路灯今晚已经修好了");
        box.getChildAt(2).performClick();
        device.settle(800);
        assertTrue(toast(device, "评论成功"));
        assertEquals("路灯今晚已经修好了", ((BaoliaoCommentModel) list(device).getItem(0)).getCommentContent());

        device.run("click item_layout_report");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        device.settle(800);
        assertTrue(toast(device, "举报成功，我们会尽快处理"));
    }

    @Test
    public void likeIsStoredAndTheButtonThenTakesItBack() {
        Device device = Device.start();
        login(device);
        device.run("open /app/baoliao");
        // Read from the list before liking, so the later checks compare against the count the
        // server gave, not a fixed number.
        int likes = Integer.parseInt(report(device, "2").getGoodPoint());
        BaoliaoNavigation.details(report(device, "2"), true);
        device.settle(800);
        device.run("click item_layout_zan");
        assertTrue(toast(device, "已点赞"));
        device.run("back");
        ((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoRefresh();
        device.settle(800);
        assertEquals(String.valueOf(likes + 1), report(device, "2").getGoodPoint());
        BaoliaoNavigation.details(report(device, "2"), true);
        device.settle(800);
        device.run("click item_layout_zan");
        assertTrue(toast(device, "已取消"));
        // Liking again takes the like back, and the count shown returns to the value read at the
        // start.
        assertEquals(String.valueOf(likes), zanCount(device));
    }

    @Test
    public void publishRefusesAnEmptyReportThenSendsTextAndPictureAndTheReportLeadsTheList() throws Exception {
        Device device = Device.start();
        login(device);
        device.run("open /app/baoliao");
        BaoliaoNavigation.baoliaoPublish(device.current());
        device.settle(800);
        Activity publish = device.current();
        device.run("type text_content 人民路口的红绿灯坏了");
        refused(device, "请输入爆料标题！");
        device.run("type text_title 红绿灯");
        // Typing nothing into text_content leaves only the title filled, so the content message is
        // expected next.
        device.run("type text_content");
        refused(device, "请输入爆料内容！");

        device.run("click btn_image");
        // An 8 by 8 PNG written to the cache. The picker intent btn_image started is peeked and
        // answered with this file's uri as if the user chose it.
        File picture = new File(publish.getCacheDir(), "light.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(publish).peekNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.run("type text_content 人民路口的红绿灯坏了");
        device.run("click toolbar 1");
        // A longer settle, since publishing sends a picture as well as text.
        device.settle(1500);
        assertTrue(device.describe().contains("dialog: [发布成功！, 确定]"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle(200);
        assertTrue(publish.isFinishing());
        BaoliaoModel first = (BaoliaoModel) list(device).getItem(0);
        assertEquals("人民路口的红绿灯坏了", first.getRevelationContent());
        // The url is the assertion message, so a failure shows the uploaded path.
        assertTrue(first.getPicUrl(), first.getPicUrl().endsWith("upload/light.png"));
    }

    @Test
    public void myReportsShowOneListAfterARecreate() {
        Device device = Device.start();
        login(device);
        device.run("open /app/baoliao/mine");
        device.current().recreate();
        device.settle(800);
        // After a recreate the container must hold exactly one child, not a second copy of the
        // list.
        assertEquals(1, ((ViewGroup) device.find("fragment_container")).getChildCount());
    }

    @Test
    public void publishingAndLikingNeedLogin() {
        // No login here: publishing, liking in the list, and liking on a report's details each
        // open LoginNewActivity.
        Device device = Device.start();
        BaoliaoNavigation.baoliaoPublish(device.current());
        device.settle(800);
        assertTrue(device.current() instanceof LoginNewActivity);
        device.run("back");
        device.run("open /app/baoliao");
        device.run("click item_layout_zan");
        assertTrue(device.current() instanceof LoginNewActivity);
        device.run("back");
        device.run("click RecyclerView 0");
        device.run("click item_layout_zan");
        assertTrue(device.current() instanceof LoginNewActivity);
    }
}
