/*
 * Settings screen whose rows are wired in initView; the cache size is computed in afterInitView.
 * Cache work runs off the main thread with RxJava. showCacheSize sums the file lengths of both
 * cache folders on an IO thread and writes the formatted total into mTextCacheSize. clearCache
 * deletes the folders' contents the same way, then calls showCacheSize again to show what is left.
 * Both streams go through bindToLifecycle, tying them to the activity's lifecycle. Signing out and
 * clearing each wait for a confirm dialog.
 */
package com.evnedor.android.library.setting.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.R;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The setting centre (设置; extras "showCache", "showLogout"): clearing the app's cache (its size
 * shown), the privacy policy, the app's version, and signing out (to a signed-in user). The rows
 * item_pingfen, item_user_agreement and item_lxwm are the app's to handle (SettingNewActivity).
 */
public class SettingCenterActivity extends ToolbarActivity {
    /**
     * Assigned in initView. showCacheSize writes to it, which is why that runs later, from
     * afterInitView.
     */
    private TextView mTextCacheSize;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.setting_activity_center, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView() {
        toolbar().setTitle("设置");
        // Both rows are shown unless the caller passes false.
        boolean showCache = getIntent().getBooleanExtra("showCache", true);
        boolean showLogout = getIntent().getBooleanExtra("showLogout", true);

        mTextCacheSize = findViewById(R.id.text_cache_size);
        View clearCache = findViewById(R.id.item_clear_cache);
        clearCache.setVisibility(showCache ? View.VISIBLE : View.GONE);
        ViewListen.setClick(clearCache, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Only the dialog's "清除" button calls clearCache.
                MessageDialogHelper.showHasCancel(SettingCenterActivity.this, "确定清除缓存吗？", "清除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearCache();
                    }
                });
            }
        });
        ViewListen.setClick(findViewById(R.id.item_privacy), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                FrameworkNavigation.web(GlobalConfig.PRIVACY, "隐私政策");
            }
        });
        ((TextView) findViewById(R.id.text_version)).setText(versionName());

        View logout = findViewById(R.id.btn_logout);
        // The sign-out button needs the extra and a signed-in account at the moment initView runs.
        // Signing in while this screen is open does not reveal it.
        logout.setVisibility(showLogout && AccountHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ViewListen.setClick(logout, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                MessageDialogHelper.showHasCancel(SettingCenterActivity.this, "确定退出登录吗？", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The screen closes right after signing out and the toast.
                        AccountHelper.getInstance().logout(SettingCenterActivity.this);
                        ToastHelper.toastSucceed("已退出登录");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Runs after initView, so mTextCacheSize is already assigned when the result arrives.
        showCacheSize();
    }

    private String versionName() {
        try {
            // Prefixes "V", so versionName 2.1.0 shows "V2.1.0". If the package can't be found,
            // the text is empty.
            return "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's cache folders (internal and external).
     */
    private File[] cacheDirs() {
        // getExternalCacheDir() can return null when external storage is unavailable; size and
        // deleteContents both accept null.
        return new File[]{getCacheDir(), getExternalCacheDir()};
    }

    private void showCacheSize() {
        Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                long size = 0;
                // Total over both folders. For example, 300 bytes internal and 724 external give
                // 1024, shown as "1.0KB".
                for (File dir : cacheDirs()) {
                    size += size(dir);
                }
                return size;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long size) {
                        mTextCacheSize.setText(formatSize(size));
                    }
                });
    }

    private void clearCache() {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (File dir : cacheDirs()) {
                    // Only the contents are deleted; the cache folders themselves stay.
                    deleteContents(dir);
                }
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean done) {
                        ToastHelper.toastSucceed("缓存已清除");
                        // Recomputed after clearing. Anything that could not be deleted is still
                        // counted and shown.
                        showCacheSize();
                    }
                });
    }

    private static long size(File file) {
        // A null or missing file counts 0. A directory whose listFiles() returns null adds
        // nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // Sums file lengths, not disk space taken.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Null for a null dir or when listing fails. Either way there is nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Directories are emptied first, because File.delete only removes an empty directory.
            // delete's result is ignored, so failures are left in place.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Binary steps of 1024 with one decimal. For example, 512 gives "512B", 1536 gives 1536/1024 =
     * "1.5KB", and 3145728 gives "3.0MB". Locale.CHINA keeps "." as the decimal mark.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", bytes / 1024f / 1024f);
    }
}
