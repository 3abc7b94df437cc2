package com.evnedor.base.application;

/**
 * The other version's application settings that the live chat reads. LiveVersion is this app's
 * (2, as its application set it): the chat's share icon shows only on image-text (3) and
 * interactive (4) lives.
 */
public class MyApplication {
    public static int LiveVersion = 2;
}
