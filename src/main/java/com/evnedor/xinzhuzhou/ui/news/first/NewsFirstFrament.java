/*
 * Builds the home news screen as one vertical stack of section views, fills each section from
 * presenter callbacks, and handles likes, sharing and per-section paging. afterInitView and
 * pull-to-refresh both call retry, which asks mNewsFirstPresenter for banner ads and home data.
 * The results come back through the View callbacks, and these show a section only when its list is
 * non-null and non-empty. A section's "next batch" click reaches onHyhClick, which requests data
 * at that section's offset, and getLoadMore advances or resets the offset. zanItem holds the one
 * like or unlike request in flight, from the baoliao click handler until addZan or deleteZan
 * clears it.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsContract;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.news.event.HomeSelectedTabEvent;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.home.NewsFirstFragment;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.HomeFirstModel;
import com.evnedor.xinzhuzhou.models.HomeNewsRootModel;
import com.evnedor.xinzhuzhou.models.HomeVodModel;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.news.first.component.BaoliaoComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.HyhClickInterface;
import com.evnedor.xinzhuzhou.ui.news.first.component.LanmuComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.LiveComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsLiveComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsMinShengComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsNewsComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsTouTiaoComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsVideoComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsZixunComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.PaoMaDengComponent;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.AdvertisementView;
import com.lnr.android.base.framework.ui.control.view.FixImageView;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

/**
 * ARouter opens this fragment through the path given here.
 */
@Route(path = "/app/news/first")
public class NewsFirstFrament extends NewsFirstFragment implements NewsFirstContract.View
        , OnBannerListener, BaoliaoDetailsContract.View
        , PaoMaDengComponent.ThisListener, HyhClickInterface {
    /**
     * Filled by inject(); it sends the like and unlike requests for baoliao items, and their
     * results return through addZan and deleteZan.
     */
    @Inject
    protected BaoliaoDetailsPresenter mBaoliaoDetailsPresenter;
    /**
     * Holds the most recent model passed to getNewsList.
     */
    private HomeNewsRootModel homeNewsRootModel;
    private SmartRefreshLayout smartRefreshLayout;
    private NewsListAdapter newsListAdapter;
    /**
     * OnBannerClick indexes straight into this list, so it must be the same list that was attached
     * to mBanner.
     */
    private List<ADModel> adList;
    /**
     * Each share call replaces this with a new menu.
     */
    private ShareMenu shareMenu;
    /**
     * Item whose like or unlike request is in flight. While it is non-null, further like clicks
     * are ignored; the result callbacks reset it to null.
     */
    private BaoliaoModel zanItem;
    /**
     * Vertical container; initComponent adds every section to it, and the order of the addView
     * calls is the order on screen.
     */
    private LinearLayout mContainer;
    private Banner mBanner;
    /**
     * Ads behind mMiddleBanner; handleMiddleBannerClick does nothing while this is null.
     */
    private List<ADModel> mMiddleADList;
    private Banner mMiddleBanner;
    /**
     * Latest model passed to getNewsListNew.
     */
    private HomeFirstModel mHomeFirstModel;

    /**
     * Loads the banner ads, the home sections and the per-section batches requested by onHyhClick.
     */
    @Inject
    protected NewsFirstPresenter mNewsFirstPresenter;
    private PaoMaDengComponent mPaoMaDengComponent;

    private FixImageView mShortVideoImage;
    private NewsTouTiaoComponent mNewsTouTiaoComponent;

    private NewsMinShengComponent mNewsMinShengComponent;
    private FixImageView mShortVideoImageNews;
    private NewsNewsComponent mNewsNewsComponent;
    private NewsZixunComponent mNewsZixunComponent;
    private NewsLiveComponent mNewsLiveComponent;
    private NewsVideoComponent mNewsVideoComponent;
    private LanmuComponent mLanmuComponent;

    private BaoliaoComponent mBaoliaoComponent;
    private FixImageView mShortVideoImageBaoliao;
    private LiveComponent mLiveComponent;
    private SparseArray<List<ModulesModel>> modulesArray;

    //用户加载更多。列表数据增
    private int dtop9 = 6;
    /**
     * Paging offsets for typeIds 9, 13 and 14. Each starts at its initial value (6, 4, 6) and
     * grows by the size of every non-empty batch; an empty batch resets it to 0. A refresh through
     * retry leaves them unchanged.
     */
    private int dtop13 = 4;
    private int dtop14 = 6;


    /**
     * Requests ads and home data together. It runs on first load, on pull-down and when the base
     * fragment retries; the data callbacks end the refresh animation.
     */
    @Override
    protected void retry() {
        mNewsFirstPresenter.getAdList();
        mNewsFirstPresenter.getFirstNewsDataNew();
    }

    /**
     * Both injected presenters are handed to the base fragment together.
     */
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsFirstPresenter, mBaoliaoDetailsPresenter);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        DaggerAppDagger.builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    /**
     * Pull-down refresh is on and load-more is off, because sections fetch further data through
     * their own buttons and onHyhClick instead.
     */
    @Override
    protected void initView(final View view, @Nullable Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mContainer = findViewById(R.id.layout_container);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        newsListAdapter = new NewsListAdapter();

        // Resolves the clicked position to its model; a position with no item is ignored.
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListModel model = newsListAdapter.getItem(position);
                if (model == null) {
                    return;
                }
                NewsNavigation.listItemNavigation(model);
            }
        });
        // Pull-down calls retry; getNewsList and getNewsListNew call finishRefresh, and getAdList
        // does not.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                retry();
            }
        });
        NestedScrollView scrollView = findViewById(R.id.NestedScrollView);
        registerScrollTop(scrollView);
        // Must run after mContainer is found, since every component is added to it.
        initComponent();

    }

    /**
     * 初始化首页各项组件
     */
    private void initComponent() {
//        --------------------------------头条--------
        mBanner = AdvertisementView.createInRecyclerView(getContext(), ((float) 9) / 16);//宽高比
        // The float cast keeps the ratio at 9/16 = 0.5625; integer division would give 0. The
        // banner stays hidden until getAdList delivers ads.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setOnBannerListener(this);

        // Display order from here: top banner, ticker, live, headlines, short-video image, middle
        // banner, towns, news, info, live video, latest video, columns, baoliao, baoliao ad image,
        // closing logo.
        mContainer.addView(mBanner);
        mBanner.setVisibility(View.GONE);


        // Scrolling ticker; getNewsListNew shows it when the quick list has items and passes this
        // fragment as its click listener.
        mPaoMaDengComponent = new PaoMaDengComponent(getContext());
        mContainer.addView(mPaoMaDengComponent);
        mPaoMaDengComponent.setVisibility(View.GONE);
//直播
        mLiveComponent = new LiveComponent(getContext());
        mLiveComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mLiveComponent.setVisibility(View.GONE);
        mContainer.addView(mLiveComponent);

//        -----------------头条、看短视频------
        mNewsTouTiaoComponent = new NewsTouTiaoComponent(getContext());
        mNewsTouTiaoComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsTouTiaoComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsTouTiaoComponent);

        // Ad image below the headlines. The ratio is 72/162 ≈ 0.444 only because of the float
        // cast; 72 / 162 in ints is 0.
        mShortVideoImage = new FixImageView(getContext());
        mShortVideoImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mShortVideoImage.setFixHeight(((float) 72) / 162);//宽高比
        mShortVideoImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mShortVideoImage.setVisibility(View.GONE);
        mContainer.addView(mShortVideoImage);

        // Middle banner clicks are routed to handleMiddleBannerClick, not to the fragment's own
        // OnBannerClick, so the two banners read separate ad lists.
        mMiddleBanner = AdvertisementView.createInRecyclerView(getContext(), ((float) 9) / 16);//宽高比
        mMiddleBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mMiddleBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                handleMiddleBannerClick(position);
            }
        });

        mContainer.addView(mMiddleBanner);
        mMiddleBanner.setVisibility(View.GONE);

        // Only posts the event with id "577" on RxBus; whatever subscribes to HomeSelectedTabEvent
        // does the tab switch.
        ViewListen.setClick(mShortVideoImage, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {//跳转到视频界面
                RxBus.getDefault().post(new HomeSelectedTabEvent("577"));
            }
        });
// -------------------乡镇-------------
        mNewsMinShengComponent = new NewsMinShengComponent(getContext());
        // Filled by getNewsList; getNewsListNew puts the hot-news list into mNewsNewsComponent
        // instead.
        mNewsMinShengComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsMinShengComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsMinShengComponent);


        mNewsNewsComponent = new NewsNewsComponent(getContext());
        mNewsNewsComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsNewsComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsNewsComponent);

        mShortVideoImageNews = new FixImageView(getContext());
        mShortVideoImageNews.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mShortVideoImageNews.setScaleType(ImageView.ScaleType.FIT_XY);
        mShortVideoImageNews.setFixHeight(((float) 72) / 162);//宽高比
        mShortVideoImageNews.setVisibility(View.GONE);
        mContainer.addView(mShortVideoImageNews);
        // -------------资讯
        mNewsZixunComponent = new NewsZixunComponent(getContext());
        mNewsZixunComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsZixunComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsZixunComponent);

        // -------------视频直播
        mNewsLiveComponent = new NewsLiveComponent(getContext());
        mNewsLiveComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsLiveComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsLiveComponent);


// -------------最新视频
        mNewsVideoComponent = new NewsVideoComponent(getContext());
        mNewsVideoComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNewsVideoComponent.setVisibility(View.GONE);
        mContainer.addView(mNewsVideoComponent);

        // -------------栏目
        mLanmuComponent = new LanmuComponent(getContext());
        mLanmuComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mLanmuComponent.setVisibility(View.GONE);
        mContainer.addView(mLanmuComponent);
        // -------------最新爆料
        mBaoliaoComponent = new BaoliaoComponent(getContext(), new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks arrive with the adapter position; a position without an item does
                // nothing.
                final BaoliaoModel model = (BaoliaoModel) adapter.getItem(position);
                if (model == null) {
                    return;
                }
                // The comment area opens the details screen, the share area opens the share menu,
                // and the like area toggles the like.
                switch (view.getId()) {
                    case R.id.item_layout_comment:
                        BaoliaoNavigation.details(model, true);
                        break;
                    case R.id.item_layout_share:
                        share(model);
                        break;
                    case R.id.item_layout_zan:
                        // A user who is not logged in is sent to login and no request is made.
                        if (!AccountHelper.getInstance().isLogin()) {
                            AccountNavigation.accountLogin();
                            return;
                        }
                        // Only one like or unlike request at a time; a second tap before the
                        // callback arrives is dropped.
                        if (zanItem != null) {
                            return;
                        }
                        zanItem = model;
                        // The flag "1" means already liked, so the tap removes the like; any other
                        // value, including null, adds one.
                        if ("1".equals(model.getIsExsitPoint())) {
                            mBaoliaoDetailsPresenter.deleteZan(model.getID());
                        } else {
                            mBaoliaoDetailsPresenter.addZan(model.getID());
                        }
                        break;
                }
            }
        });
        mBaoliaoComponent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mBaoliaoComponent.setVisibility(View.GONE);
        mContainer.addView(mBaoliaoComponent);
        mShortVideoImageBaoliao = new FixImageView(getContext());
        mShortVideoImageBaoliao.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mShortVideoImageBaoliao.setFixHeight(((float) 72) / 162);//宽高比
        mShortVideoImageBaoliao.setVisibility(View.GONE);
        mShortVideoImageBaoliao.setScaleType(ImageView.ScaleType.FIT_XY);
        mContainer.addView(mShortVideoImageBaoliao);
        // Closing logo, added last so it sits at the bottom of the stack.
        addImageView(R.drawable.logo_usercenter_button);//结束
    }


    /**
     * The position indexes mMiddleADList directly, so it must match the list shown in the middle
     * banner.
     */
    private void handleMiddleBannerClick(int position) {
        if (mMiddleADList == null) {
            return;
        }
        NewsNavigation.adNavigation(mMiddleADList.get(position));
    }


    /**
     * First data load once the views exist.
     */
    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        retry();
    }

    /**
     * Clicks are ignored until getAdList has stored a list.
     */
    @Override
    public void OnBannerClick(int position) {
        if (adList == null) {
            return;
        }
        NewsNavigation.adNavigation(adList.get(position));
    }

    /**
     * Content is shown even on a null result, and a null result leaves the banner hidden. An empty
     * non-null list still makes the banner visible and starts it.
     */
    @Override
    public void getAdList(List<ADModel> adList) {
        mStatusLayoutManager.showContent();
        if (adList == null) {
            return;
        }
        this.adList = adList;
        mBanner.setVisibility(View.VISIBLE);
        AdvertisementView.attach(mBanner, adList);
        mBanner.start();
    }

    /**
     * finishRefresh and showContent run before the null check, so a null result still ends the
     * spinner. Each section is set VISIBLE with its data or GONE, so a refresh that returns an
     * empty list hides a section shown earlier.
     */
    @Override
    public void getNewsList(HomeNewsRootModel model) {
        smartRefreshLayout.finishRefresh();
        mStatusLayoutManager.showContent();
        if (model == null) {
            return;
        }
        homeNewsRootModel = model;//第一模块数据

        // -----首页直播数据-----------------
        List<LiveChannelModel> liveList = model.getLiveList();
        // Live channels only appear through this callback; getNewsListNew does not touch
        // mLiveComponent.
        if (liveList != null && liveList.size() > 0) {//乡镇直播
            mLiveComponent.setVisibility(View.VISIBLE);
            mLiveComponent.setNewsData(liveList);
        } else {
            mLiveComponent.setVisibility(View.GONE);
        }
        // -------------------头条+ad------------

        List<NewsListModel> ModelList = model.getResList();//头条
        if (ModelList != null && ModelList.size() > 0) {
            mNewsTouTiaoComponent.setVisibility(View.VISIBLE);
            mNewsTouTiaoComponent.setNewData(ModelList);
        } else {
            mNewsTouTiaoComponent.setVisibility(View.GONE);
        }
        // Only the first ad's image is loaded; tapping the image goes to the video tab, as set up
        // in initComponent, not to the ad.
        if (model.getResListAD() != null && model.getResListAD().size() > 0) { //        看短视频  AD图标
            mShortVideoImage.setVisibility(View.VISIBLE);
            GlideHelper.load(mShortVideoImage, model.getResListAD().get(0).getImgUrl());
        } else {
            mShortVideoImage.setVisibility(View.GONE);
        }

// -------------------乡镇------------

        List<NewsListModel> hotNewsList = model.getHotNewsList();//乡镇
        if (hotNewsList != null && hotNewsList.size() > 0) {
            mNewsMinShengComponent.setVisibility(View.VISIBLE);
            mNewsMinShengComponent.setNewData(hotNewsList);
        } else {
            mNewsMinShengComponent.setVisibility(View.GONE);
        }
        // Same rule for the towns ad image: first entry only, hidden when the list is null or
        // empty.
        if (model.getHotNewsListAD() != null && model.getHotNewsListAD().size() > 0) {//乡镇 AD图标
            mShortVideoImageNews.setVisibility(View.VISIBLE);
            GlideHelper.load(mShortVideoImageNews, model.getHotNewsListAD().get(0).getImgUrl());
        } else {
            mShortVideoImageNews.setVisibility(View.GONE);
        }
        // -------------------栏目------------

        List<HomeVodModel> vodList = model.getVodList();
        if (vodList != null && vodList.size() > 0) {
            mLanmuComponent.setVisibility(View.VISIBLE);
            mLanmuComponent.setNewsData(vodList);
        } else {
            mLanmuComponent.setVisibility(View.GONE);
        }

        // Baoliao items and their ad image are filled only here; getNewsListNew updates neither.
        if (model.getRevelationAD() != null && model.getRevelationAD().size() > 0) { //最新爆料 AD广告
            mShortVideoImageBaoliao.setVisibility(View.VISIBLE);
            GlideHelper.load(mShortVideoImageBaoliao, model.getRevelationAD().get(0).getImgUrl());
        } else {
            mShortVideoImageBaoliao.setVisibility(View.GONE);
        }
        // -------------------最新爆料------------
        List<BaoliaoModel> baoliaoList = model.getRevelation();

        if (baoliaoList != null && baoliaoList.size() > 0) {
            mBaoliaoComponent.setVisibility(View.VISIBLE);
            mBaoliaoComponent.setNewsData(baoliaoList);
        } else {
            mBaoliaoComponent.setVisibility(View.GONE);
        }
    }


    @Override
    public void getNewsListNew(HomeFirstModel model) {

        // Like getNewsList, the spinner ends and content shows before the null check.
        smartRefreshLayout.finishRefresh();
        mStatusLayoutManager.showContent();
        if (model == null) {
            return;
        }
        mHomeFirstModel = model;//第一模块数据
        //------------滚动字幕
        if (mHomeFirstModel.getQuickResList() != null && mHomeFirstModel.getQuickResList().size() > 0) {
            mPaoMaDengComponent.setVisibility(View.VISIBLE);
            mPaoMaDengComponent.setNewsData(mHomeFirstModel.getQuickResList(), this);
        } else {
            mPaoMaDengComponent.setVisibility(View.GONE);
        }
        //----------------
        if (mHomeFirstModel.getResList() != null && mHomeFirstModel.getResList().size() > 0) {//头条
            mNewsTouTiaoComponent.setVisibility(View.VISIBLE);
            mNewsTouTiaoComponent.setNewData(mHomeFirstModel.getResList());
        } else {
            mNewsTouTiaoComponent.setVisibility(View.GONE);
        }
        // setBanner is called whether or not the list is empty, so the component receives the ad
        // list as it is, which may be null or empty.
        mNewsTouTiaoComponent.setBanner(mHomeFirstModel.getResListAD());//头条
        //-----------------乡镇--------
        if (mHomeFirstModel.getHotNewsList() != null && mHomeFirstModel.getHotNewsList().size() > 0) {//乡镇
            mNewsNewsComponent.setVisibility(View.VISIBLE);
            mNewsNewsComponent.setNewData(mHomeFirstModel.getHotNewsList());
        } else {
            mNewsNewsComponent.setVisibility(View.GONE);
        }
        mNewsNewsComponent.setBanner(mHomeFirstModel.getHotNewsListAD());//乡镇
        //        -------------资讯----------------------
        if (mHomeFirstModel.getMsgList() != null && mHomeFirstModel.getMsgList().size() > 0) {//资讯
            mNewsZixunComponent.setVisibility(View.VISIBLE);
            mNewsZixunComponent.setNewData(mHomeFirstModel.getMsgList());
            // Registering this fragment sends the section's next-batch clicks to onHyhClick with
            // typeId 13; the live-video and latest-video sections below do the same with 9 and 14.
            mNewsZixunComponent.setHyhClickInterface(this);//刷新实现
        } else {
            mNewsZixunComponent.setVisibility(View.GONE);
        }
        mNewsZixunComponent.setBanner(mHomeFirstModel.getMsgListAD());//资讯
        //        -------------视频直播---------
        if (mHomeFirstModel.getLiveList() != null && mHomeFirstModel.getLiveList().size() > 0) {//视频直播
            mNewsLiveComponent.setVisibility(View.VISIBLE);
            mNewsLiveComponent.setNewData(mHomeFirstModel.getLiveList());
            mNewsLiveComponent.setHyhClickInterface(this);//刷新实现
        } else {
            mNewsLiveComponent.setVisibility(View.GONE);
        }
        mNewsLiveComponent.setBanner(mHomeFirstModel.getLiveListAD());//视频直播
        //        -------------最新视频
        if (mHomeFirstModel.getLocalVideoList() != null && mHomeFirstModel.getLocalVideoList().size() > 0) {//视频

            mNewsVideoComponent.setVisibility(View.VISIBLE);
            mNewsVideoComponent.setNewData(mHomeFirstModel.getLocalVideoList());
            mNewsVideoComponent.setHyhClickInterface(this);//刷新实现
        } else {
            mNewsVideoComponent.setVisibility(View.GONE);
        }
        mNewsVideoComponent.setBanner(mHomeFirstModel.getLocalVideoListAD());//视频
        //        -------------栏目
        if (mHomeFirstModel.getVodList() != null && mHomeFirstModel.getVodList().size() > 0) {//栏目
            mLanmuComponent.setVisibility(View.VISIBLE);
            mLanmuComponent.setNewsData(mHomeFirstModel.getVodList());
        } else {
            mLanmuComponent.setVisibility(View.GONE);
        }
        mLanmuComponent.setBanner(mHomeFirstModel.getVodListAD());//栏目
    }


    private void share(BaoliaoModel item) {
        // The image is the first comma-separated entry of the small-picture URL, e.g.
        // "a.jpg,b.jpg" gives "a.jpg". An empty getPicUrl means no image.
        String url = TextUtils.isEmpty(item.getPicUrl()) ? null : item.getPicSmallUrl().split(",")[0];
        // The link is SHARE_URL_BAOLIAO followed by the item ID, and the content text serves as
        // both title and description.
        UMWeb web = UMengShare.createWeb(
                GlobalConfig.SHARE_URL_BAOLIAO + item.getID(),
                item.getRevelationContent(),
                item.getRevelationContent(),
                url == null ? null : new UMImage(getActivity(), url)
        );
        shareMenu = new ShareMenu(getActivity(), web);
        if (!shareMenu.isShowing()) {
            shareMenu.show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the UMeng share resources before the base class tears down.
        UMShareAPI.get(getContext()).release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which needs them to deliver share results that
        // come back from other apps.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void autoRefresh() {
        // The field is null before initView; autoRefresh fires the refresh listener, which calls
        // retry.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void addZan(boolean data) {
        // On success the flag becomes "1" and only that row is redrawn. zanItem is cleared whether
        // the request succeeded or not, so the next like tap works.
        if (data) {
            ToastHelper.toastSucceed("已点赞");
            if (zanItem != null) {
                zanItem.setIsExsitPoint("1");
                mBaoliaoComponent.notifyItemChanged(zanItem);
            }
        }
        zanItem = null;
    }

    /**
     * Required by BaoliaoDetailsContract.View; this screen does nothing with comment results.
     */
    @Override
    public void addBaoliaoComment(boolean data) {

    }

    @Override
    public void deleteZan(boolean data) {
        // Mirror of addZan: on success the flag becomes "0" and the row is redrawn; zanItem is
        // always cleared.
        if (data) {
            ToastHelper.toastSucceed("已取消");
            if (zanItem != null) {
                zanItem.setIsExsitPoint("0");
                mBaoliaoComponent.notifyItemChanged(zanItem);
            }
        }
        zanItem = null;
    }

    /**
     * Required by the contract; reports have no effect on this screen.
     */
    @Override
    public void report(boolean data) {

    }

    @Override
    protected int contentLayoutResId() {
        // This layout must contain the SmartRefreshLayout, layout_container and NestedScrollView
        // ids looked up in initView.
        return R.layout.fragment_news_first;
    }


    //    --滚动，item点击
    @Override
    public void onItemClick(NewsListModel item) {
        // Ticker item clicks, delivered because getNewsListNew passes this fragment to the ticker.
        if (item == null) {
            return;
        }
        NewsNavigation.listItemNavigation(item);
    }

    //    -------------布局辅助
    private void addImageView(@DrawableRes int id) {
        // The padding is 40 raw pixels above and below, not dp, so its size on screen depends on
        // screen density.
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(id);
        imageView.setBackgroundColor(getResources().getColor(R.color.white));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setPadding(0, 40, 0, 40);
        mContainer.addView(imageView);
    }

    // 首页各栏目加载下一批数据
    @Override
    public void onHyhClick(String count, String typeId) {
        // The count argument is not used. Only typeIds 9, 13 and 14 start a request, and any other
        // value is ignored.
        switch (typeId) {
            // The current offset is sent as a string, e.g. the first click for typeId 9 sends "6".
            case "9"://视频直播HyhClickInterface
                mNewsFirstPresenter.getLoadMore("" + dtop9, typeId);
                break;
            case "13"://资讯 HyhClickInterface
                mNewsFirstPresenter.getLoadMore("" + dtop13, typeId);
                break;
            case "14"://最新视频 HyhClickInterface
                mNewsFirstPresenter.getLoadMore("" + dtop14, typeId);
                break;
        }
    }

    @Override
    public void getLoadMore(String typeId, List data) {
        // A null result is ignored and leaves the offset unchanged.
        if (data == null) {
            return;
        }
        // An empty batch means the offset has run past the end. The offset for that typeId goes
        // back to 0 and the first batch is requested again at once, unless the offset was 0
        // already: then the section has nothing to show and no request follows. A typeId other
        // than 9, 13 or 14 is dropped without a request.
        if (data.size() == 0) {
            // 没有更多数据时从头重新加载
            switch (typeId) {
                case "9": //视频直播
                    if (dtop9 > 0) {
                        dtop9 = 0;
                        mNewsFirstPresenter.getLoadMore("" + dtop9, typeId);
                    }
                    break;
                case "13": //资讯
                    if (dtop13 > 0) {
                        dtop13 = 0;
                        mNewsFirstPresenter.getLoadMore("" + dtop13, typeId);
                    }
                    break;
                case "14": //最新视频
                    if (dtop14 > 0) {
                        dtop14 = 0;
                        mNewsFirstPresenter.getLoadMore("" + dtop14, typeId);
                    }
                    break;
            }
        } else {
            switch (typeId) {
                case "9": //视频直播
                    // Worked case for typeId 13: the offset is 4, and a batch of 4 makes it 8, so
                    // the next click sends "8". If that request returns empty, the offset goes
                    // back to 0 and "0" is requested. If that is empty too, nothing more is
                    // requested.
                    dtop9 = dtop9 + data.size();
                    // setNewData swaps the section's items for the new batch rather than appending
                    // them.
                    mNewsLiveComponent.setNewData(data);
                    break;
                case "13":
                    dtop13 = dtop13 + data.size();
                    mNewsZixunComponent.setNewData(data);
                    break;
                case "14": //最新视频
                    dtop14 = dtop14 + data.size();
                    mNewsVideoComponent.setNewData(data);
                    break;
            }
        }
    }

    @Override
    public void addZan(boolean data, int position) {
        // A failed request shows nothing and changes nothing.
        if (data) {
            try {
                ToastHelper.toastDefault("点赞成功");
                // position is an item position in the video component.
                mNewsVideoComponent.notifyItemChanged(position);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    protected void share(VideoModel item) {
        // An empty or null image URL becomes null, so the shared page has no image.
        String url = TextUtils.isEmpty(item.getImgUrl())
                ? null
                : item.getImgUrl();
        // The link is SHARE_URL_DUANSHIPIN followed by the video ID, with the video's name as
        // title and its intro as description.
        UMWeb web = UMengShare.createWeb(
                GlobalConfig.SHARE_URL_DUANSHIPIN + item.getID(),
                item.getVideoName(),
                item.getVideoIntro(),
                url == null
                        ? null
                        : new UMImage(getContext(), url)
        );
        shareMenu = new ShareMenu(getActivity(), web);
        if (!shareMenu.isShowing()) {
            shareMenu.show();
        }
    }

    /**
     * Required by BaoliaoDetailsContract.View; nothing happens here.
     */
    @Override
    public void dingRevelationComment(boolean success, BaoliaoCommentModel model) {

    }

    /**
     * Required by the contract; comment lists are not loaded on this screen.
     */
    @Override
    public void getBaoliaoCommentListLoad(List<BaoliaoCommentModel> data) {

    }

    /**
     * Required by the contract; it does nothing here.
     */
    @Override
    public void getBaoliaoCommentListRefresh(List<BaoliaoCommentModel> data) {

    }
}
