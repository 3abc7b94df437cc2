/*
 * Plain data holder filled from the server's answer; nothing checks or converts the values, so
 * each field stays null until set. Unlike NewsListModel it is not Serializable, so it cannot
 * travel as a withSerializable extra.
 */
package com.evnedor.android.library.news.model;

/**
 * One comment as the server's comment lists name it: who wrote it (UserGUID, UserNickName,
 * UserIcon), the text and when.
 */
public class NewsCommentModel {
    private String ID;
    private String UserGUID;
    private String UserNickName;
    private String UserIcon;
    private String CommentContent;
    /**
     * CreateTime is kept as the server's text; nothing here parses it, so ordering or formatting
     * is left to the code that shows it.
     */
    private String CreateTime;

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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
