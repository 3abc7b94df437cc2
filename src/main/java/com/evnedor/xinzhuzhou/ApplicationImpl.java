/*
 * Sets up the app at startup by overriding three framework hooks. initFramework assigns static
 * configuration fields on shared library classes, registers seven components with the framework,
 * installs two custom list item converters and starts one-key login. initSDK only defers to the
 * parent. initSmartRefreshLayout installs process-wide factories that build the pull-to-refresh
 * header and load-more footer for every SmartRefreshLayout created afterwards. Because most of the
 * work writes static fields, the values persist for the whole process.
 */
package com.evnedor.xinzhuzhou;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.evnedor.android.library.account.AccountComponent;
import com.evnedor.android.library.account.AccountComponentConstant;
import com.evnedor.android.library.account.LoginInterceptor;
import com.evnedor.android.library.baoliao.BaoliaoComponent;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.database.DBVersion;
import com.evnedor.android.library.modules.ModulesComponent;
import com.evnedor.android.library.modules.ModulesComponentConstant;
import com.evnedor.android.library.news.NewsComponent;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.convertor.NewsItemConvertor;
import com.evnedor.android.library.recorder.VideoRecorderComponent;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.setting.SettingComponent;
import com.evnedor.android.library.video.VideoComponent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider;
import com.evnedor.xinzhuzhou.common.SiteManager;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.FrameworkApplication;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;
import com.lnr.android.base.framework.ui.control.view.smartrefresh.BezierCircleHeader;
import com.lnr.android.base.framework.ui.control.view.smartrefresh.SmartRefreshFrameAnimFooter;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;
import com.lnr.android.base.framework.uitl.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApplicationImpl extends FrameworkApplication {
    @Override
    protected void initFramework() {
        // The login screen is given as a fully qualified class name string, so renaming or moving
        // that activity means updating this literal by hand; the compiler will not flag a
        // mismatch.
        LoginInterceptor.className = "com.evnedor.xinzhuzhou.ui.login.LoginNewActivity";
        Resource.Drawable.TOOLBAR_BACK = R.drawable.icon_dt_standard_back;
        AuthenticationUtil.rand = "YOUR_AUTH_RAND";
        SiteManager.init();
        DBVersion.initVersion(200628);
        // Only the values assigned above this call are in place while the components are being
        // initialised; the flags below are set once the components already exist, so moving a line
        // across this call changes what is set at that moment.
        Framework.getInstance().initModule(this,
                new NewsComponent(), new VideoComponent(),
                new AccountComponent(), new SettingComponent(),
                new BaoliaoComponent(), new VideoRecorderComponent(), new ModulesComponent());
        ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID = "UserGUID=";
        AccountComponentConstant.USE_MESSAGE_NEW = true;
        // The message interval is a plain integer with no unit stated here; check how
        // AccountComponent reads it before changing it.
        AccountComponentConstant.MESSAGE_INTERVAL=10;
        NewsItemConvertor.OPEN_6=false;
        NewsItemConvertor.userFakeReadCount = true;
        NewsItemConvertor.userResourcePdForm = true;
        NewsItemConvertor.ROUND_IMAGE = 5;
        NewsItemConvertor.showCenterCropConner = true;
        NewsItemConvertor.showReadCount_Number = true;
        BaoliaoDetailsActivity.showZan = true;
        BaoliaoDetailsActivity.showReport = true;
        // Live channel rows under adapter key "1" use this factory, and each create() call returns
        // a new converter, so converters are not shared between adapters.
        AdapterProvider.registe("1", new ItemConverterCreator<LiveChannelModel>() {
            @Override
            public ItemConverter<LiveChannelModel> create() {
                return new ItemConverter<LiveChannelModel>() {
                    @Override
                    public int layoutId() {
                        // The layout must contain the video_name and video_head_img views that
                        // convert binds below.
                        return R.layout.item_jiemu_dianbo;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, LiveChannelModel item) {
                        helper.setText(R.id.video_name, item.getLiveChannelName());
                        // The channel logo is loaded through GlideHelper with a circular crop.
                        GlideHelper.loadCircle(helper.getView(R.id.video_head_img), item.getLiveChannleLogo());
                    }
                };
            }
        });
        // News items of type 3 get NewsItemConverter_3 in place of the built-in converter, with a
        // fresh instance for every create() call.
        NewsItemConvertor.registe(3, new ItemConverterCreator<NewsListModel>() {
            @Override
            public ItemConverter<NewsListModel> create() {
                return new NewsItemConverter_3();
            }
        });
        BaoliaoPublishActivity.isPushEnable = true;
        // One-key login is initialised with the application context. The listener only logs the
        // status code and message, so a failed initialisation is visible only in the log, and
        // nothing here waits for it to finish.
        OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Logger.log("OneKeyLoginManager", "code = " + code + " message:" + result);
            }
        });
    }

    /**
     * Adds nothing beyond the superclass behaviour; it remains as an override point.
     */
    @Override
    protected void initSDK() {
        super.initSDK();
    }

    @Override
    protected void initSmartRefreshLayout() {
        // Every refresh layout gets a new BezierCircleHeader showing three sets of three
        // characters in white on the theme colour. Setting the primary colours also changes the
        // layout passed in, not just the header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                BezierCircleHeader header = new BezierCircleHeader(context);
                header.setText(new BezierCircleHeader.Text("新", "株", "州", Color.WHITE, context.getResources().getColor(R.color.theme)),
                        new BezierCircleHeader.Text("新", "篇", "章", Color.WHITE, context.getResources().getColor(R.color.theme)),
                        new BezierCircleHeader.Text("新", "时", "代", Color.WHITE, context.getResources().getColor(R.color.theme)));
                layout.setPrimaryColorsId(R.color.white, R.color.theme);
                return header;
            }
        });
        // The load-more footer plays the anim_smart_loading frame animation.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new SmartRefreshFrameAnimFooter(context, R.drawable.anim_smart_loading);
            }
        });
    }
}
