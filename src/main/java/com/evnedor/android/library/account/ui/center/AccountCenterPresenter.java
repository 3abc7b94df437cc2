package com.evnedor.android.library.account.ui.center;

import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Presenter of the user center. loadUser() shows the stored account at once (or null when nobody
 * is logged in), then asks the server for the user's current data, which is stored and shown in
 * turn; when the server cannot be reached the stored account stays shown.
 */
@ActivityScope
public class AccountCenterPresenter extends AbstractPresenter<AccountCenterContract.View>
        implements AccountCenterContract.Presenter {
    @Inject
    GetLocalCurrentAccountAsynCall mGetLocalCurrentAccountAsynCall;
    @Inject
    GetUserInfoAsynCall mGetUserInfoAsynCall;

    @Inject
    public AccountCenterPresenter() {
    }

    @Override
    public void loadUser() {
        excuteNoLoading(mGetLocalCurrentAccountAsynCall, AsynParams.create(), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                view().loadUser(data);
                refreshUser(data.getUserGUID());
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().loadUser(null);
            }
        });
    }

    private void refreshUser(final String userGUID) {
        excuteNoLoading(mGetUserInfoAsynCall, AsynParams.create("UserGUID", userGUID), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                // A logout while the answer was on its way leaves the view logged out.
                if (userGUID.equals(AccountHelper.getInstance().getUserId())) {
                    view().loadUser(data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
            }
        });
    }
}
