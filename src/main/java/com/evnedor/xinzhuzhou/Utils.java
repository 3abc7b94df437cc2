/*
 * Stateless static helpers for screens. One maps a weather description string to its icon
 * drawable. Another sizes, rounds, wires and starts an advertisement banner, or hides it when
 * there are no ads. The last parses one typed section of a JSON response into a model list and,
 * for videos, marks each one the logged-in user has liked by checking a local status table. No
 * state is shared between the methods; each works only on its arguments and framework singletons.
 */
package com.evnedor.xinzhuzhou;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.xinzhuzhou.common.DbKey;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterProvider;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterType;
import com.lnr.android.base.framework.ui.control.view.AdvertisementView;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.JsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Utils {

    /**
     * Matching is exact String equality, so any unlisted text, including text with stray
     * whitespace, falls through and returns null, and callers must handle null. A null weather
     * argument throws NullPointerException, because a switch on a null String does. The
     * thunderstorm and thunder-lightning entries both map to l_leizhenyu1. Drawables are loaded
     * through the theme-less getDrawable(int).
     */
    public static Drawable getWeatherIcon(Resources res, String weather) {
        Drawable drawable = null;
        switch (weather) {
            case "大雨":
                drawable = res.getDrawable(R.drawable.l_dayu1);
                break;

            case "阵雨":
                drawable = res.getDrawable(R.drawable.l_zhenyu1);
                break;

            case "雷阵雨":
                drawable = res.getDrawable(R.drawable.l_leizhenyu1);
                break;

            case "雷阵雨有冰雹":
                drawable = res.getDrawable(R.drawable.l_leizhenyujiabingbao1);
                break;

            case "雨夹雪":
                drawable = res.getDrawable(R.drawable.l_yujiaxue1);
                break;

            case "中雨":
                drawable = res.getDrawable(R.drawable.l_zhongyu1);
                break;

            case "暴雨":
                drawable = res.getDrawable(R.drawable.l_baoyu1);
                break;

            case "大暴雨":
                drawable = res.getDrawable(R.drawable.l_dabaoyu1);
                break;

            case "特大暴雨":
                drawable = res.getDrawable(R.drawable.l_tedabaoyu1);
                break;

            case "冻雨":
                drawable = res.getDrawable(R.drawable.l_dongyu1);
                break;

            case "多云":
                drawable = res.getDrawable(R.drawable.l_duoyun1);
                break;

            case "雷电":
                drawable = res.getDrawable(R.drawable.l_leizhenyu1);
                break;

            case "晴":
                drawable = res.getDrawable(R.drawable.l_qing1);
                break;
            case "雾":
                drawable = res.getDrawable(R.drawable.l_wu1);
                break;
            case "雾霾":
                drawable = res.getDrawable(R.drawable.l_wumai1);
                break;
            case "沙尘暴":
                drawable = res.getDrawable(R.drawable.l_shachenbao1);
                break;
            case "浮尘":
                drawable = res.getDrawable(R.drawable.l_fuchen1);
                break;
            case "扬沙":
                drawable = res.getDrawable(R.drawable.l_yangsha1);
                break;
            case "强沙尘暴":
                drawable = res.getDrawable(R.drawable.l_qiangshachenbao1);
                break;
            case "小雨":
                drawable = res.getDrawable(R.drawable.l_xiaoyu1);
                break;
            case "阵雪":
                drawable = res.getDrawable(R.drawable.l_zhenxue1);
                break;
            case "小雪":
                drawable = res.getDrawable(R.drawable.l_xiaoxue1);
                break;
            case "中雪":
                drawable = res.getDrawable(R.drawable.l_zhongxue1);
                break;
            case "大雪":
                drawable = res.getDrawable(R.drawable.l_daxue1);
                break;
            case "暴雪":
                drawable = res.getDrawable(R.drawable.l_baoxue1);
                break;
            case "阴":
                drawable = res.getDrawable(R.drawable.l_yin1);
                break;


        }
        return drawable;
    }

    public static void setBannerStyle(Banner banner, final List<ADModel> list) {
        // A null or empty list hides the banner and returns early, so no loader, listener or start
        // call is made for it.
        if (null == list || list.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            // The width is the screen width minus 8dp on each side, and the height keeps an 8:3
            // ratio. For example, a 1080px screen at density 3 gives 24px padding, a width of 1032
            // and a height of 1032 × 3 / 8 = 387.
            int width = DimenUtil.getScreenSize(banner.getContext())[0];
            int padding = DimenUtil.dp2px(banner.getContext(), 8);
            width = width - padding - padding;
            int height = (int) (width * 3f / 8f);
            // LinearLayout.LayoutParams assumes the banner's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.setMargins(padding, padding, padding, padding);
            banner.setLayoutParams(layoutParams);
            banner.setVisibility(View.VISIBLE);
            // Outline clipping exists only from API 21. Older devices get square banner corners,
            // though each image is still rounded by loadRound below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置圆角
                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The 5dp radius is recomputed on every outline query, and it uses the
                        // view's current size, so the rounding follows any later resize.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtil.dp2px(banner.getContext(), 5));
                    }
                });
                banner.setClipToOutline(true);
            }
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // FIT_XY stretches each image to fill the 8:3 box, so images with a different
                    // ratio are distorted rather than cropped.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideHelper.loadRound(imageView, path, 5);
                }
            });
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//显示圆形指示器
            banner.setIndicatorGravity(BannerConfig.RIGHT);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click position indexes the captured list reference, so the list must
                    // stay in step with the images the banner was given.
                    NewsNavigation.adNavigation(list.get(position));
                }
            });
            AdvertisementView.attach(banner, (List) list);
            // start() comes last, after the loader, style, indicator and listener are all set.
            banner.start();
        }
    }

    /**
     * Returns a raw List whose element type depends on type: NewsListModel for "2" and "13",
     * LiveChannelModel for "9", and VideoModel for "14". Each case reads a different key from
     * subObject, and any other type returns null.
     */
    @SuppressWarnings("unchecked")
    public static List getNewsTypeList(String type, JSONObject subObject) {
        List list = null;
        switch (type) {
            case "2"://头条
                list = JsonUtil.parseArray(
                        subObject.getString("HotNewsList"),
                        NewsListModel.class);
                break;
            case "13"://微端
                list = JsonUtil.parseArray(
                        subObject.getString("MsgList"),
                        NewsListModel.class);
                break;
            case "9"://点播
                list = JsonUtil.parseArray(
                        subObject.getString("LiveList"),
                        LiveChannelModel.class);
                break;
            case "14"://VS
                list = JsonUtil.parseArray(
                        subObject.getString("LocalVideoList"),
                        VideoModel.class);
                // The liked state is looked up only when videos were parsed and a user is logged
                // in. Otherwise the zan flags keep whatever the parser produced.
                if (list.size() > 0 && AccountHelper.getInstance().isLogin()) {
                    ModelStatusDao dao = AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.DATABASE).call(ModelStatusDao.class, true);
                    // If the database adapter yields no DAO, the loop is skipped and no flags are
                    // changed.
                    if (dao != null) {
                        for (VideoModel video : (List<VideoModel>) list) {
                            // Each video runs its own query, keyed by DB_VIDEO_ZAN followed by the
                            // video ID. For example, ID 42 gives the key DB_VIDEO_ZAN + "42". A
                            // status of 1 marks the video as liked; a missing row or any other
                            // status clears the flag.
                            ModelStatus status = dao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(DbKey.DB_VIDEO_ZAN + video.getID())).unique();
                            video.setZan(status != null && status.getStatus() == 1);
                        }
                    }
                }
                break;
        }
        return list;
    }
}
