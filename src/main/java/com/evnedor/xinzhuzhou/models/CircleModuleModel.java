package com.evnedor.xinzhuzhou.models;

/**
 * One cell of the circle-module grid: a local icon (drawable resource id) and its name.
 */
public class CircleModuleModel {

    private int res;
    private String name;

    public CircleModuleModel(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
