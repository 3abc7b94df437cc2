/*
 * Holds one account's fields, all as plain strings. It has an empty constructor and an all-field
 * constructor whose parameters follow the declared field order, from UserGUID to LiveUrl.
 * UserGUID, marked @Id, is the key of the stored row, so insertOrReplace with the same UserGUID
 * overwrites the earlier row.
 */
package com.evnedor.android.library.model.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user as the server's RegisterUser answer names it; also the greenDAO entity that
 * AccountModelDao keeps (one row while someone is logged in), keyed by UserGUID.
 */
@Entity
public class AccountModel {
    /**
     * This is the value AccountHelper.getUserId returns for the first stored row.
     */
    @Id
    private String UserGUID;
    private String UserNickName;
    private String UserPhone;
    private String UserEmail;
    private String UserAddress;
    private String UserRealName;
    /**
     * ID card number.
     */
    private String IDNum;
    /**
     * Head picture url.
     */
    private String UserIcon;
    /**
     * Points, as text.
     */
    private String UserScore;
    /**
     * "True" when the user may push a live stream; "False" otherwise.
     */
    private String IsEvent;
    /**
     * Push url of the user's live stream.
     */
    private String LiveUrl;

    /**
     * Lets an instance be made empty and then filled through the setters.
     */
    public AccountModel() {
    }

    /**
     * Takes every field in declaration order, the way ModelStatusDao builds a ModelStatus from one
     * cursor row in a single call. Arguments are stored as given, nulls included.
     */
    public AccountModel(String UserGUID, String UserNickName, String UserPhone, String UserEmail,
                        String UserAddress, String UserRealName, String IDNum, String UserIcon,
                        String UserScore, String IsEvent, String LiveUrl) {
        this.UserGUID = UserGUID;
        this.UserNickName = UserNickName;
        this.UserPhone = UserPhone;
        this.UserEmail = UserEmail;
        this.UserAddress = UserAddress;
        this.UserRealName = UserRealName;
        this.IDNum = IDNum;
        this.UserIcon = UserIcon;
        this.UserScore = UserScore;
        this.IsEvent = IsEvent;
        this.LiveUrl = LiveUrl;
    }

    /**
     * A null here means the row carries no key.
     */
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

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String userAddress) {
        UserAddress = userAddress;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String userRealName) {
        UserRealName = userRealName;
    }

    public String getIDNum() {
        return IDNum;
    }

    public void setIDNum(String IDNum) {
        this.IDNum = IDNum;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    /**
     * Kept as text, so any conversion to a number is left to the reader.
     */
    public String getUserScore() {
        return UserScore;
    }

    public void setUserScore(String userScore) {
        UserScore = userScore;
    }

    /**
     * Checks compare this string, for example against "True", rather than reading a boolean.
     */
    public String getIsEvent() {
        return IsEvent;
    }

    public void setIsEvent(String isEvent) {
        IsEvent = isEvent;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        LiveUrl = liveUrl;
    }
}
