package com.evnedor.android.library.account.model;

/**
 * What a third-party platform told about the user who authorised a login (platform name, the
 * user's id there, nickname and picture); sent to TripartiteLogin and handed back to the login
 * screen with the login's result.
 */
public class TripartiteLoginDataModel {
    private String type;
    private String openid;
    private String nickName;
    private String icon;

    public TripartiteLoginDataModel() {
    }

    public TripartiteLoginDataModel(String type, String openid, String nickName, String icon) {
        this.type = type;
        this.openid = openid;
        this.nickName = nickName;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
