package com.evnedor.android.library.account.ui.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnedor.android.library.R;
import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.uitl.ContextUtil;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * User center: a scrolling column (mFrameLayout) that the app's user tab fills with its header and
 * sections. Each time the screen is shown the signed-in user is loaded again and handed to
 * loadUser, so a login, logout or profile change made elsewhere shows on return.
 */
public class AccountCenterFragment extends BaseFragment implements AccountCenterContract.View {
    @Inject
    protected AccountCenterPresenter mAccountCenterPresenter;

    /**
     * The vertical column inside the scroll view that holds the sections.
     */
    protected LinearLayout mFrameLayout;

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_fragment_center, container, false);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mAccountCenterPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerAccountDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mFrameLayout = findViewById(R.id.account_center_content);
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && mRootView != null) {
            mAccountCenterPresenter.loadUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mRootView != null) {
            mAccountCenterPresenter.loadUser();
        }
    }

    /**
     * The signed-in user, or null when nobody is logged in; subclasses show it.
     */
    @Override
    public void loadUser(AccountModel model) {
    }

    /**
     * Adds a gap in the background colour below the sections added so far.
     */
    protected void addGroupLine() {
        View line = new View(getContext());
        line.setBackgroundColor(ContextUtil.getColor(R.color.background));
        mFrameLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ContextUtil.getDimen(R.dimen.dp_10)));
    }
}
