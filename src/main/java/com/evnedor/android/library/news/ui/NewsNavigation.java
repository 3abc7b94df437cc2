package com.evnedor.android.library.news.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes to the news module's screens, and where a news item or an ad leads. The details screen
 * is the app's (it subclasses NewsDetailsActivity, group "app"); the others are the module's own
 * (group "news").
 */
public class NewsNavigation {
    public static final String DETAILS = "/app/news/details";
    public static final String LIST = "/news/list";
    public static final String SEARCH = "/news/search";
    public static final String FIRST_MORE = "/news/first/more";
    public static final String SUBSCRIPTION = "/news/subscription";
    public static final String SUBJECT = "/news/subject";

    /**
     * Opens the details screen of a news item (its article, or for a link its page).
     */
    public static Object details(NewsListModel model) {
        return ARouter.getInstance().build(DETAILS)
                .withSerializable("model", model)
                .navigation();
    }

    /**
     * Opens what a news item of a list stands for: a subject (ResourceFlag "2") its news list, a
     * live item (ResourceFlag "5") its live channel (RPID, playing ResourceUrl); anything else
     * (articles, galleries, videos, links) the details screen.
     */
    public static Object listItemNavigation(NewsListModel model) {
        if (model == null) {
            return null;
        }
        if ("2".equals(model.getResourceFlag())) {
            return subjectOldList(TextUtils.isEmpty(model.getRPID()) ? model.getChID() : model.getRPID(),
                    model.getSmallPicUrl(), model.getTitle());
        }
        if ("5".equals(model.getResourceFlag())) {
            LiveChannelModel live = new LiveChannelModel();
            live.setID(model.getRPID());
            live.setLiveChannelName(model.getTitle());
            live.setLiveImageUrl(model.getSmallPicUrl());
            live.setLiveLink(model.getResourceUrl());
            return VideoNavigation.live(live);
        }
        return details(model);
    }

    /**
     * Opens what an ad leads to. ADFor "1" (news) and "4" (app): LinkTo "1" a news item (ResType
     * "2": the page ResUrl; "3": the gallery ResRPID; otherwise LinkUrl "ResourceType,ResourceGUID",
     * or a page when LinkUrl is a bare address), LinkTo "2" the news list of channel ChID, LinkTo
     * "3" the subject ChID. ADFor "3" (web): LinkTo "1" the page LinkUrl. Anything else leads
     * nowhere.
     */
    public static Object adNavigation(ADModel ad) {
        if (ad == null) {
            return null;
        }
        String adFor = ad.getADFor();
        String linkTo = ad.getLinkTo();
        if ("1".equals(adFor) || "4".equals(adFor)) {
            if ("1".equals(linkTo)) {
                if ("2".equals(ad.getResType())) {
                    return FrameworkNavigation.web(ad.getResUrl(), ad.getADName());
                }
                NewsListModel model = new NewsListModel();
                model.setTitle(ad.getADName());
                model.setChID(ad.getChID());
                if ("3".equals(ad.getResType())) {
                    model.setResourceFlag("1");
                    model.setResourceGUID(ad.getResRPID());
                    return details(model);
                }
                String linkUrl = ad.getLinkUrl() == null ? "" : ad.getLinkUrl();
                int comma = linkUrl.indexOf(',');
                if (comma < 0) {
                    return TextUtils.isEmpty(linkUrl) ? null : FrameworkNavigation.web(linkUrl, ad.getADName());
                }
                model.setResourceType(linkUrl.substring(0, comma));
                model.setResourceGUID(linkUrl.substring(comma + 1));
                return details(model);
            }
            if ("2".equals(linkTo)) {
                return subjectOldList(ad.getChID(), "", "新闻列表");
            }
            if ("3".equals(linkTo)) {
                return subjectOldList(ad.getChID(), "", ad.getADName());
            }
            return null;
        }
        if ("3".equals(adFor) && "1".equals(linkTo)) {
            return FrameworkNavigation.web(ad.getLinkUrl(), ad.getADName());
        }
        return null;
    }

    /**
     * Opens all the news of a section of the first page (newsType "1" 头条, "2", "3", "13"),
     * titled title.
     */
    public static Object listFirstNewsMore(String title, String newsType) {
        return ARouter.getInstance().build(FIRST_MORE)
                .withString("toolbarTitile", title)
                .withString("NewsType", newsType)
                .navigation();
    }

    /**
     * Opens the channel grid of the news home; a channel picked there is shown in the home.
     */
    public static Object subscription(List<ChannelModel> channels) {
        return ARouter.getInstance().build(SUBSCRIPTION)
                .withSerializable("channels", channels == null ? new ArrayList<ChannelModel>() : new ArrayList<>(channels))
                .navigation();
    }

    /**
     * Opens a subject (or a channel) as a screen: the news of channel chid, titled title, under
     * the picture image (none when empty).
     */
    public static Object subjectOldList(String chid, String image, String title) {
        return ARouter.getInstance().build(SUBJECT)
                .withString("CHID", chid)
                .withString("image", image)
                .withString("title", title)
                .navigation();
    }

    /**
     * Opens the news search.
     */
    public static Object search() {
        return ARouter.getInstance().build(SEARCH).navigation();
    }

    /**
     * The news list page of a channel (a tab or part of a screen).
     */
    public static BaseFragment list(String chid, String name) {
        return (BaseFragment) ARouter.getInstance().build(LIST)
                .withString("CHID", chid)
                .withString("name", name)
                .navigation();
    }
}
