/*
 * Holds the five values as Strings, with a plain getter and setter for each and no other logic;
 * nothing is parsed or checked, so a field that is never set reads as null.
 */
package com.evnedor.android.library.weather.model;

/**
 * One day ahead in a WeatherModel: date, weather by day and by night, highest and lowest
 * temperature.
 */
public class WeatherDayModel {
    private String riqi;
    private String baitiantianqi;
    private String yewantianqi;
    /**
     * Temperatures are kept as text, so any comparison or arithmetic needs the caller to parse
     * them first.
     */
    private String zuigaowendu;
    private String zuidiwendu;

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getBaitiantianqi() {
        return baitiantianqi;
    }

    public void setBaitiantianqi(String baitiantianqi) {
        this.baitiantianqi = baitiantianqi;
    }

    public String getYewantianqi() {
        return yewantianqi;
    }

    public void setYewantianqi(String yewantianqi) {
        this.yewantianqi = yewantianqi;
    }

    public String getZuigaowendu() {
        return zuigaowendu;
    }

    public void setZuigaowendu(String zuigaowendu) {
        this.zuigaowendu = zuigaowendu;
    }

    public String getZuidiwendu() {
        return zuidiwendu;
    }

    public void setZuidiwendu(String zuidiwendu) {
        this.zuidiwendu = zuidiwendu;
    }
}
