/*
 * Hosts a three-tab pager for one circle module: a video list for CHID, and two web pages for
 * sign-up (applyId) and voting (voteId). initView builds the fragments through the router, appends
 * the user's id to both page addresses when one exists, and binds the pager to a SlidingTabLayout.
 * The pager adapter reads fragmentList and titles by index. onBackPressed lets the current web tab
 * handle back first.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/circle/module")
public class CircleModuleActivity extends ToolbarActivity {

    @Autowired
    protected String CHID;
    @Autowired
    protected String applyId;
    @Autowired
    protected String voteId;


    protected List<Fragment> fragmentList;
    /**
     * Tab labels are matched to fragmentList by index, so both must keep three entries in the same
     * order.
     */
    protected String[] titles = {"视频", "报名", "投票"};

    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_bus_tab, null);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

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
        toolbar().setTitle(toolbarTitile);

        tabLayout = findViewById(R.id.TabLayout);
        viewPager = findViewById(R.id.ViewPager);

        // A limit of 1 keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        fragmentList = new ArrayList<>();
        // The video tab comes first; the router builds the fragment and puts CHID into its
        // arguments.
        fragmentList.add((Fragment) navigation("/app/circle/modules/video").withString("CHID", CHID).navigation());

        // Both addresses end with the UserGUID parameter so an id can follow; with no user id and
        // applyId 12, the sign-up address ends in ActiveID=12&UserGUID= with nothing after it.
        String applyUrl = GlobalConfig.SHARE_URL + "AvtiveSign/ActiveSign.aspx?APP=1&ActiveID=" + applyId + "&UserGUID=";
        String voteUrl = GlobalConfig.SHARE_URL + "VoteHtml/NewVoteInfo.aspx?APP=1&vid=" + voteId + "&UserGUID=";
        String userId = AccountHelper.getInstance().getUserId();
        if (userId != null) {
            applyUrl += userId;
            voteUrl += userId;
        }
        fragmentList.add((Fragment) navigation("/app/circle/modules/web").withString("url", applyUrl).navigation());
        fragmentList.add((Fragment) navigation("/app/circle/modules/web").withString("url", voteUrl).navigation());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titles[position];
            }
        });
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Tabs 1 and 2 are the web fragments, so the cast holds for any index above 0; if the web
        // page consumes back, the activity stays open.
        int currentItem = viewPager.getCurrentItem();
        if (currentItem > 0) {
            CircleModuleWebFragment fragment = (CircleModuleWebFragment) fragmentList.get(currentItem);
            if (fragment.onBackPressed()) return;
        }
        super.onBackPressed();
    }

}
