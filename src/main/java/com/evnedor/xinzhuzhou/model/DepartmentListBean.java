/*
 * Serializable wrapper whose single list of PoliticsArea entries is filled from the JSON key
 * PoliticsAreaCode, not from the field's own name.
 */
package com.evnedor.xinzhuzhou.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentListBean  implements Serializable {
    @SerializedName("PoliticsAreaCode")
    private  ArrayList<PoliticsArea> PoliticsAreas;

    public ArrayList<PoliticsArea> getPoliticsAreas() {
        return PoliticsAreas;
    }

    public void setPoliticsAreas(ArrayList<PoliticsArea> politicsAreas) {
        PoliticsAreas = politicsAreas;
    }


}
