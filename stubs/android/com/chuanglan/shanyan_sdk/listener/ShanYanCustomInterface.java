package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ShanYan's ShanYanCustomInterface: a click on a custom view added to the
 * authorization page.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
