package com.evnedor.android.library.news.model;

import java.io.Serializable;

/**
 * One news item of the server's lists, fields named as the server's JSON names them. How a row is
 * drawn comes from ResourceCSS (see NewsItemConvertor), where a tap leads from ResourceType and
 * ResourceFlag (see NewsNavigation.listItemNavigation). isRead is kept on this device only: the
 * lists set it from ModelStatusDao, key ChID + "-" + ResourceGUID.
 */
public class NewsListModel implements Serializable {
    private String ID;
    /**
     * Identifies the news item everywhere: details, collect, share, read marks.
     */
    private String ResourceGUID;
    /**
     * Channel the item belongs to.
     */
    private String ChID;
    /**
     * Id of the thing the item stands for: the subject's channel for a subject, the live channel
     * for a live item.
     */
    private String RPID;
    private String Title;
    private String Summary;
    /**
     * Picture of the row; a row of style 3 has several, comma-separated.
     */
    private String SmallPicUrl;
    /**
     * Row style: "1" title with a small picture, "2" big picture, "3" three pictures, "6" video
     * card; other values draw as "1".
     */
    private String ResourceCSS;
    /**
     * Kind of news: "1" gallery, "2" subject, "3" video, "4" promotion, "5" live, "6" local,
     * "7" hot, "8" exclusive, anything else plain news.
     */
    private String ResourceFlag;
    /**
     * "99" for a link: the item is the web page at ResourceUrl.
     */
    private String ResourceType;
    private String ResourceUrl;
    /**
     * Source of the news (the outlet it comes from).
     */
    private String ResourcePdForm;
    private String ReadNo;
    /**
     * Read count shown to users instead of ReadNo when the app asks for it.
     */
    private String FakeReadNo;
    private String CreateTime;
    private boolean isRead;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String resourceGUID) {
        ResourceGUID = resourceGUID;
    }

    public String getChID() {
        return ChID;
    }

    public void setChID(String chID) {
        ChID = chID;
    }

    public String getRPID() {
        return RPID;
    }

    public void setRPID(String RPID) {
        this.RPID = RPID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getSmallPicUrl() {
        return SmallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        SmallPicUrl = smallPicUrl;
    }

    public String getResourceCSS() {
        return ResourceCSS;
    }

    public void setResourceCSS(String resourceCSS) {
        ResourceCSS = resourceCSS;
    }

    public String getResourceFlag() {
        return ResourceFlag;
    }

    public void setResourceFlag(String resourceFlag) {
        ResourceFlag = resourceFlag;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String resourceType) {
        ResourceType = resourceType;
    }

    public String getResourceUrl() {
        return ResourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        ResourceUrl = resourceUrl;
    }

    public String getResourcePdForm() {
        return ResourcePdForm;
    }

    public void setResourcePdForm(String resourcePdForm) {
        ResourcePdForm = resourcePdForm;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String readNo) {
        ReadNo = readNo;
    }

    public String getFakeReadNo() {
        return FakeReadNo;
    }

    public void setFakeReadNo(String fakeReadNo) {
        FakeReadNo = fakeReadNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
