/*
 * Shows a tabbed list of video channels. On start and on retry the injected presenter fetches
 * channels, and getChannel either shows the error state or prepends a fixed leading channel and
 * rebuilds the tabs. updateTab turns each channel into a child fragment in fragmentList, installs
 * a fresh pager adapter and binds the sliding tab strip to the pager. The adapter reads
 * fragmentList and channelModelList by the same index, so both lists must keep the same length and
 * order. Two header buttons open the publish and search screens.
 */
package com.evnedor.xinzhuzhou.ui.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.flyco.tablayout.SlidingTabLayout;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/shortvideo")
public class ShortVIdeoFragment extends EmptyStatusFragment implements ShortVideoContract.View {
    /**
     * Set by inject and null until the component has injected this fragment, so every getChannel
     * call must come after that.
     */
    @Inject
    ShortVideoPresenter mShortVideoPresenter;

    protected NoScrollViewPager mViewPager;
    protected SlidingTabLayout mTab;
    /**
     * Child pages, one for each entry in channelModelList at the same index.
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();
    protected HashMap<String, BaseFragment> fragmentHashMap = new HashMap<>();
    /**
     * Holds the list passed to getChannel itself, not a copy, with the leading channel inserted at
     * index 0.
     */
    protected List<ChannelModel> channelModelList;
    protected LinearLayout mTabLayout;

    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_short_video;
    }

    @Override
    protected void retry() {
        // Requests the channels again; the answer comes back through getChannel, which rebuilds
        // all tabs.
        mShortVideoPresenter.getChannel();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mShortVideoPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // AsynCallModule is given this fragment; after inject(this) the presenter field is set.
        DaggerAppDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.home_tab_layout);
        mTab = findViewById(R.id.TabLayout);
        mViewPager = findViewById(R.id.home_pager1);
        mViewPager.setScroll(true);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);

        ViewListen.setClick(findViewById(R.id.ipublish_image_publish), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.VideoPushActivity();
            }
        });
        ViewListen.setClick(findViewById(R.id.tv_search), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.SearchVideoActivity();
            }
        });
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        mShortVideoPresenter.getChannel();

    }

    @Override
    public void getChannel(List<ChannelModel> dic) {
        // The presenter passes null when its call fails, which lands here and shows the error
        // layout instead of tabs.
        if (dic != null) {
            mStatusLayoutManager.showContent();
            ChannelModel model = new ChannelModel();
            model.setChannelName("推荐");
            model.setID("-1");
            channelModelList = dic;
            // Inserting at 0 shifts every server channel one place right: three returned channels
            // give four tabs, with the ID "-1" channel first.
            channelModelList.add(0, model);
            updateTab();
        } else {
            mStatusLayoutManager.showError();
        }
    }

    protected void updateTab() {
        // Clearing first means a repeated call replaces the pages instead of adding to them.
        fragmentList.clear();
        for (int i = 0; i < channelModelList.size(); i++) {
            fragmentList.add(XZZNavigation.VideoItemFragment(channelModelList.get(i).getID()));
        }
        // A new adapter each time makes the pager drop its old page list; the tab strip takes its
        // titles from the pager's adapter, so it is bound after setAdapter.
        mViewPager.setAdapter(createAdapter());
        mTab.setViewPager(mViewPager);
    }

    protected FragmentPagerAdapter createAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from channelModelList while pages come from fragmentList, so this
                // relies on the two lists sharing indexes.
                return channelModelList.get(position).getChannelName();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter uses this ID to find a page fragment it already added to
                // the child manager, and reuses that fragment instead of calling getItem.
                return fragmentList.get(position).ID;
            }


        };
    }
}
