/*
 * Callback reporting a clicked list item's position and its view.
 */
package com.evnedor.xinzhuzhou.listener;

import android.view.View;

public interface OnRecylerViewItemClick {
	void onItemClick(int position, View view);
}
