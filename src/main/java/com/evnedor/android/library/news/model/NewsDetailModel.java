/*
 * Plain data holder for one article, with getters and setters that neither check nor convert, so
 * each field is null until set. It shares ResourceGUID, ResourceType, Title, Summary, SmallPicUrl,
 * ResourceUrl, ResourcePdForm, ReadNo and FakeReadNo with NewsListModel, but unlike that class it
 * is not Serializable.
 */
package com.evnedor.android.library.news.model;

/**
 * The article of one news item as the server's details answer names it: the text (Content, HTML)
 * and what is shown around it; IsCollect is "True" when the asking user has collected it.
 */
public class NewsDetailModel {
    private String ResourceGUID;
    private String ResourceType;
    private String Title;
    private String Summary;
    /**
     * Content is stored as the HTML it was given; nothing here escapes or trims it.
     */
    private String Content;
    private String SmallPicUrl;
    private String ResourceUrl;
    private String ResourcePdForm;
    /**
     * Both counts are strings, so summing or comparing them needs parsing that copes with null or
     * non-numeric text; FakeReadNo plays the same role as in NewsListModel.
     */
    private String ReadNo;
    private String FakeReadNo;
    private String UpdateTime;
    /**
     * Comparing with "True".equals(getIsCollect()) is null-safe, so a missing value reads as not
     * collected.
     */
    private String IsCollect;

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String resourceGUID) {
        ResourceGUID = resourceGUID;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String resourceType) {
        ResourceType = resourceType;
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

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSmallPicUrl() {
        return SmallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        SmallPicUrl = smallPicUrl;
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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(String isCollect) {
        IsCollect = isCollect;
    }
}
