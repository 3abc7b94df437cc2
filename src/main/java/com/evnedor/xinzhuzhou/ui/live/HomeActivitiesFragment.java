/*
 * Shows two live-channel lists under a segment tab bar that stays in step with a ViewPager.
 * initView registers item converters for list types "3" and "1" in AdapterProvider. It then
 * creates one list fragment per type and feeds them to the pager in the same order as the tab
 * titles. Selecting a tab moves the pager, paging moves the tab, and an UpdateLiveTabEvent moves
 * the pager to a given index.
 */
package com.evnedor.xinzhuzhou.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.converter.ItemConverter_2;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateLiveTabEvent;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/live/tab")
public class HomeActivitiesFragment extends BaseFragment {
    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_activities, container, false);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns null; this fragment supplies no presenters of its own.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    private SegmentTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Index 0 holds the type "3" list and index 1 the type "1" list, matching the tab title order.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.TabLayout);
        mViewPager = findViewById(R.id.ViewPager);

        // The converters are registered before the lists for these types are created below, so
        // each type has its item layout mapped. Type "3" maps to ItemConverter_2 and type "1" to
        // this package's ItemConverter_1.
        AdapterProvider.registe("3", new ItemConverterCreator<LiveChannelModel>() {
            @Override
            public ItemConverter<LiveChannelModel> create() {
                return new ItemConverter_2();
            }
        });
        AdapterProvider.registe("1", new ItemConverterCreator<LiveChannelModel>() {
            @Override
            public ItemConverter<LiveChannelModel> create() {
                return new ItemConverter_1();
            }
        });
        fragmentList.add((BaseFragment) VideoNavigation.liveList("3"));
        fragmentList.add((BaseFragment) VideoNavigation.liveList("1"));

        // Titles are positional: the first labels fragmentList index 0, the second index 1.
        mTabLayout.setTabData(new String[]{"新株洲直播", "频 道 空 间"});
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pages come straight from fragmentList by position, using the child fragment manager
        // because the pages are nested in this fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes the pager.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the first list.
        mViewPager.setCurrentItem(0);

        // Subscribes through the base class's registe so other screens can switch the visible tab.
        registe(UpdateLiveTabEvent.class, new Consumer<UpdateLiveTabEvent>() {
            @Override
            public void accept(UpdateLiveTabEvent event) throws Exception {
                // The event index is expected to be a valid tab position (0 or 1). If it is
                // already the current tab, nothing changes. The pager is moved, and onPageSelected
                // moves the tab with it.
                if (mTabLayout.getCurrentTab() == event.getIndex()) {
                    return;
                }
                mViewPager.setCurrentItem(event.getIndex());
            }
        });
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
