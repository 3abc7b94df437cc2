/*
 * Holds one site entry as nine strings: ID, Name, top and selected logos, HidID, share text,
 * KXName, StudyChannelID and DownUrl. UpdateSiteEvent keeps the same reference it is given. Setter
 * calls on an instance after it has been wrapped are therefore visible through the event's getter.
 */
package com.evnedor.xinzhuzhou.models;

public class STIDModel {

    private String ID;
    private String Name;
    private String TopLogo;
    private String SelectLogo;
    private String HidID;
    /**
     * shareContent is the only field that starts in lower case. Its accessors are still named
     * getShareContent and setShareContent.
     */
    private String shareContent;
    private String KXName;
    private String StudyChannelID;
    private String DownUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTopLogo() {
        return TopLogo;
    }

    public void setTopLogo(String TopLogo) {
        this.TopLogo = TopLogo;
    }

    public String getSelectLogo() {
        return SelectLogo;
    }

    public void setSelectLogo(String SelectLogo) {
        this.SelectLogo = SelectLogo;
    }

    public String getHidID() {
        return HidID;
    }

    public void setHidID(String HidID) {
        this.HidID = HidID;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getKXName() {
        return KXName;
    }

    public void setKXName(String KXName) {
        this.KXName = KXName;
    }

    public String getStudyChannelID() {
        return StudyChannelID;
    }

    public void setStudyChannelID(String StudyChannelID) {
        this.StudyChannelID = StudyChannelID;
    }

    public String getDownUrl() {
        return DownUrl;
    }

    public void setDownUrl(String DownUrl) {
        this.DownUrl = DownUrl;
    }
}
