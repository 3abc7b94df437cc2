/*
 * Serializable container for one home-screen payload: lists of content items with separate NewsADs
 * lists for several sections, plus video, BaoliaoModel and live-channel lists. Every accessor
 * reads or writes its field directly, with no copying, null checks or defaults. Each list is
 * therefore null until it is set, and callers share the same list object with the model.
 */
package com.evnedor.xinzhuzhou.model;

import com.evnedor.base.livelib.model.LiveChannelModel;
import com.evnedor.dtbaoliao.model.BaoliaoModel;

import java.io.Serializable;
import java.util.List;

public class HomeModel implements Serializable {
    /**
     * ResList and ResListAD are kept apart, and nothing here interleaves ads with news items, so
     * any pairing of the two happens in the caller.
     */
    private List<HomeNewsModel> ResList;
    private List<NewsADs> ResListAD;
    private List<NewsADs> HotNewsListAD;
    private List<NewsADs> RevelationAD;
    private List<NewsADs> EjectAds;
    private List<HomeNewsModel> HotNewsList;
    private List<IndexVodModel> VodList;
    /**
     * Revelation holds BaoliaoModel items while RevelationAD holds that section's ads, and either
     * may be null independently of the other.
     */
    private List<BaoliaoModel> Revelation;
    private List<LiveChannelModel> LiveList;

    public List<NewsADs> getResListAD() {
        return ResListAD;
    }

    public void setResListAD(List<NewsADs> resListAD) {
        ResListAD = resListAD;
    }

    public List<NewsADs> getHotNewsListAD() {
        return HotNewsListAD;
    }

    public void setHotNewsListAD(List<NewsADs> hotNewsListAD) {
        HotNewsListAD = hotNewsListAD;
    }

    public List<NewsADs> getRevelationAD() {
        return RevelationAD;
    }

    public void setRevelationAD(List<NewsADs> revelationAD) {
        RevelationAD = revelationAD;
    }

    public List<NewsADs> getEjectAds() {
        return EjectAds;
    }

    public void setEjectAds(List<NewsADs> ejectAds) {
        EjectAds = ejectAds;
    }

    public List<HomeNewsModel> getResList()
    {
        // Returns the stored list itself, so adding to or removing from it changes this model.
        return ResList;
    }    public void setResList(List<HomeNewsModel> resList)
    {
        ResList=resList;
    }

    public List<HomeNewsModel> getHotNewsList() {
        return HotNewsList;
    }

    public void setHotNewsList(List<HomeNewsModel> hotNewsList) {
        this.HotNewsList = hotNewsList;
    }
    public List<IndexVodModel> getVodList()
    {
        return VodList;
    }
    public void setVodList(List<IndexVodModel> vodList) {
        this.VodList=vodList;
    }

    public List<BaoliaoModel> getRevelation()
    {
        return Revelation;
    }
    public void setRevelation(List<BaoliaoModel> revelation)
    {
        Revelation=revelation;
    }
    public List<LiveChannelModel> getLiveList() {
        return LiveList;
    }

    public void setLiveList(List<LiveChannelModel> liveList) {
        this.LiveList = liveList;
    }
}
