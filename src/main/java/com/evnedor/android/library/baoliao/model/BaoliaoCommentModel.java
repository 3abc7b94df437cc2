package com.evnedor.android.library.baoliao.model;

/**
 * One comment on a report: its author, text and time, and how many people gave it a thumbs-up
 * (顶, GoodPoint). IsDing is set on this device: "1" when the current user has given it one (kept
 * locally as ModelStatus "baoliao_comment_" + ID).
 */
public class BaoliaoCommentModel {
    private String ID;
    private String RevelationID;
    private String UserGUID;
    private String UserNickName;
    private String UserIcon;
    private String CommentContent;
    private String GoodPoint;
    private String CreateTime;
    private String IsDing;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRevelationID() {
        return RevelationID;
    }

    public void setRevelationID(String revelationID) {
        RevelationID = revelationID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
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

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String goodPoint) {
        GoodPoint = goodPoint;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIsDing() {
        return IsDing;
    }

    public void setIsDing(String isDing) {
        IsDing = isDing;
    }
}
