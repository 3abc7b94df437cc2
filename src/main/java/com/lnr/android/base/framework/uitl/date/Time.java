package com.lnr.android.base.framework.uitl.date;

import java.util.Calendar;

/**
 * Times of day.
 */
public class Time {

    /**
     * Whether the time (milliseconds) falls in the day, 6:00 to 18:00 local time.
     */
    public static boolean isDaytime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }
}
