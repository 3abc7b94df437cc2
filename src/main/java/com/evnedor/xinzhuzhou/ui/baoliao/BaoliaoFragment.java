/*
 * List screen at "/app/baoliao" that extends the shared list fragment with a themed toolbar, an ad
 * banner above the list, and a hidden grid of topic modules. inject() fills mBaoliaoPresenter,
 * which getIPresenters adds to the base class's presenters. Each retry reloads the base list and
 * asks the presenter for ads on the fixed channel. The presenter answers through getListAd, which
 * fills and shows the banner. Banner clicks look up the ad in the list kept from that answer.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.CircleModuleModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.control.view.AdvertisementView;
import com.lnr.android.base.framework.ui.control.view.Toolbar;
import com.lnr.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lnr.android.base.framework.uitl.ContextUtil;
import com.lnr.android.base.framework.uitl.ImmersionBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/baoliao")
public class BaoliaoFragment extends BaoliaoListFragment implements BaoliaoContract.View, OnBannerListener {
    /**
     * Filled in inject(), and used by retry() to request ads.
     */
    @Inject
    protected BaoliaoPresenter mBaoliaoPresenter;
    private Banner mBanner;//广告轮播
    /**
     * Channel id sent with every ad request.
     */
    private static final String CHID = "472";
    /**
     * Last non-null ad list received. Banner click positions index into it.
     */
    private List<ADModel> mAdList;
    private FixGridView mModuleGridView;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Appends to the list returned by the base, so the base class's own presenters stay
        // included.
        List<IPresenter> iPresenters = super.getIPresenters();
        iPresenters.add(mBaoliaoPresenter);
        return iPresenters;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The base fields are injected first. The component built here then fills this fragment's
        // fields, including mBaoliaoPresenter, with this fragment given to AsynCallModule.
        super.inject(applicationComponent);
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar(boolean isOnCreate) {
        mImmersionBar = ImmersionBarUtil.buildNotImmersion(this)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .statusBarColor(R.color.theme);
    }

    @Override
    protected void initView(View contentView, @Nullable Bundle savedInstanceState) {
        // super.initView runs first because it sets up mRecyclerView and the views looked up
        // below.
        super.initView(contentView, savedInstanceState);

        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.getTitle().setTextColor(Color.WHITE);
            toolbar.setBackgroundResource(R.color.theme);
            toolbar.setLeftVisibility(false, false, false);
            toolbar.setRightVisibility(false, false, false);
            toolbar.setTitle("株洲圈");
        }

        {
            LinearLayout layoutContainer = findViewById(R.id.layout_container);
            int padding = ContextUtil.getDimen(R.dimen.dp_8);
            // The banner gets equal dp_8 padding on all four sides and a 9f/16f ratio. It is added
            // at index 0, so it sits above the container's other children.
            mBanner = AdvertisementView.createInLinearLayout(getContext(), new int[]{padding, padding, padding, padding}, 9f / 16f, 0);
            // Stays hidden until getListAd receives a non-null list.
            mBanner.setVisibility(View.GONE);
            mBanner.setOnBannerListener(this);
            layoutContainer.addView(mBanner, 0);
        }
        {
            // The grid's positions follow the order of the add calls below, and the click switch
            // depends on that order. Reordering the modules means reordering the switch cases too.
            mModuleGridView = findViewById(R.id.FixGridView);
            ModuleAdapter adapter = new ModuleAdapter();
            adapter.add(new CircleModuleModel(R.drawable.icon_circle_shijiebei, "世界杯"));
            adapter.add(new CircleModuleModel(R.drawable.icon_circle_meizhuang, "美妆"));
            adapter.add(new CircleModuleModel(R.drawable.icon_circle_jiaoyu, "教育"));
            adapter.add(new CircleModuleModel(R.drawable.icon_circle_fangyan, "方言"));
            adapter.add(new CircleModuleModel(R.drawable.icon_circle_fuli, "福利"));
            mModuleGridView.setAdapter(adapter);
        }
        {
            // The grid is hidden, but it keeps its adapter and click handler.
            mRecyclerView.setNestedScrollingEnabled(false);
            mModuleGridView.setVisibility(View.GONE);
            mModuleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions 0 and 1 open the same module route with different CHID, applyId
                    // and voteId values. Position 2 has its own route, position 3 opens a web page
                    // under GlobalConfig.SHARE_URL, and position 4 opens a route with no extras.
                    // Any other position does nothing.
                    switch (position) {
                        case 0:
                            navigation("/app/circle/module")
                                    .withString("toolbarTitile", "世界杯")
                                    .withString("CHID", "7a99db6a-3221-4284-975f-7e8c9092c4d9")
                                    .withString("applyId", "109")
                                    .withString("voteId", "101")
                                    .navigation();
                            break;
                        case 1:
                            navigation("/app/circle/module")
                                    .withString("toolbarTitile", "美妆")
                                    .withString("CHID", "663df88e-f13b-41d9-871b-b8f53e44c2f5")
                                    .withString("applyId", "110")
                                    .withString("voteId", "106")
                                    .navigation();
                            break;
                        case 2:
                            navigation("/app/circle/jiaoyu")
                                    .withString("toolbarTitile", "教育")
                                    .withString("CHID", "b8f8fd03-8a1a-4e0f-b799-18b6c732f061")
                                    .navigation();
                            break;
                        case 3:
                            FrameworkNavigation.web(GlobalConfig.SHARE_URL + "/Dalect/Dalect.aspx", "方言");
                            break;
                        case 4:
                            navigation("/app/circle/fuli")
                                    .navigation();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void retry() {
        super.retry();
        // Ads are requested again on every retry, in addition to the base class's reload.
        mBaoliaoPresenter.getListAd(CHID);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Items are rendered by BaoliaoAdapter.
        return new BaoliaoAdapter();
    }

    @Override
    protected int rootLayoutResId() {
        return R.layout.root_layout_toolbar;
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_app_baoliao;
    }

    @Override
    public void getListAd(List<ADModel> listAdModels) {
        // The presenter passes null on error. The banner and mAdList then keep their previous
        // state, which means hidden and null if no ads have loaded yet.
        if (listAdModels == null) return;
        // Stored before attaching, so click positions index the same list the banner shows.
        this.mAdList = listAdModels;
        AdvertisementView.attach(mBanner, listAdModels);
        mBanner.setVisibility(View.VISIBLE);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Ignores clicks that arrive before any ads are stored.
        if (mAdList == null) return;
        NewsNavigation.adNavigation(mAdList.get(position));
    }
}
