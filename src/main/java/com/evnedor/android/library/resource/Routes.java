package com.evnedor.android.library.resource;

/**
 * ARouter paths of the library's own screens, grouped by module.
 */
public class Routes {

    public static class News {
        /**
         * Related news of a live channel (fragment); takes the channel id as "id".
         */
        public static final String RELEVANT = "/news/relevant";
    }

    public static class Account {
        /**
         * Login screen.
         */
        public static final String LOGIN = "/account/login";
    }

    public static class Modules {
        /**
         * Web page of a module; takes "url", "title", "shareContent" and "NEED_LOGIN".
         */
        public static final String WEB = "/modules/web";
    }
}
