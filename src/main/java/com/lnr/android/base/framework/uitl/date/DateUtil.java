package com.lnr.android.base.framework.uitl.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates in the server's text form.
 */
public class DateUtil {

    /**
     * The time (milliseconds, local zone) that date gives read with pattern; 0 when it is null or
     * does not match.
     */
    public static long format(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
