package com.evnedor.android.library.account.dagger;

import com.evnedor.android.library.account.ui.center.AccountCenterFragment;
import com.evnedor.android.library.account.ui.header.UploadHeaderActivity;
import com.evnedor.android.library.account.ui.history.HistoryActivity;
import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.account.ui.registe.RegisteActivity;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskActivity;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoActivity;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Screen component of the account module's own screens, built on ApplicationComponent like the
 * app's AppDagger; subclasses of these screens in the app may inject again through their own.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface AccountDagger {
    void inject(LoginActivity activity);

    void inject(RegisteActivity activity);

    void inject(UpdateInfoActivity activity);

    void inject(UploadHeaderActivity activity);

    void inject(ScoreTaskActivity activity);

    void inject(HistoryActivity activity);

    void inject(AccountCenterFragment fragment);
}
