/*
 * Carries one int index that is fixed at construction and only exposed through its getter.
 */
package com.evnedor.xinzhuzhou.event;

public class UpdateMainTabEvent {
    private int index;

    public UpdateMainTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
