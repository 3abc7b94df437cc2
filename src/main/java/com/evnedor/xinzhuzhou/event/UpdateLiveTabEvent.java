/*
 * Carries one int index that is set in the constructor and can only be read back afterwards.
 */
package com.evnedor.xinzhuzhou.event;

public class UpdateLiveTabEvent {
    private int index;

    public UpdateLiveTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
