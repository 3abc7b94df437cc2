package com.evnedor.android.library.weather.model;

import java.util.List;

/**
 * The weather of a city as the server's weather answer names it: city and date, the temperature
 * now (wendu, ℃), the weather by day and by night (e.g. "多云", "小雨转中雨"), the day's highest and
 * lowest temperature, wind direction and force, humidity, and the days ahead (list).
 */
public class WeatherModel {
    private String chengshi;
    private String riqi;
    private String wendu;
    private String baitiantianqi;
    private String yewantianqi;
    private String zuigaowendu;
    private String zuidiwendu;
    private String fengxiang;
    private String fengli;
    private String shidu;
    private List<WeatherDayModel> list;

    public String getChengshi() {
        return chengshi;
    }

    public void setChengshi(String chengshi) {
        this.chengshi = chengshi;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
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

    public String getFengxiang() {
        return fengxiang;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public String getFengli() {
        return fengli;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public String getShidu() {
        return shidu;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public List<WeatherDayModel> getList() {
        return list;
    }

    public void setList(List<WeatherDayModel> list) {
        this.list = list;
    }
}
