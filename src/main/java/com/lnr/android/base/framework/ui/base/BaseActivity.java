package com.lnr.android.base.framework.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.data.asyn.core.AsynCallHost;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the framework's activities. onCreate fills the route's @Autowired fields, then runs the
 * template: setContentView(), inject(ApplicationComponent), attaches the presenters of
 * getIPresenters() to this screen, initView(), afterInitView(Bundle). Presenters are detached, bus
 * subscriptions (registe) disposed and async calls (bindToLifecycle) cut off when it is destroyed.
 * It is the loading target of its calls: a progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements AsynCallHost {
    private static final int EVENT_CREATE = 0;
    private static final int EVENT_DESTROY = 1;

    protected Activity mActivity;
    /**
     * Fragments of a tabbed screen and the id of the view that holds them (see initFragments).
     */
    protected ArrayList<Fragment> mFragmentList;
    protected int mFragmentContainer;

    private final BehaviorSubject<Integer> mLifecycle = BehaviorSubject.create();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private List<IPresenter> mPresenters;
    private ProgressDialog mLoadingDialog;

    protected abstract void setContentView();

    protected abstract List<IPresenter> getIPresenters();

    protected abstract void initView();

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract void afterInitView(@Nullable Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mLifecycle.onNext(EVENT_CREATE);
        ARouter.getInstance().inject(this);
        setContentView();
        initImmersionBar(false);
        inject(Framework.getInstance().getApplicationComponent());
        mPresenters = getIPresenters();
        if (mPresenters != null) {
            for (IPresenter presenter : mPresenters) {
                if (presenter != null) {
                    presenter.attachView(this);
                }
            }
        }
        initView();
        afterInitView(savedInstanceState);
    }

    /**
     * Status bar of the screen: by default the status bar colour, with dark text when darkMode.
     */
    protected void initImmersionBar(boolean darkMode) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.statusbar)
                .statusBarDarkFont(darkMode)
                .init();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.onNext(EVENT_DESTROY);
        mDisposables.clear();
        if (mPresenters != null) {
            for (IPresenter presenter : mPresenters) {
                if (presenter != null) {
                    presenter.unBindView();
                }
            }
            mPresenters = null;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The ARouter postcard of path, to add extras to and navigate with.
     */
    public Postcard navigation(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Receives the bus's events of this type on the main thread until the screen is destroyed.
     */
    protected <T> void registe(Class<T> event, Consumer<T> consumer) {
        mDisposables.add(RxBus.getDefault().toObservable(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    /**
     * Keeps the subscription until the screen is destroyed.
     */
    protected void registe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Keeps the fragments of a tabbed screen and the container they go in; a tab bar (for
     * example CommonTabLayout.setTabData) then shows them.
     */
    protected void initFragments(int containerId, Fragment... fragments) {
        mFragmentContainer = containerId;
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        mFragmentList.addAll(Arrays.asList(fragments));
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(mLifecycle, EVENT_DESTROY);
    }

    /**
     * The dialog shown while a call with loading runs; callers may change its title.
     */
    public ProgressDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        ProgressDialog dialog = getLoadingDialog();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
