/*
 * Groups the lists for a news home payload: a general AdsApi list, regular and hot news, VOD
 * entries, live channels, and Revelation items of BaoliaoModel. It also holds AD lists for the
 * news, hot news and Revelation sections. Fields stay null until set, and the accessors pass list
 * references through without copying, so a caller that edits a returned list edits the model.
 */
package com.evnedor.xinzhuzhou.models;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.video.model.LiveChannelModel;

import java.util.List;

public class HomeNewsRootModel {
    /**
     * AdsApi is not tied to any one content list, unlike the three fields ending in AD further
     * down.
     */
    private List<ADModel>AdsApi;
    private  List<NewsListModel>ResList;
    private  List<NewsListModel>HotNewsList;
    /**
     * VodList and LiveList have no matching AD list here. HomeFirstModel, by contrast, pairs each
     * of its lists with an AD list.
     */
    private List<HomeVodModel>VodList;
    private List<LiveChannelModel>LiveList;
    /**
     * Revelation holds BaoliaoModel items from the library, the only list in this class with that
     * element type.
     */
    private List<BaoliaoModel>Revelation;
    private List<ADModel>ResListAD;
    private List<ADModel>HotNewsListAD;
    private List<ADModel>RevelationAD;

    public List<ADModel> getAdsApi() {
        return AdsApi;
    }

    public void setAdsApi(List<ADModel> adsApi) {
        AdsApi = adsApi;
    }

    public List<NewsListModel> getResList() {
        return ResList;
    }

    public void setResList(List<NewsListModel> resList) {
        ResList = resList;
    }

    public List<NewsListModel> getHotNewsList() {
        return HotNewsList;
    }

    public void setHotNewsList(List<NewsListModel> hotNewsList) {
        HotNewsList = hotNewsList;
    }

    public List<HomeVodModel> getVodList() {
        return VodList;
    }

    public void setVodList(List<HomeVodModel> vodList) {
        VodList = vodList;
    }

    public List<LiveChannelModel> getLiveList() {
        return LiveList;
    }

    public void setLiveList(List<LiveChannelModel> liveList) {
        LiveList = liveList;
    }

    public List<BaoliaoModel> getRevelation() {
        return Revelation;
    }

    public void setRevelation(List<BaoliaoModel> revelation) {
        Revelation = revelation;
    }

    public List<ADModel> getResListAD() {
        return ResListAD;
    }

    public void setResListAD(List<ADModel> resListAD) {
        ResListAD = resListAD;
    }

    public List<ADModel> getHotNewsListAD() {
        return HotNewsListAD;
    }

    public void setHotNewsListAD(List<ADModel> hotNewsListAD) {
        HotNewsListAD = hotNewsListAD;
    }

    public List<ADModel> getRevelationAD() {
        return RevelationAD;
    }

    public void setRevelationAD(List<ADModel> revelationAD) {
        RevelationAD = revelationAD;
    }
}
