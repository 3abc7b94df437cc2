/*
 * Carries a name and a CHID string. Both are set only in the constructor, since the class exposes
 * getters and no setters.
 */
package com.evnedor.xinzhuzhou.event;

public class UpdateAreaEvent {
    private String name;
    private String CHID;

    public UpdateAreaEvent(String name, String CHID) {
        this.name = name;
        this.CHID = CHID;
    }

    public String getName() {
        return name;
    }

    public String getCHID() {
        return CHID;
    }
}
