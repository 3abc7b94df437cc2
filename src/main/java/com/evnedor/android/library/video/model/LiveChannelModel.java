package com.evnedor.android.library.video.model;

import java.io.Serializable;

/**
 * A live channel or live event as the server's live lists name it: what kind it is (LiveType:
 * "1" TV channel, "2" radio, "3" event...), the layout of its screen (LayoutType, which decides
 * its tabs, see LiveMainActivity.initPager), its logo, picture, description (LiveIntro) and
 * participant count (ReadNo), and the urls it plays (LiveBeginMedia, LiveLink, VideoUrl,
 * LiveRTMPUrl; to be signed when Authenticationflag is "1"). Serializable, so screens get it as a
 * route extra.
 */
public class LiveChannelModel implements Serializable {
    private String ID;
    private String LiveChannelName;
    private String LiveChannleLogo;
    private String LiveImageUrl;
    private String LiveType;
    private String LayoutType;
    private String LiveIntro;
    private String LiveEndDate;
    private String ReadNo;
    private String LiveLink;
    private String VideoUrl;
    private String LiveBeginMedia;
    private String LiveRTMPUrl;
    private String Authenticationflag;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLiveChannelName() {
        return LiveChannelName;
    }

    public void setLiveChannelName(String liveChannelName) {
        this.LiveChannelName = liveChannelName;
    }

    public String getLiveChannleLogo() {
        return LiveChannleLogo;
    }

    public void setLiveChannleLogo(String liveChannleLogo) {
        this.LiveChannleLogo = liveChannleLogo;
    }

    public String getLiveImageUrl() {
        return LiveImageUrl;
    }

    public void setLiveImageUrl(String liveImageUrl) {
        this.LiveImageUrl = liveImageUrl;
    }

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String liveType) {
        this.LiveType = liveType;
    }

    public String getLayoutType() {
        return LayoutType;
    }

    public void setLayoutType(String layoutType) {
        this.LayoutType = layoutType;
    }

    public String getLiveIntro() {
        return LiveIntro;
    }

    public void setLiveIntro(String liveIntro) {
        this.LiveIntro = liveIntro;
    }

    public String getLiveEndDate() {
        return LiveEndDate;
    }

    public void setLiveEndDate(String liveEndDate) {
        this.LiveEndDate = liveEndDate;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String readNo) {
        this.ReadNo = readNo;
    }

    public String getLiveLink() {
        return LiveLink;
    }

    public void setLiveLink(String liveLink) {
        this.LiveLink = liveLink;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public String getLiveBeginMedia() {
        return LiveBeginMedia;
    }

    public void setLiveBeginMedia(String liveBeginMedia) {
        this.LiveBeginMedia = liveBeginMedia;
    }

    public String getLiveRTMPUrl() {
        return LiveRTMPUrl;
    }

    public void setLiveRTMPUrl(String liveRTMPUrl) {
        this.LiveRTMPUrl = liveRTMPUrl;
    }

    public String getAuthenticationflag() {
        return Authenticationflag;
    }

    public void setAuthenticationflag(String authenticationflag) {
        this.Authenticationflag = authenticationflag;
    }
}
