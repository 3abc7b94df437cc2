/*
 * ORMLite-mapped row stored in table IndexVodModel, with the string ID as primary key. Every other
 * column is also a String, exposed through plain getter and setter pairs. ORMLite builds rows
 * through the implicit no-argument constructor, so adding a constructor with arguments requires
 * keeping a no-argument one.
 */
package com.evnedor.xinzhuzhou.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "IndexVodModel")
public class IndexVodModel  {
    /**
     * ID is supplied by the caller, not generated, so saving two objects with the same ID targets
     * one row.
     */
    @DatabaseField(id = true)
    private String ID;
    /**
     * Unlike the other columns, CreateTime's declared table default is a fixed non-empty string,
     * while the rest default to empty text.
     */
    @DatabaseField( defaultValue = "2017-12-19")
    private String CreateTime;
    @DatabaseField( defaultValue = "")
    private String IndexChannName;
    @DatabaseField( defaultValue = "")
    private String ProgramGUID;
    @DatabaseField( defaultValue = "")
    private String VodName;
    @DatabaseField( defaultValue = "")
    private String VodLogo;
    @DatabaseField( defaultValue = "")
    private String VODChID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIndexChannName() {
        return IndexChannName;
    }

    public void setIndexChannName(String indexChannName) {
        IndexChannName = indexChannName;
    }

    public String getProgramGUID() {
        return ProgramGUID;
    }

    public void setProgramGUID(String programGUID) {
        ProgramGUID = programGUID;
    }

    public String getVodName() {
        return VodName;
    }

    public void setVodName(String vodName) {
        VodName = vodName;
    }

    public String getVodLogo() {
        return VodLogo;
    }

    public void setVodLogo(String vodLogo) {
        VodLogo = vodLogo;
    }

    public String getVODChID() {
        return VODChID;
    }

    public void setVODChID(String VODChID) {
        this.VODChID = VODChID;
    }
}
