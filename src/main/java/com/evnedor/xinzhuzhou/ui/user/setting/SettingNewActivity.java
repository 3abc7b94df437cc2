/*
 * Adds three rows to the settings center screen. A rating row opens this app's store page, a user
 * agreement row routes to "/app/user/agree", and a contact row opens the phone dialer only after
 * the user confirms a dialog. The parent's initView runs first, so its own rows are set up before
 * these listeners are attached.
 */
package com.evnedor.xinzhuzhou.ui.user.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.setting.ui.SettingCenterActivity;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;

/**
 * Other screens open this activity by building this ARouter path.
 */
@Route(path = "/app/setting/center")
public class SettingNewActivity extends SettingCenterActivity {
    @Override
    protected void initView() {
        super.initView();
        ViewListen.setClick(findViewById(R.id.item_pingfen), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toAppShop();
            }
        });
        ViewListen.setClick(findViewById(R.id.item_user_agreement), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ARouter.getInstance().build("/app/user/agree").navigation();
            }
        });
        ViewListen.setClick(findViewById(R.id.item_lxwm), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The dialer opens only when the dialog's confirm button is pressed. ACTION_DIAL
                // fills in the number but leaves placing the call to the user.
                MessageDialogHelper.showHasCancel(SettingNewActivity.this, "联系我们致电 0000-5550-0100", "确定", new View.OnClickListener() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "000055500100");
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    //启动到应用商店app详情界面
    private void toAppShop() {
        try {
            // The market scheme asks whichever installed store app handles it to show the details
            // page for this package name.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastHelper.toastDefault("您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }
}
