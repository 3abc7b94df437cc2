package com.evnedor.android.library.model.models;

import com.lnr.android.base.framework.ui.control.view.AdvertisementView;

/**
 * One advertisement as the server's ad lists name it: its name and picture, and where a click
 * leads (ADFor: the kind of ad, LinkTo: the target within that kind, with LinkUrl, ResType,
 * ResUrl, ChID and ResRPID as the target's data).
 */
public class ADModel implements AdvertisementView.IAdvertisement {
    private String ADName;
    private String ImgUrl;
    private String ADFor;
    private String LinkTo;
    private String LinkUrl;
    private String ResType;
    private String ResUrl;
    private String ChID;
    private String ResRPID;

    public String getADName() {
        return ADName;
    }

    public void setADName(String ADName) {
        this.ADName = ADName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getADFor() {
        return ADFor;
    }

    public void setADFor(String ADFor) {
        this.ADFor = ADFor;
    }

    public String getLinkTo() {
        return LinkTo;
    }

    public void setLinkTo(String linkTo) {
        LinkTo = linkTo;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getResType() {
        return ResType;
    }

    public void setResType(String resType) {
        ResType = resType;
    }

    public String getResUrl() {
        return ResUrl;
    }

    public void setResUrl(String resUrl) {
        ResUrl = resUrl;
    }

    public String getChID() {
        return ChID;
    }

    public void setChID(String chID) {
        ChID = chID;
    }

    public String getResRPID() {
        return ResRPID;
    }

    public void setResRPID(String resRPID) {
        ResRPID = resRPID;
    }
}
