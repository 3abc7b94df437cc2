/*
 * A serializable data holder with one getter and setter for each field, so a whole report can
 * travel as an intent extra; the details screen reads it back with getSerializableExtra. Every
 * value is a String, counts included. Callers parse the numbers themselves and must allow for null
 * in any field.
 */
package com.evnedor.android.library.baoliao.model;

import java.io.Serializable;

/**
 * One report (爆料) as the server's report lists send it: who published it, its text, its
 * pictures (PicUrl, PicSmallUrl and PicMidUrl each a comma-separated list, the sizes of the same
 * pictures) and video, and its counts. IsExsitPoint is set on this device: "1" when the current
 * user likes it (kept locally as ModelStatus "baoliao_" + ID).
 */
public class BaoliaoModel implements Serializable {
    /**
     * A fixed stream version. Serialization compares it when it reads an object back, so changing
     * it makes reports written under the old value unreadable as this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The server id. The details screen passes it to the like, unlike, report, comment-list and
     * add-comment calls.
     */
    private String ID;
    private String UserGUID;
    private String UserName;
    private String UserNickName;
    private String UserIcon;
    private String RevelationTitle;
    private String RevelationContent;
    private String RevelationType;
    private String PicUrl;
    private String PicSmallUrl;
    private String PicMidUrl;
    private String VideoUrl;
    private String VideoImageUrl;
    /**
     * The details screen parses this with NumberUtil.parseInt and adds 1 after a successful like.
     * After an unlike it subtracts 1 but never goes below 0.
     */
    private String GoodPoint;
    /**
     * The details screen raises this by one after a comment posts, so "4" becomes "5". It also
     * shows the count in the comment dialog.
     */
    private String CommentCount;
    private String CreateTime;
    /**
     * The details screen's like button treats exactly "1" as liked and sends an unlike in that
     * case. It writes "1" after a successful like and "0" after a successful unlike.
     */
    private String IsExsitPoint;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getRevelationTitle() {
        return RevelationTitle;
    }

    public void setRevelationTitle(String revelationTitle) {
        RevelationTitle = revelationTitle;
    }

    public String getRevelationContent() {
        return RevelationContent;
    }

    public void setRevelationContent(String revelationContent) {
        RevelationContent = revelationContent;
    }

    /**
     * 1 text only, 2 with pictures, 3 with a video, 4 with both.
     */
    public String getRevelationType() {
        return RevelationType;
    }

    public void setRevelationType(String revelationType) {
        RevelationType = revelationType;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getPicSmallUrl() {
        return PicSmallUrl;
    }

    public void setPicSmallUrl(String picSmallUrl) {
        PicSmallUrl = picSmallUrl;
    }

    public String getPicMidUrl() {
        return PicMidUrl;
    }

    public void setPicMidUrl(String picMidUrl) {
        PicMidUrl = picMidUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        VideoImageUrl = videoImageUrl;
    }

    /**
     * Number of likes, as text.
     */
    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String goodPoint) {
        GoodPoint = goodPoint;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIsExsitPoint() {
        return IsExsitPoint;
    }

    public void setIsExsitPoint(String isExsitPoint) {
        IsExsitPoint = isExsitPoint;
    }
}
