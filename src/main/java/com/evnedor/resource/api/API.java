package com.evnedor.resource.api;

import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Resource;

/**
 * The other version's server settings, on this version's: COMMON_URL and SHARE_URL_PR are the
 * app's base URL setting, STID its site id. GET_LIVE_COMMENT_MESSENGER is the key of the
 * Messenger that hears a live chat page.
 */
public class API {
    public static final String COMMON_URL = GlobalConfig.SHARE_URL;
    public static final String SHARE_URL_PR = GlobalConfig.SHARE_URL;
    public static final String STID = Resource.API.STID;
    public static final String ShareName = "新株洲";
    public static final String GET_LIVE_COMMENT_MESSENGER = "getLiveCommentMessenger";
}
