/*
 * Wraps one STIDModel reference given at construction. The getter returns that same object, not a
 * copy.
 */
package com.evnedor.xinzhuzhou.event;

import com.evnedor.xinzhuzhou.models.STIDModel;

public class UpdateSiteEvent {
    private STIDModel model;

    public UpdateSiteEvent(STIDModel model) {
        this.model = model;
    }

    public STIDModel getModel() {
        return model;
    }
}
