package com.lnr.android.base.framework.event;

/**
 * RxBus event: the local status of one item changed (for example status 1, read, for the key
 * "ChID-ResourceGUID" of a news item), so lists showing it can update.
 */
public class UpdateStatusEvent {
    private final String mKey;
    private final int mStatus;

    public UpdateStatusEvent(String key, int status) {
        mKey = key;
        mStatus = status;
    }

    public String getKey() {
        return mKey;
    }

    public int getStatus() {
        return mStatus;
    }
}
