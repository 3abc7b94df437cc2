package com.lnr.android.base.framework.uitl;

/**
 * Numbers from the server's text fields.
 */
public class NumberUtil {

    /**
     * The int value of text, or 0 when it is null or not a whole number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
