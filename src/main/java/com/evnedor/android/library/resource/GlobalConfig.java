package com.evnedor.android.library.resource;

import com.lnr.android.base.framework.Framework;

/**
 * Addresses of the web pages the app opens or shares (news, reports, short videos, download,
 * privacy and user agreement), the spare share text and the weather city. Every page lives under
 * the app's base URL setting, the framework's url of "base" (system property "app.base.url", or
 * http://localhost/ when it is not set).
 */
public class GlobalConfig {

    /**
     * Root of the site's pages, always ending with "/".
     */
    public static final String SHARE_URL = Framework.getInstance().getUrl(Framework.URL_BASE);

    /**
     * Shared page of a news item; the news ResourceGUID is appended.
     */
    public static final String SHARE_URL_GUID = SHARE_URL + "Share/NewsShare.aspx?ResourceGUID=";

    /**
     * Shared page of a report (baoliao); the report ID is appended.
     */
    public static final String SHARE_URL_BAOLIAO = SHARE_URL + "Share/RevelationShare.aspx?ID=";

    /**
     * Shared page of a short video; the video ID is appended.
     */
    public static final String SHARE_URL_DUANSHIPIN = SHARE_URL + "Share/VideoShare.aspx?ID=";

    /**
     * Shared page of a short-video author, a MessageFormat pattern: {0} is SubmitAdminID, {1} is
     * UserGUID.
     */
    public static final String SHARE_URL_VIDEO_USER_INFO = SHARE_URL + "Share/VideoUserShare.aspx?SubmitAdminID={0}&UserGUID={1}";

    /**
     * Download page of the app, shared to invite new users.
     */
    public static final String DOWNLOAD_URL = SHARE_URL + "Download/Download.aspx";

    /**
     * Privacy policy page.
     */
    public static final String PRIVACY = SHARE_URL + "Agreement/Privacy.html";

    /**
     * User agreement page.
     */
    public static final String USER_AGREEMENT = SHARE_URL + "Agreement/UserAgreement.html";

    /**
     * Share text used when the shared item has no description of its own.
     */
    public static final String SHARE_CONTENT_SPARE = "来自新株洲客户端";

    /**
     * Weather city of the app (株洲).
     */
    public static final String CITY_ID = "101250300";
}
