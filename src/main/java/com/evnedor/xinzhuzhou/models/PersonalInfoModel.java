/*
 * Holds one user's profile as strings: nickname, user name, GUID, icon, background image, sex,
 * intro and three counts. FocusedNum, FansNum and VideosNum are stored as text, so callers must
 * parse them and handle null or non-numeric values themselves.
 */
package com.evnedor.xinzhuzhou.models;

public class PersonalInfoModel {

    private String UserNickName;
    private String UserName;
    private String UserGUID;
    private String UserIcon;
    /**
     * UserSex is free text. No set of allowed values is enforced here.
     */
    private String UserSex;
    private String FocusedNum;
    private String FansNum;
    private String UserIntro;
    private String UserBackImg;
    private String VideosNum;

    public String getUserNickName() {
        return UserNickName;
    }

    /**
     * This setter assigns the bare field name because its parameter starts in lower case. The
     * other setters reuse the field name as the parameter and so need this to reach the field.
     */
    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String UserSex) {
        this.UserSex = UserSex;
    }

    public String getFocusedNum() {
        return FocusedNum;
    }

    public void setFocusedNum(String FocusedNum) {
        this.FocusedNum = FocusedNum;
    }

    public String getFansNum() {
        return FansNum;
    }

    public void setFansNum(String FansNum) {
        this.FansNum = FansNum;
    }

    public String getUserIntro() {
        return UserIntro;
    }

    public void setUserIntro(String UserIntro) {
        this.UserIntro = UserIntro;
    }

    public String getUserBackImg() {
        return UserBackImg;
    }

    public void setUserBackImg(String UserBackImg) {
        this.UserBackImg = UserBackImg;
    }

    public String getVideosNum() {
        return VideosNum;
    }

    public void setVideosNum(String VideosNum) {
        this.VideosNum = VideosNum;
    }
}
