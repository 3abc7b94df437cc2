/*
 * ORMLite-mapped, serializable record of one area, persisted in table PoliticsArea with AreaID as
 * primary key, and also carried in DepartmentListBean's list. Each column is a String with a plain
 * getter and setter, so flags, ordering values and timestamps are all held as text. Any numeric or
 * boolean meaning is applied by callers.
 */
package com.evnedor.xinzhuzhou.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 政务区域实体类
 */
@DatabaseTable(tableName = "PoliticsArea")
public class PoliticsArea implements Serializable {

    /**
     * AreaID is supplied by the caller, not generated, so objects with equal IDs address the same
     * row.
     */
    @DatabaseField(id = true)
    private String AreaID;
    /**
     * These columns declare no default, so a field left unset is stored as null.
     */
    @DatabaseField
    private String AreaCreateTime;
    @DatabaseField
    private String AreaPoliticsAreaName;
    @DatabaseField
    private String AreaSmallPicUrl;
    @DatabaseField
    private String AreaParentID;
    @DatabaseField
    private String AreaEnName;
    /**
     * AreaIsChoose is a String, so any flag test must compare text values, not booleans.
     */
    @DatabaseField
    private String AreaIsChoose;
    /**
     * AreaShowOrder is text, so sorting on it directly is lexical and puts "10" before "9" unless
     * it is parsed to a number first.
     */
    @DatabaseField
    private String AreaShowOrder;
    @DatabaseField
    private String AreaStatus;
    @DatabaseField
    private String AreaStID;
    @DatabaseField
    private String AreaReMark;

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getAreaCreateTime() {
        return AreaCreateTime;
    }

    public void setAreaCreateTime(String areaCreateTime) {
        AreaCreateTime = areaCreateTime;
    }

    public String getAreaPoliticsAreaName() {
        return AreaPoliticsAreaName;
    }

    public void setAreaPoliticsAreaName(String areaPoliticsAreaName) {
        AreaPoliticsAreaName = areaPoliticsAreaName;
    }

    public String getAreaSmallPicUrl() {
        return AreaSmallPicUrl;
    }

    public void setAreaSmallPicUrl(String areaSmallPicUrl) {
        AreaSmallPicUrl = areaSmallPicUrl;
    }

    public String getAreaParentID() {
        return AreaParentID;
    }

    public void setAreaParentID(String areaParentID) {
        AreaParentID = areaParentID;
    }

    public String getAreaEnName() {
        return AreaEnName;
    }

    public void setAreaEnName(String areaEnName) {
        AreaEnName = areaEnName;
    }

    public String getAreaIsChoose() {
        return AreaIsChoose;
    }

    public void setAreaIsChoose(String areaIsChoose) {
        AreaIsChoose = areaIsChoose;
    }

    public String getAreaShowOrder() {
        return AreaShowOrder;
    }

    public void setAreaShowOrder(String areaShowOrder) {
        AreaShowOrder = areaShowOrder;
    }

    public String getAreaStatus() {
        return AreaStatus;
    }

    public void setAreaStatus(String areaStatus) {
        AreaStatus = areaStatus;
    }

    public String getAreaStID() {
        return AreaStID;
    }

    public void setAreaStID(String areaStID) {
        AreaStID = areaStID;
    }

    public String getAreaReMark() {
        return AreaReMark;
    }

    public void setAreaReMark(String areaReMark) {
        AreaReMark = areaReMark;
    }
}
