/*
 * Serializable holder for a list of PoliticsChannleModle entries, read from the JSON key
 * newsChannel through SerializedName rather than from the field name.
 */
package com.evnedor.xinzhuzhou.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PoliticalColumnList implements Serializable {
    @SerializedName("newsChannel")
    private List<PoliticsChannleModle> columList;

    public List<PoliticsChannleModle> getColumList() {
        return columList;
    }

    public void setColumList(List<PoliticsChannleModle> columList) {
        this.columList = columList;
    }
}
