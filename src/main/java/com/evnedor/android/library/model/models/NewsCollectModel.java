package com.evnedor.android.library.model.models;

/**
 * A collected news item (collect type "1"): what is needed to show it in the list and to open it
 * again (ResourceGUID, ResourceFlag, ResourceType, ChID, RPID, Title, SmallPicUrl).
 */
public class NewsCollectModel extends Collect {
    private String ResourceGUID;
    /**
     * Kind tag of the news: "1" gallery, "2" topic, "3" video, "4" promotion, "5" live,
     * "6" local, "7" hot, "8" exclusive, anything else plain news.
     */
    private String ResourceFlag;
    private String ResourceType;
    private String ChID;
    private String RPID;
    private String Title;
    private String SmallPicUrl;

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String resourceGUID) {
        ResourceGUID = resourceGUID;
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

    public String getSmallPicUrl() {
        return SmallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        SmallPicUrl = smallPicUrl;
    }
}
