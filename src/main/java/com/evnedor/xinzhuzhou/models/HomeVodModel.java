/*
 * Holds one VOD entry as seven strings: ID, creation time, channel name, program GUID, VOD name,
 * logo and VODChID. It has no logic. Each setter stores its argument as given and each getter
 * returns it unchanged, with null for anything never set.
 */
package com.evnedor.xinzhuzhou.models;

public class HomeVodModel {

    private String ID;
    private String CreateTime;
    private String IndexChannName;
    private String ProgramGUID;
    private String VodName;
    private String VodLogo;
    /**
     * The accessors keep this field's capitalization exactly, as getVODChID and setVODChID.
     */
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

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getIndexChannName() {
        return IndexChannName;
    }

    public void setIndexChannName(String IndexChannName) {
        this.IndexChannName = IndexChannName;
    }

    public String getProgramGUID() {
        return ProgramGUID;
    }

    public void setProgramGUID(String ProgramGUID) {
        this.ProgramGUID = ProgramGUID;
    }

    public String getVodName() {
        return VodName;
    }

    public void setVodName(String VodName) {
        this.VodName = VodName;
    }

    public String getVodLogo() {
        return VodLogo;
    }

    public void setVodLogo(String VodLogo) {
        this.VodLogo = VodLogo;
    }

    public String getVODChID() {
        return VODChID;
    }

    public void setVODChID(String VODChID) {
        this.VODChID = VODChID;
    }
}
