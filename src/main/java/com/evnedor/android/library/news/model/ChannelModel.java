package com.evnedor.android.library.news.model;

import java.io.Serializable;

/**
 * One channel of the server's channel lists (news channels on the news home, video channels of the
 * short-video tab), fields named as the server's JSON names them.
 */
public class ChannelModel implements Serializable {
    private String ID;
    private String ChannelName;
    /**
     * Short mark of the channel; "县" marks the area (county) channel.
     */
    private String BigFont;
    /**
     * Free remark; the area channel keeps the chosen area's id here.
     */
    private String ReMark;
    /**
     * "True" when the channel is a web page at ChannelUrl instead of a news list.
     */
    private String IsHtml;
    private String ChannelUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getBigFont() {
        return BigFont;
    }

    public void setBigFont(String bigFont) {
        BigFont = bigFont;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        ReMark = reMark;
    }

    public String getIsHtml() {
        return IsHtml;
    }

    public void setIsHtml(String isHtml) {
        IsHtml = isHtml;
    }

    public String getChannelUrl() {
        return ChannelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        ChannelUrl = channelUrl;
    }
}
