/*
 * Does nothing beyond the base activity's onCreate; it sets no content view.
 */
package com.evnedor.xinzhuzhou.activity;

import android.os.Bundle;

import com.evnedor.base.activity.BaseFragmentActivity;

public class NewsTabActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
	}

}
