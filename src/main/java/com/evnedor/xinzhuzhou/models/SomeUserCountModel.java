/*
 * Holds four per-user counts as strings: revelations, pushes, collected items and videos. A value
 * such as "12" must be parsed before doing arithmetic, and any field left unset reads back as null
 * rather than zero.
 */
package com.evnedor.xinzhuzhou.models;

public class SomeUserCountModel {
    /**
     * Declared first, though its accessors come last in the class.
     */
    private String RevelationCount;
    private String PushCount;
    private String UserCollectCount;
    private String VideoCount;

    public String getPushCount() {
        return PushCount;
    }

    public void setPushCount(String pushCount) {
        PushCount = pushCount;
    }

    public String getUserCollectCount() {
        return UserCollectCount;
    }

    public void setUserCollectCount(String userCollectCount) {
        UserCollectCount = userCollectCount;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String videoCount) {
        VideoCount = videoCount;
    }

    public String getRevelationCount() {
        return RevelationCount;
    }

    public void setRevelationCount(String revelationCount) {
        RevelationCount = revelationCount;
    }
}
