/*
 * Holds one chat comment as plain nullable strings with getter and setter pairs; nothing is parsed
 * or checked here.
 */
package com.evnedor.android.library.video.model;

/**
 * A comment of a live channel's chat: who wrote it (UserNickName, UserIcon), the text and
 * when (CreateTime as yyyy/MM/dd HH:mm:ss); Comments "1" when the chat lets it be answered.
 */
public class LiveCommentModel {
    private String ID;
    private String UserGUID;
    private String UserNickName;
    private String UserIcon;
    private String CommentContent;
    /**
     * CreateTime stays text, so callers parse it with the yyyy/MM/dd HH:mm:ss pattern before
     * comparing or formatting times.
     */
    private String CreateTime;
    /**
     * Comments is a text flag, not a count or a list: callers compare it with "1" themselves, so
     * null, empty or any other value means the comment cannot be answered.
     */
    private String Comments;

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
        this.UserGUID = userGUID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        this.UserNickName = userNickName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        this.UserIcon = userIcon;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        this.CommentContent = commentContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        this.Comments = comments;
    }
}
