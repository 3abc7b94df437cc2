package com.evnedor.android.library.news.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnedor.android.library.R;
import com.evnedor.android.library.news.custom.ScrollTopHelper;
import com.evnedor.android.library.news.dagger.DaggerNewsDagger;
import com.evnedor.android.library.news.event.HomeSelectedTabEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.flyco.tablayout.SlidingTabLayout;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * The news home: a tab per channel of the server's channel list, each tab a page made by
 * createFragmentWithModel (by default the channel's news list). The layout (rootLayoutResId)
 * holds the tab row home_tab_layout with the SlidingTabLayout TabLayout in it, and the pager
 * home_pager1. A HomeSelectedTabEvent shows the tab of its channel; autoRefresh reloads the
 * page showing. The page at
 * getCaptureScrollTopChild() has its scroll position followed by ScrollTopHelper while it shows.
 */
public class NewsHomeFragment extends BaseFragment implements NewsHomeContract.View {
    @Inject
    protected NewsHomePresenter mNewsHomePresenter;

    /**
     * The row holding the tabs; apps may add views after the tabs.
     */
    protected LinearLayout mTabLayout;
    protected SlidingTabLayout mTab;
    protected ViewPager mViewPager;
    /**
     * The channels shown, in tab order; null until the list has come.
     */
    protected List<ChannelModel> channelModelList;
    /**
     * The pages, one per channel, in tab order.
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mNewsHomePresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout of the screen, with the views named in the class comment.
     */
    protected int rootLayoutResId() {
        return R.layout.news_fragment_home;
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(rootLayoutResId(), container, false);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.home_tab_layout);
        mTab = findViewById(R.id.TabLayout);
        mViewPager = findViewById(R.id.home_pager1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                captureScrollTop();
            }
        });
        registe(HomeSelectedTabEvent.class, new Consumer<HomeSelectedTabEvent>() {
            @Override
            public void accept(HomeSelectedTabEvent event) throws Exception {
                if (channelModelList == null) {
                    return;
                }
                for (int i = 0; i < channelModelList.size(); i++) {
                    if (channelModelList.get(i).getID() != null && channelModelList.get(i).getID().equals(event.getID())) {
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        mNewsHomePresenter.getChannelList();
    }

    @Override
    public void getChannelList(List<ChannelModel> list) {
        if (list == null) {
            ToastHelper.toastError("频道加载失败");
            return;
        }
        channelModelList = list;
        updateTab();
    }

    /**
     * A second tap on the home tab: the page showing reloads; without channels yet, the channel
     * list is asked for again.
     */
    @Override
    public void autoRefresh() {
        if (mViewPager == null) {
            return;
        }
        if (channelModelList == null) {
            mNewsHomePresenter.getChannelList();
        } else if (mViewPager.getCurrentItem() < fragmentList.size()) {
            fragmentList.get(mViewPager.getCurrentItem()).autoRefresh();
        }
    }

    /**
     * Builds a page per channel of channelModelList and the tabs over them.
     */
    protected void updateTab() {
        fragmentList = new ArrayList<>();
        String[] titles = new String[channelModelList.size()];
        for (int i = 0; i < channelModelList.size(); i++) {
            ChannelModel channelModel = channelModelList.get(i);
            fragmentList.add(createFragmentWithModel(channelModel));
            titles[i] = channelModel.getChannelName() == null ? "" : channelModel.getChannelName();
        }
        final List<BaseFragment> pages = fragmentList;
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return pages.get(position).ID;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mTab.setViewPager(mViewPager, titles);
        captureScrollTop();
    }

    /**
     * The page of a channel: its news list.
     */
    protected BaseFragment createFragmentWithModel(ChannelModel channelModel) {
        return NewsNavigation.list(channelModel.getID(), channelModel.getChannelName());
    }

    /**
     * Position of the page whose scroll position the home tab follows ("back to top"); -1 for
     * none.
     */
    protected int getCaptureScrollTopChild() {
        return -1;
    }

    private void captureScrollTop() {
        int child = getCaptureScrollTopChild();
        if (child < 0 || child >= fragmentList.size()) {
            ScrollTopHelper.HELPER.capture(null, false);
            return;
        }
        ScrollTopHelper.HELPER.capture(fragmentList.get(child), mViewPager.getCurrentItem() == child);
    }

    @Override
    public void onDestroyView() {
        ScrollTopHelper.HELPER.capture(null, false);
        super.onDestroyView();
    }
}
