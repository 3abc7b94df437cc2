/*
 * Builds the user-center screen on top of the account library's center fragment. initView inflates
 * a header with toolbar, profile, counters, shortcut rows and a hidden banner, and appends it to
 * the shared container mFrameLayout. afterInitView then asks one presenter for the banner and the
 * modules presenter for its list. Their answers come back through getBanner and GetIndexMouble,
 * which shows the banner and groups modules by type into adapters before appending grid sections.
 * loadUser fills or resets the profile and, for a logged-in user, requests the counts that arrive
 * in getSomeCount.
 */
package com.evnedor.xinzhuzhou.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.account.ui.center.AccountCenterFragment;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.modules.ui.main.ModulesMainContract;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesModelAdapter;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.setting.ui.SettingNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.SomeUserCountModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.gyf.barlibrary.ImmersionBar;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.AdvertisementView;
import com.lnr.android.base.framework.ui.control.view.Toolbar;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.uitl.NumberUtil;
import com.lnr.android.base.framework.uitl.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户中心
 */
@Route(path = "/app/user")
public class UserCenterFragment extends AccountCenterFragment implements UserCenterContract.View, ModulesMainContract.View {
    /**
     * Injected in inject, and registered with the base class through getIPresenters.
     */
    @Inject
    UserCenterPresenter mUserCenterPresenter;
    /**
     * Supplies the module list that comes back through GetIndexMouble.
     */
    @Inject
    ModulesMainPresenter mModulesMainPresenter;

    /**
     * 用户中心头像
     */
    private ImageView imageIcon;
    /**
     * 用户中心用户登录信息
     */
    private TextView textName, textScore;
    /**
     * Header widgets looked up in initView; loadUser takes a null textName to mean none of them
     * have been found yet.
     */
    private TextView tv_yqm;
    private TextView tv_point;
    private TextView tv_shortvideo;
    private TextView tv_collect;
    private TextView tv_shoumin;
    private TextView tv_message;
    private TextView tv_baoliao;


    /**
     * 按模块类型分组的适配器
     */
    protected SparseArray<BaseAdapter<ModulesModel>> adapters;

    /**
     * Banner
     */
    Banner mBanner;

    @Override
    protected boolean isImmersion() {
        return true;
    }

    @Override
    protected void initView(View mView, @Nullable Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);
        // Descendants can no longer take focus, so children added later, such as the module grids,
        // cannot claim it.
        mFrameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Inflated with a null parent, so the root's layout attributes are not applied until it is
        // added to mFrameLayout at the end of initView.
        View headView = View.inflate(getContext(), R.layout.layout_account_center_header, null);
        // Adds the status bar height to the header's top padding, so its content starts below the
        // status bar in the immersive mode that isImmersion returns.
        headView.setPadding(headView.getPaddingLeft(), headView.getPaddingTop() + ImmersionBar.getStatusBarHeight(getActivity()), headView.getPaddingRight(), headView.getPaddingBottom());
        //Toolbar
        Toolbar toolbar = headView.findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.tran);
        toolbar.setRightImage(R.drawable.icon_setting);
        toolbar.setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                SettingNavigation.settingCenter(true, true);
            }
        });
        imageIcon = headView.findViewById(R.id.image_icon);
        textName = headView.findViewById(R.id.text_name);
        textScore = headView.findViewById(R.id.text_score);
        tv_yqm = headView.findViewById(R.id.tv_yqm);
        tv_point = headView.findViewById(R.id.tv_point);
        tv_shortvideo = headView.findViewById(R.id.tv_shortvideo);
        tv_collect = headView.findViewById(R.id.tv_collect);
        tv_shoumin = headView.findViewById(R.id.tv_shoumin);
        tv_message = headView.findViewById(R.id.tv_message);
        tv_baoliao = headView.findViewById(R.id.tv_baoliao);
        // All clicks go through ViewListen.setClick with onSafeClick. The profile area calls
        // accountUpdateInfo without checking login here.
        ViewListen.setClick(headView.findViewById(R.id.ll_head), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountUpdateInfo();
            }
        });
        // The label tv_yqm opens the share menu; loadUser only makes it visible while a user is
        // loaded.
        ViewListen.setClick(tv_yqm, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
        // The route needs the user's GUID, so a logged-out user is sent to the login screen
        // instead; the second argument is the string 0.
        ViewListen.setClick(headView.findViewById(R.id.ll_shortvideo), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if(!AccountHelper.getInstance().isLogin()){
                    AccountNavigation.accountLogin();
                }else {
                    XZZNavigation.ShortVideoUserActivity(AccountHelper.getInstance().getUser().getUserGUID(), "0");

                }
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.ll_collect), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountCollect();
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.ll_baoliao), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                BaoliaoNavigation.iPublished();
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.ll_message), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.HomeMessageActivity("消息");
            }
        });
        // Opens a web page under SHARE_URL with the user id as the UserGUID query value, e.g. id
        // abc gives .../InvitationCount.aspx?UserGUID=abc; logged-out users go to login first.
        ViewListen.setClick(headView.findViewById(R.id.ll_tongji), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if(!AccountHelper.getInstance().isLogin()){
                    AccountNavigation.accountLogin();
                }else {
                    FrameworkNavigation.web(GlobalConfig.SHARE_URL + "/Management/Invitation/InvitationCount.aspx?UserGUID=" + AccountHelper.getInstance().getUserId(), "下载查询");

                }
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.ll_history), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountHistory("历史记录");
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.ll_task), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AccountNavigation.accountScoreTask();
            }
        });
        // Three separate views, ll_shop, tv1 and the score counter tv_point, all lead to toJfsc.
        ViewListen.setClick(headView.findViewById(R.id.ll_shop), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toJfsc();
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.tv1), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toJfsc();
            }
        });
        ViewListen.setClick(headView.findViewById(R.id.tv_point), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toJfsc();
            }
        });

        mBanner = headView.findViewById(R.id.banner);
        mFrameLayout.addView(headView);
        // mBanner must be found before addBanner, which configures it; the header is added first,
        // so anything addBanner appends comes after it.
        addBanner();
    }

    /**
     * Does not navigate by itself: it asks the presenter for the URL, and navigation happens when
     * getUrlJfsc receives it.
     */
    private void toJfsc() {
        mUserCenterPresenter.getUrlJfsc();
    }

    @Override
    public void loadUser(AccountModel model) {
        super.loadUser(model);

        // After the base class has handled the model, returns early if the header views have not
        // been looked up yet.
        if (textName == null) {
            return;
        }
        // A null model resets to the logged-out state: placeholder name, zero counters, the
        // default icon, and a label that is INVISIBLE, so it still takes up space.
        if (model == null) {
            textName.setText("点击登录");
            textScore.setText("0");
            tv_point.setText("0");
            tv_shortvideo.setText("0");
            tv_collect.setText("0");
            tv_baoliao.setText("0");
            tv_message.setText("0");
            imageIcon.setImageResource(R.drawable.icon_default_user);
            tv_yqm.setText("");
            tv_yqm.setVisibility(View.INVISIBLE);
        } else {
            textName.setText(model.getUserNickName());
            // The same score string fills both textScore and tv_point.
            textScore.setText(model.getUserScore());
            tv_point.setText(model.getUserScore());
            GlideHelper.loadCircle(imageIcon, model.getUserIcon());
            tv_yqm.setText("新株洲推广大使");
            tv_yqm.setVisibility(View.VISIBLE);
            // Only a logged-in user triggers the count request; its result arrives in
            // getSomeCount.
            mUserCenterPresenter.getSomeCount();
        }
    }
    private ShareMenu mShareMenu;
    private void share() {
        // Built on the first share and reused afterwards, so the share content and activity are
        // fixed at that first build.
        if (mShareMenu == null) {
            UMWeb umWeb = UMengShare.createWeb(GlobalConfig.DOWNLOAD_URL, "新株洲", "新株洲客户端，大家快来下载吧！");
            mShareMenu = new ShareMenu(getActivity(), umWeb);
        }
        mShareMenu.show();
    }

    @Override
    public void onDestroy() {
        // Releases the UMeng share API for this context before the base class tears down.
        UMShareAPI.get(getContext()).release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to the UMeng share API so its share flows can receive
        // their results.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    private void addBanner() {
        //自定义Banner
        mBanner.setVisibility(View.GONE);
        mBanner.setBannerStyle(0);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideHelper.load(imageView, path);
            }
        });
        addGroupLine();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Adds to the list returned by the base class rather than a new one, so the base class's
        // presenters stay registered.
        List<IPresenter> mPresenters = super.getIPresenters();
        mPresenters.add(mUserCenterPresenter);
        mPresenters.add(mModulesMainPresenter);
        return mPresenters;
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Base injection runs first; then this app's component fills the two presenter fields,
        // with AsynCallModule built around this fragment.
        super.inject(appComponent);
        DaggerAppDagger.builder()
        .applicationComponent(appComponent)
        .asynCallModule(new AsynCallModule(this))
        .build().inject(this);
    }

    @Override
    protected void afterInitView(View mView, @Nullable Bundle savedInstanceState) {
        super.afterInitView(mView, savedInstanceState);
        // Created before the module request is sent, because GetIndexMouble reads and fills it.
        adapters = new SparseArray<>();
        mUserCenterPresenter.getBanner();
        mModulesMainPresenter.GetIndexMouble();
    }

    @Override
    public void getSomeCount(SomeUserCountModel model) {
        // A null model leaves the counters as they were; an empty string in any field shows as 0.
        if (model == null) {
            return;
        }
        tv_shortvideo.setText(TextUtils.isEmpty(model.getVideoCount())?"0":model.getVideoCount());
        tv_collect.setText(TextUtils.isEmpty(model.getUserCollectCount())?"0":model.getUserCollectCount());
        tv_baoliao.setText(TextUtils.isEmpty(model.getRevelationCount())?"0":model.getRevelationCount());
        tv_message.setText(TextUtils.isEmpty(model.getPushCount())?"0":model.getPushCount());
    }

    @Override
    public void getUrlJfsc(String url) {
        // The URL comes from the presenter; the title and the true flag are fixed.
        XZZNavigation.JfscActivity(url,"积分商城",true);
    }

    @Override
    public void getBanner(List<ADModel> adModels) {
        // A null list keeps the banner hidden, while an empty but non-null list still makes it
        // visible and starts it.
        if (adModels != null) {
            mBanner.setVisibility(View.VISIBLE);
            AdvertisementView.attach(mBanner, adModels);
            mBanner.start();
            // Routes a click by the clicked ad. LinkTo 10 goes to toJfsc. Otherwise ADFor 100
            // opens the web route with the ad's URL and name and no login requirement. Anything
            // else is left to NewsNavigation.adNavigation.
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if(adModels==null){
                        return;
                    }
                    // 10是积分商城
                    if("10".equals(adModels.get(position).getLinkTo())){
                        toJfsc();
                    }else if("100".equals(adModels.get(position).getADFor())){
                        ARouter.getInstance()
                                .build(Routes.Modules.WEB)
                                .withString("url", adModels.get(position).getLinkUrl())
                                .withString("shareContent", GlobalConfig.SHARE_CONTENT_SPARE)
                                .withString("title", adModels.get(position).getADName())
                                .withBoolean("NEED_LOGIN", false)
                                .navigation();
                    }else {
                        NewsNavigation.adNavigation(adModels.get(position));
                    }
                }
            });
        }
    }

    /**
     * Skips a null or empty adapter, so a type with no items adds no section. Otherwise it
     * inflates a titled section and shows the adapter in a four-column grid with nested scrolling
     * turned off. It then appends the section to mFrameLayout.
     */
    protected void addMoudleComponent(String title, BaseAdapter<ModulesModel> adapter) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // Inflated against mFrameLayout with attachToRoot false, so its layout params fit that
        // parent while addView below does the attaching.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_modules_item, mFrameLayout, false);
        RecyclerView recyclerView = view.findViewById(R.id.RecyclerView);
        TextView textTitle = view.findViewById(R.id.text_title);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textTitle.setText(title);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read back from the adapter, and a null item is ignored.
                ModulesModel model = (ModulesModel) adapter.getItem(position);
                if (model != null) {
                    itemClick(model);
                }
            }
        });
        mFrameLayout.addView(view);
    }

    protected void itemClick(ModulesModel model) {
        // Logs the module name and jump target, then hands the model to ModulesNavigation with a
        // null second argument.
        Logger.log("modules", "name = " + model.getModuleName() + " jump = " + model.getJumpTo());
        ModulesNavigation.modulesItem(model, null);
    }

    @Override
    public void GetIndexMouble(boolean success, String info, List<ModulesModel> data) {
        // A failed request adds nothing, and info is not shown.
        if (success) {
            for (ModulesModel model : data) {
                // Modules are grouped by parsed type into one adapter per key. For example, two
                // type-2 items and one type-7 item give a single adapter at key 2 holding both,
                // and the type-7 item is dropped.
                int type = NumberUtil.parseInt(model.getModuleType());
                BaseAdapter<ModulesModel> adapter = adapters.get(type);
                switch (type) {
                    case 1://交通出行！
                    case 2://便民生活！
                    case 3://休闲娱乐！
                    case 4://综合服务！
                    // Types 5 and 6 are collected too, but addaddComponents only shows types 1 to
                    // 4.
                    case 5:
                    case 6:
                        if (adapter == null) {
                            adapter = new ModulesModelAdapter();
                            adapters.put(type, adapter);
                        }
                        adapter.addData(model);
                        break;
                    default:
                        break;
                }
            }
            // Runs once all items are grouped and appends the sections; adapters is not cleared
            // between calls.
            addaddComponents();
        }
    }

    /**
     * Appends in a fixed order: a top image, the sections for types 1 to 4 with their titles, then
     * a bottom image. addMoudleComponent skips types with no items.
     */
    protected void addaddComponents() {
        addImageView(R.drawable.logo_user_server);
        addMoudleComponent("交通出行", adapters.get(1));
        addMoudleComponent("便民生活", adapters.get(2));
        addMoudleComponent("休闲娱乐", adapters.get(3));
        addMoudleComponent("综合服务", adapters.get(4));
        addImageView(R.drawable.logo_usercenter_button);
    }

    /**
     * Appends a full-width, wrap-height image on a white background to mFrameLayout, with 40
     * pixels of top and bottom padding in raw pixels, not dp.
     */
    private void addImageView(int resId) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(resId);
        imageView.setBackgroundColor(getResources().getColor(R.color.white));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);

        imageView.setPadding(0, 40, 0, 40);
        mFrameLayout.addView(imageView);
    }
}
