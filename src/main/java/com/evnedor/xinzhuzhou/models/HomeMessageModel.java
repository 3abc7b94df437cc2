/*
 * Holds one home message entry as five strings: creation time, title, message type, news GUID and
 * news logo. No field is parsed or checked, so CreateTime stays text and msgtype is whatever
 * string was set.
 */
package com.evnedor.xinzhuzhou.models;

public class HomeMessageModel {
    private String CreateTime;
    private String title;
    private String msgtype;
    private String NewsGuid;
    private String NewsLogo;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsGuid() {
        return NewsGuid;
    }

    public void setNewsGuid(String newsGuid) {
        NewsGuid = newsGuid;
    }

    public String getNewsLogo() {
        return NewsLogo;
    }

    public void setNewsLogo(String newsLogo) {
        NewsLogo = newsLogo;
    }

    /**
     * Returns the raw type string. Comparing it against known types is left to callers.
     */
    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }
}
