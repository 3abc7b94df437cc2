package com.evnedor.android.library.modules;

/**
 * Settings of the modules module that apps may change at start.
 */
public class ModulesComponentConstant {
    /**
     * The query parameter (for example "UserGUID=") that carries the user's id in a module page's
     * url. A page url ending with it gets the signed-in user's id appended when opened, and the
     * parameter is taken out of the link a page is shared with, so the sharer's id does not travel
     * with it. Null leaves urls as they are.
     */
    public static String WEB_SHARE_WITHOUT_USERGUID = null;
}
