package com.lnr.android.base.framework.uitl;

import com.lnr.android.base.framework.uitl.logger.Logger;

/**
 * Analytics points ("maidian"): each event is recorded in the log on this device; nothing is
 * sent.
 */
public class MaiDianUtils {
    private static final String TAG = "MaiDian";

    /**
     * A resource was shared (forwarded).
     */
    public static void forward(String resourceGuid) {
        Logger.log(TAG, "forward " + resourceGuid);
    }
}
