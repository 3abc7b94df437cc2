/*
 * Holds one post as plain nullable strings with getter and setter pairs; nothing here parses or
 * checks a value, so splitting PicUrl or reading CreateTime is left to callers.
 */
package com.evnedor.android.library.video.model;

/**
 * One post of an image-text live (图文直播): its author, text, pictures (PicUrl, comma
 * separated, may be empty) and time (CreateTime as yyyy/MM/dd HH:mm:ss).
 */
public class ImageTextModel {
    private String ID;
    private String LiveID;
    private String UserNickName;
    private String Title;
    private String Content;
    private String PicUrl;
    /**
     * Stored as text, not a date: since the pattern runs from year down to second in fixed widths,
     * comparing these strings as text orders posts by time.
     */
    private String CreateTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String liveID) {
        this.LiveID = liveID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        this.UserNickName = userNickName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        this.PicUrl = picUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }
}
