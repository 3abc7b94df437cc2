package com.evnedor.android.library.model.models;

/**
 * One entry of the user's collection, as the server's collect lists name it: the entry's ID and
 * when it was collected. Each kind of collected thing (news, ...) extends it with its own fields.
 */
public abstract class Collect {
    private String ID;
    private String CreateTime;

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
}
