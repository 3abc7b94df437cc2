package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for ShanYan's ShanYanCustomInterface: a click on a custom view added to the
 * authorization page. The app passes none, so the stand-in declares no method.
 */
public interface ShanYanCustomInterface {
}
