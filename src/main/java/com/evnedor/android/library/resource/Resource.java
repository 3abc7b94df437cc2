package com.evnedor.android.library.resource;

/**
 * Constants of the library that the app reads or overrides at start: the API's site id, page size
 * and sign, and drawables such as the toolbar back arrow.
 */
public class Resource {

    /**
     * Values sent with the maker's API requests.
     */
    public static class API {
        /**
         * Site id of this app, sent as StID with every site-bound request.
         */
        public static final String STID = "1";
        /**
         * Number of items asked for per page (top / num).
         */
        public static final int PAGE = 10;
        /**
         * Sign sent with the ad list request.
         */
        public static final String SIGN = "YOUR_API_SIGN";
    }

    /**
     * Drawables the app may replace at start.
     */
    public static class Drawable {
        /**
         * Back arrow of the toolbar (the framework's Toolbar shows it).
         */
        public static int TOOLBAR_BACK = R.drawable.icon_toolbar_back;
    }
}
