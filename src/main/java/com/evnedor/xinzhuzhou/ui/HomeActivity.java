/*
 * Hosts the main screen: a five-tab bar whose tabs switch between fragments looked up by router
 * path, plus a publish button that starts hidden. afterInitView uses the tab layout found in
 * initView; it registers the activity as main activity and as a scroll-to-top callback, starts an
 * update check, posts a score event, subscribes to tab-switch events and builds the tabs. The
 * first tab doubles as a back-to-top button: its icon and title follow ScrollTopHelper, and
 * reselecting it scrolls up or refreshes. Back presses go to the consortium tab first, then need a
 * second press within one second to exit.
 */
package com.evnedor.xinzhuzhou.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.news.custom.ScrollTopHelper;
import com.evnedor.android.library.update.AppUpdate;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateMainTabEvent;
import com.evnedor.xinzhuzhou.ui.consortium.ConsortiumFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lnr.android.base.framework.app.ActivityStack;
import com.lnr.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.TabEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/app/home")
public class HomeActivity extends BaseActivity  implements ScrollTopHelper.ScrollTopTabCallback {

    /**
     * Assigned in initView and read by the tab-switch event handler, the tab callbacks, capture
     * and onBackPressed.
     */
    protected CommonTabLayout mTabLayout;
    private ImageView btnPublish;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_home);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void initView() {
        mTabLayout = findViewById(R.id.TabLayout);

    }


    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Marks this activity as the stack's main activity.
        ActivityStack.getInstance().setMainActivity(this);

        // Paired with unRegister in onDestroy; while registered, the helper calls capture on this
        // activity.
        ScrollTopHelper.HELPER.register(this);
        AppUpdate.getInstance().updateApp();//检查更新
        RxBus.getDefault().post(new ScoreModel("100105"));
        btnPublish = findViewById(R.id.btn_publish);

        ViewListen.setClick(btnPublish, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
            }
        });


        // Switches to the tab index carried by an UpdateMainTabEvent, and returns early when that
        // tab is already current.
        registe(UpdateMainTabEvent.class, new Consumer<UpdateMainTabEvent>() {
            @Override
            public void accept(UpdateMainTabEvent updateMainTabEvent) throws Exception {
                if(mTabLayout.getCurrentTab() == updateMainTabEvent.getIndex()){
                    return;
                }
                mTabLayout.setCurrentTab(updateMainTabEvent.getIndex());
            }
        });

        // Must run after btnPublish is found above, because initTab reads it to hide the button.
        initTab();
    }

    /**
     * Built on the first showPublishDialog call and reused after that, so its listener is set only
     * once.
     */
    private PublishDialog mPublishDialog;
    private List<ADModel> mAdList;

    /**
     * Sends logged-out users to login without building a dialog. Each menu checks login again,
     * since the user may change while the dialog lives. The two live menus test isEvent
     * differently: the left one needs a non-null value that is not exactly "False", while the
     * middle one only rejects "False" in any case. For example, "false" passes the left check but
     * fails the middle one, and null fails the left check but passes the middle one.
     */
    private void showPublishDialog() {
        if (!AccountHelper.getInstance().isLogin()) {
            AccountNavigation.accountLogin();
            return;
        }
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(this);
            mPublishDialog.setOnClickMenuListener(new PublishDialog.OnClickMenuListener() {
                @Override
                public void onClickLeftMenu() {
                    if (AccountHelper.getInstance().isLogin()) {
                        if (AccountHelper.getInstance().getUser().getIsEvent()!=null&&!AccountHelper.getInstance().getUser().getIsEvent().equals("False")) {
                            VideoNavigation.pulishImageText();
                        }else {
                            MessageDialogHelper.show(mActivity,"您暂无权限发布图文直播");
                        }
                    } else {
                        AccountNavigation.accountLogin();
                    }
                }

                @Override
                public void onClickMidMenu() {
                    if (AccountHelper.getInstance().isLogin()) {
                        if(!"False".equalsIgnoreCase(AccountHelper.getInstance().getUser().getIsEvent())){
                            MdeiaHelper.pushLive(AccountHelper.getInstance().getUser().getLiveUrl());
                        }else {
                            MessageDialogHelper.show(mActivity,"您暂无权限发布视频直播间的权限");
                        }
                    } else {
                        AccountNavigation.accountLogin();
                    }
                }

                @Override
                public void onClickRightMenu() {
                    if (AccountHelper.getInstance().isLogin()) {
                        BaoliaoNavigation.baoliaoPublish(mActivity);
                    } else {
                        AccountNavigation.accountLogin();
                    }
                }
            });
        }
        // Avoids calling show again while the dialog is already on screen.
        if (!mPublishDialog.isShowing()) {
            mPublishDialog.show(mAdList);
        }
    }
    /**
     * Tab entries, fragments and icon arrays share one order, and the position in that order is
     * the index used everywhere. Position 0 is the news tab with back-to-top handling, and
     * position 2 must be the ConsortiumFragment that onBackPressed casts to.
     */
    private void initTab() {
        btnPublish.setVisibility(View.GONE);

        int[] mIconUnselectIds = {
                R.drawable.icon_home_tab_0_0, R.drawable.icon_home_tab_1_0,
                R.drawable.icon_home_tab_2_0, R.drawable.icon_home_tab_3_0, R.drawable.icon_home_tab_4_0};
        int[] mIconSelectIds = {
                R.drawable.icon_home_tab_0_1, R.drawable.icon_home_tab_1_1,
                R.drawable.icon_home_tab_2_1, R.drawable.icon_home_tab_3_1, R.drawable.icon_home_tab_4_1};

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("新闻", mIconUnselectIds[0], mIconSelectIds[0]));
        tabEntities.add(new TabEntity("直播", mIconUnselectIds[1], mIconSelectIds[1]));
        tabEntities.add(new TabEntity("联合体", mIconUnselectIds[2], mIconSelectIds[2]));
        tabEntities.add(new TabEntity("短视频", mIconUnselectIds[3], mIconSelectIds[3]));
        tabEntities.add(new TabEntity("我的", mIconUnselectIds[4], mIconSelectIds[4]));
        // On a repeat call, removes the fragments added before and empties the list, so the
        // container does not hold two sets.
        if (mFragmentList != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : mFragmentList) {
                transaction.remove(fragment);
            }
            transaction.commit();
            mFragmentList.clear();
        }

        // Each fragment comes from an ARouter path and is cast to Fragment. The order of the paths
        // must match the order of tabEntities above.
        initFragments(R.id.fragment_container, (Fragment) navigation("/app/news").navigation(),
                ( Fragment) navigation("/app/live/tab").navigation(),
                (Fragment) navigation("/app/consortium").navigation(),
                (Fragment) navigation("/app/shortvideo").navigation(),
                (Fragment) navigation("/app/user").navigation());
         // Binds the tabs to the container and fragment list from the base class, so picking a tab
         // shows the fragment at the same index.
         mTabLayout.setTabData(tabEntities, this, mFragmentContainer, mFragmentList);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Leaving tab 0 resets it to the plain icon and "首页". Selecting it shows the
                // back-to-top icon only when the helper reports the list can scroll up.
                if (position != 0) {
                    mTabLayout.getIconView(0).setImageResource(R.drawable.icon_home_tab_0_0);
                    mTabLayout.getTitleView(0).setText("首页");
                } else {
                    if (ScrollTopHelper.HELPER.isCanScrollTop()) {
                        mTabLayout.getIconView(0).setImageResource(R.drawable.icon_home_tab_0_2);
                        mTabLayout.getTitleView(0).setText("回到顶部");
                    } else {
                        mTabLayout.getIconView(0).setImageResource(R.drawable.icon_home_tab_0_1);
                        mTabLayout.getTitleView(0).setText("首页");
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Only tab 0 acts on reselect: it scrolls to the top when it can, and otherwise
                // auto-refreshes its fragment. Reselecting any other tab does nothing.
                if (position == 0 && ScrollTopHelper.HELPER.isCanScrollTop()) {
                    ScrollTopHelper.HELPER.scrollToTop();
                }else {
                    if (position == 0) {
                        BaseFragment fragment = (BaseFragment) mFragmentList.get(position);
                        if (fragment == null) {
                            return;
                        }
                        fragment.autoRefresh();
                    }
                }
            }
        });
    }


    /**
     * Called by ScrollTopHelper to switch tab 0 between "回到顶部" and "首页". It does not check which
     * tab is current.
     */
    @Override
    public void capture(boolean scrollToTop) {
        if (scrollToTop) {
            mTabLayout.getTitleView(0).setText("回到顶部");
            mTabLayout.getIconView(0).setImageResource(R.drawable.icon_home_tab_0_2);
        }else {
            mTabLayout.getTitleView(0).setText("首页");
            mTabLayout.getIconView(0).setImageResource(R.drawable.icon_home_tab_0_1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so the helper stops calling capture on this
        // activity.
        ScrollTopHelper.HELPER.unRegister(this);
        super.onDestroy();
    }


    /**
     * Starts at 0, so the first back press is always more than a second later and only shows the
     * toast.
     */
    private long lastBackTime;


    @Override
    public void onBackPressed() {
        // 联合体处理点击了第二个之后的页面点击back回到第一级页面
        int position = mTabLayout.getCurrentTab();
        // On the consortium tab, the fragment handles back first and returns true when it moved
        // back to its first level.
        if (position == 2 && ((ConsortiumFragment) mFragmentList.get(position)).onBackPressed()) {
            return;
        }
        long current = System.currentTimeMillis();
        // For example, a press at 5000 ms stores 5000. A press at 5600 ms (gap 600) exits, while a
        // press at 6200 ms (gap 1200) shows the toast again and stores 6200.
        if (current - lastBackTime < 1000) {
            ActivityStack.getInstance().exit();
        } else {
            lastBackTime = current;
            ToastHelper.toastDefault("再按一次退出程序");
        }
    }

}
