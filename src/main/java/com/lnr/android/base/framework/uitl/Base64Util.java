package com.lnr.android.base.framework.uitl;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 of the server's protocol: fields such as ErrorMessage and Code come as the Base64 of
 * their UTF-8 text.
 */
public class Base64Util {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The text that value encodes; null for null. Characters outside the Base64 alphabet are
     * skipped; a bad length or padding throws IllegalArgumentException.
     */
    public static String decodeBase64ToUTF8(String value) {
        if (value == null) {
            return null;
        }
        return new String(Base64.decode(value, Base64.DEFAULT), UTF_8);
    }
}
