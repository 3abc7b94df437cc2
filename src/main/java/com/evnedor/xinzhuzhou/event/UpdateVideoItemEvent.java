/*
 * Pairs an int index with an ID string. Both are set only in the constructor and are read back
 * through getters.
 */
package com.evnedor.xinzhuzhou.event;

public class UpdateVideoItemEvent {
    private int index;
    private String ID;

    public UpdateVideoItemEvent(int index, String ID) {
        this.index = index;
        this.ID = ID;
    }

    public int getIndex() {
        return index;
    }

    public String getID() {
        return ID;
    }
}
