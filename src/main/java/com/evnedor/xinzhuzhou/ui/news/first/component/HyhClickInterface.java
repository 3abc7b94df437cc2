/*
 * Callback that NewsLiveComponent fires with its item count and a type code.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

public interface HyhClickInterface {
    void onHyhClick(String count, String type);
}
