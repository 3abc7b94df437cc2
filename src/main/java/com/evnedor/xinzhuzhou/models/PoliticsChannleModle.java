package com.evnedor.xinzhuzhou.models;

/**
 * Describes one channel entry with fifteen string fields: ID, Chinese and English names, image and
 * channel URLs, display order, a remark, and several Is* and HadChild flags. The flags are kept as
 * strings rather than booleans, so what they mean depends on the values callers set and test for.
 * Nothing here converts or validates them.
 */
public class PoliticsChannleModle {
    private String ID;
    private String ChannelName;
    private String ImageUrl;
    /**
     * IsAd, IsShowHome, IsDel, IsTopic and IsHtml are all strings. A null one means it was never
     * set, which is not the same as a false value.
     */
    private String IsAd;
    private String IsShowHome;
    private String IsDel;
    private String IsTopic;
    private String IsHtml;
    private String ChannelUrl;
    /**
     * ShowOrder is text, so sorting on it directly compares characters. For example, "10" sorts
     * before "9" unless both are parsed to numbers first.
     */
    private String ShowOrder;
    private String HadChild;
    private String ReMark;
    /**
     * Issubscribe has a lower-case s after Is, and its accessors keep that spelling.
     */
    private String Issubscribe;
    private String EnChName;
    private String IsJumpChannle;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getIsAd() {
        return IsAd;
    }

    public void setIsAd(String IsAd) {
        this.IsAd = IsAd;
    }

    public String getIsShowHome() {
        return IsShowHome;
    }

    public void setIsShowHome(String IsShowHome) {
        this.IsShowHome = IsShowHome;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public String getIsTopic() {
        return IsTopic;
    }

    public void setIsTopic(String IsTopic) {
        this.IsTopic = IsTopic;
    }

    public String getIsHtml() {
        return IsHtml;
    }

    public void setIsHtml(String IsHtml) {
        this.IsHtml = IsHtml;
    }

    public String getChannelUrl() {
        return ChannelUrl;
    }

    public void setChannelUrl(String ChannelUrl) {
        this.ChannelUrl = ChannelUrl;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getHadChild() {
        return HadChild;
    }

    public void setHadChild(String HadChild) {
        this.HadChild = HadChild;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getIssubscribe() {
        return Issubscribe;
    }

    public void setIssubscribe(String Issubscribe) {
        this.Issubscribe = Issubscribe;
    }

    public String getEnChName() {
        return EnChName;
    }

    public void setEnChName(String EnChName) {
        this.EnChName = EnChName;
    }

    public String getIsJumpChannle() {
        return IsJumpChannle;
    }

    public void setIsJumpChannle(String IsJumpChannle) {
        this.IsJumpChannle = IsJumpChannle;
    }
}
