package com.evnedor.xinzhuzhou.common;

/**
 * The site the app shows. This version shows only its own site (Resource.API.STID): nothing asks
 * for the current site and nothing posts an UpdateSiteEvent, so there is nothing to keep.
 */
public class SiteManager {

    /**
     * Called once by the application before the modules start; there is nothing to set up.
     */
    public static void init() {
    }
}
