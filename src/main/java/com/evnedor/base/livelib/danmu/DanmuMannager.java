package com.evnedor.base.livelib.danmu;

/**
 * Bullet comments of a live (弹幕) that a live screen may hand the chat; this version shows none.
 */
public class DanmuMannager {
}
