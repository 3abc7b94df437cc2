/*
 * Holds the lists that make up one home payload: quick and regular news, hot news, messages, live
 * channels, local and fashion videos, and VOD entries. Each list is paired with a companion list
 * of ADModel entries. No field has an initializer, so every list stays null until its setter is
 * called, and readers must check for null before iterating. Getters return the stored list itself
 * and setters keep the caller's list, so changes made through either side are shared.
 */
package com.evnedor.xinzhuzhou.models;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.video.model.LiveChannelModel;

import java.util.List;

public class HomeFirstModel {
    /**
     * Each content list and its AD list are separate fields. Nothing here keeps their sizes or
     * element order in step, so matching ads to items is left to callers.
     */
    private List<NewsListModel>QuickResList;
    private List<ADModel>QuickResListAD;
    private List<NewsListModel>ResList;
    private List<ADModel>ResListAD;
    //热点图文
    private List<NewsListModel>HotNewsList;
    private List<ADModel>HotNewsListAD;
    //消息
    private List<NewsListModel>MsgList;
    private List<ADModel>MsgListAD;
    //直播
    private List<LiveChannelModel>LiveList;
    private List<ADModel>LiveListAD;
    //本地视频
    private List<VideoModel>LocalVideoList;
    private List<ADModel>LocalVideoListAD;
    //时尚炫彩
    private List<VideoModel>FashionVideoList;
    private List<ADModel>FashionVideoListAD;
    private List<HomeVodModel>VodList;
    private List<ADModel>VodListAD;

    /**
     * Returns the field directly. An empty list and a never-set null are different results here.
     */
    public List<NewsListModel> getQuickResList() {
        return QuickResList;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so the plain
     * assignment targets the field without needing this.
     */
    public void setQuickResList(List<NewsListModel> quickResList) {
        QuickResList = quickResList;
    }

    public List<ADModel> getQuickResListAD() {
        return QuickResListAD;
    }

    public void setQuickResListAD(List<ADModel> quickResListAD) {
        QuickResListAD = quickResListAD;
    }

    public List<NewsListModel> getResList() {
        return ResList;
    }

    public void setResList(List<NewsListModel> resList) {
        ResList = resList;
    }

    public List<ADModel> getResListAD() {
        return ResListAD;
    }

    public void setResListAD(List<ADModel> resListAD) {
        ResListAD = resListAD;
    }

    public List<NewsListModel> getHotNewsList() {
        return HotNewsList;
    }

    public void setHotNewsList(List<NewsListModel> hotNewsList) {
        HotNewsList = hotNewsList;
    }

    public List<ADModel> getHotNewsListAD() {
        return HotNewsListAD;
    }

    public void setHotNewsListAD(List<ADModel> hotNewsListAD) {
        HotNewsListAD = hotNewsListAD;
    }

    public List<NewsListModel> getMsgList() {
        return MsgList;
    }

    public void setMsgList(List<NewsListModel> msgList) {
        MsgList = msgList;
    }

    public List<ADModel> getMsgListAD() {
        return MsgListAD;
    }

    public void setMsgListAD(List<ADModel> msgListAD) {
        MsgListAD = msgListAD;
    }

    public List<LiveChannelModel> getLiveList() {
        return LiveList;
    }

    public void setLiveList(List<LiveChannelModel> liveList) {
        LiveList = liveList;
    }

    public List<ADModel> getLiveListAD() {
        return LiveListAD;
    }

    public void setLiveListAD(List<ADModel> liveListAD) {
        LiveListAD = liveListAD;
    }

    public List<VideoModel> getLocalVideoList() {
        return LocalVideoList;
    }

    public void setLocalVideoList(List<VideoModel> localVideoList) {
        LocalVideoList = localVideoList;
    }

    public List<ADModel> getLocalVideoListAD() {
        return LocalVideoListAD;
    }

    public void setLocalVideoListAD(List<ADModel> localVideoListAD) {
        LocalVideoListAD = localVideoListAD;
    }

    public List<VideoModel> getFashionVideoList() {
        return FashionVideoList;
    }

    public void setFashionVideoList(List<VideoModel> fashionVideoList) {
        FashionVideoList = fashionVideoList;
    }

    public List<ADModel> getFashionVideoListAD() {
        return FashionVideoListAD;
    }

    public void setFashionVideoListAD(List<ADModel> fashionVideoListAD) {
        FashionVideoListAD = fashionVideoListAD;
    }

    public List<HomeVodModel> getVodList() {
        return VodList;
    }

    public void setVodList(List<HomeVodModel> vodList) {
        VodList = vodList;
    }

    public List<ADModel> getVodListAD() {
        return VodListAD;
    }

    public void setVodListAD(List<ADModel> vodListAD) {
        VodListAD = vodListAD;
    }
}
