package com.lnr.android.base.framework.uitl;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signing for the server: MD5 of request texts, and time-limited play urls signed with the app's
 * rand.
 */
public class AuthenticationUtil {
    /**
     * The app's signing rand for play urls; set once at start.
     */
    public static String rand;

    /**
     * The url to play: unchanged unless authenticationFlag is "1", in which case the query
     * parameter auth_key=T-H is added, T being the current Unix time in seconds and H the MD5 of
     * "path-T-rand" (path: the url without scheme, host and query).
     */
    public static String getAuthenticationUrl(String url, String authenticationFlag) {
        if (url == null || url.length() == 0 || !"1".equals(authenticationFlag)) {
            return url;
        }
        long time = System.currentTimeMillis() / 1000;
        String sign = md5Decode32(String.format("%s-%s-%s", path(url), time + "", rand));
        return url + (url.contains("?") ? "&" : "?") + "auth_key=" + time + "-" + sign;
    }

    /**
     * 32-character lower-case hex MD5 of the UTF-8 bytes of text.
     */
    public static String md5Decode32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String path(String url) {
        String path = url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash) : "/";
        }
        int query = path.indexOf('?');
        return query >= 0 ? path.substring(0, query) : path;
    }
}
