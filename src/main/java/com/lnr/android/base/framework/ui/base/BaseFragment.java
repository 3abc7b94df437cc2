package com.lnr.android.base.framework.ui.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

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

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the framework's fragments, with the same template as BaseActivity, run for each view
 * the fragment makes: contentLayout() makes the view; then inject(ApplicationComponent), the
 * presenters of getIPresenters() are attached, initView(View, Bundle), afterInitView(View,
 * Bundle). When the view is destroyed the presenters are detached, bus subscriptions (registe)
 * disposed and async calls (bindToLifecycle) cut off. Loading is shown through the activity when
 * it is a BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements AsynCallHost {
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private static final int EVENT_CREATE_VIEW = 0;
    private static final int EVENT_DESTROY_VIEW = 1;

    /**
     * Unique per fragment instance; pager adapters use it as the page's item id.
     */
    public final long ID = NEXT_ID.incrementAndGet();

    protected ImmersionBar mImmersionBar;
    protected View mRootView;

    private final BehaviorSubject<Integer> mLifecycle = BehaviorSubject.create();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private List<IPresenter> mPresenters;

    protected abstract View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract List<IPresenter> getIPresenters();

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract void initView(View rootView, @Nullable Bundle savedInstanceState);

    protected abstract void afterInitView(View rootView, @Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLifecycle.onNext(EVENT_CREATE_VIEW);
        mRootView = contentLayout(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inject(Framework.getInstance().getApplicationComponent());
        mPresenters = getIPresenters();
        if (mPresenters != null) {
            for (IPresenter presenter : mPresenters) {
                if (presenter != null) {
                    presenter.attachView(this);
                }
            }
        }
        initView(view, savedInstanceState);
        if (!isHidden()) {
            applyImmersionBar(true);
        }
        afterInitView(view, savedInstanceState);
    }

    /**
     * A tab shown again (show/hide switching) sets its status bar again; an immersive one being
     * hidden gives the status bar back to the screens under it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mRootView == null) {
            return;
        }
        if (hidden) {
            if (isImmersion()) {
                drawUnderStatusBar(false);
            }
        } else {
            applyImmersionBar(false);
        }
    }

    private void applyImmersionBar(boolean isOnCreate) {
        if (isImmersion()) {
            drawUnderStatusBar(true);
        }
        mImmersionBar = null;
        initImmersionBar(isOnCreate);
        if (mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    /**
     * Lets the window's content reach under a transparent status bar, or puts the status bar
     * back (opaque, in the status bar colour, content below it).
     */
    private void drawUnderStatusBar(boolean under) {
        if (getActivity() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getActivity().getWindow();
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (under) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.statusbar));
        }
    }

    /**
     * Sets mImmersionBar to this fragment's status bar settings, which are then applied;
     * isOnCreate is false when the fragment is shown again. By default none: the activity's
     * status bar stays.
     */
    protected void initImmersionBar(boolean isOnCreate) {
    }

    /**
     * Whether the content draws under a transparent status bar while this fragment shows.
     */
    protected boolean isImmersion() {
        return false;
    }

    @Override
    public void onDestroyView() {
        mLifecycle.onNext(EVENT_DESTROY_VIEW);
        if (isImmersion() && !isHidden()) {
            drawUnderStatusBar(false);
        }
        mDisposables.clear();
        if (mPresenters != null) {
            for (IPresenter presenter : mPresenters) {
                if (presenter != null) {
                    presenter.unBindView();
                }
            }
            mPresenters = null;
        }
        super.onDestroyView();
    }

    /**
     * The view with this id in the fragment's view, or null before the view exists.
     */
    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * Reloads the fragment's data; the home tab calls it on a second tap. Lists override it.
     */
    public void autoRefresh() {
    }

    public Postcard navigation(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Receives the bus's events of this type on the main thread until the view is destroyed.
     */
    protected <T> void registe(Class<T> event, Consumer<T> consumer) {
        mDisposables.add(RxBus.getDefault().toObservable(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(mLifecycle, EVENT_DESTROY_VIEW);
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
