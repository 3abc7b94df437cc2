/*
 * Lists the signed-in user's own reports in a BaoliaoListFragment and offers a publish button.
 * Login is checked through AccountHelper, and a missing login leads to LoginNewActivity, unlike
 * BaoliaoCenterActivity, which uses Assistant and LoginActivity. The back icon only finishes the
 * activity.
 */
package com.evnedor.xinzhuzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;

/**
 * 我的爆料: the signed-in user's reports (BaoliaoNavigation.iPublished), with a button to publish
 * one.
 */
@Route(path = "/app/baoliao/mine")
public class MyBaoLiaoActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mybaoliao);
		((TextView) findViewById(R.id.tv_title)).setText("我的爆料");
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A recreated activity gets its list fragment back from the saved state.
		if (savedInstanceState == null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			BaoliaoListFragment fragment = new BaoliaoListFragment();
			Bundle bundle = new Bundle();
			// isMy true switches the shared list fragment to the current user's reports;
			// BaoliaoCenterActivity uses false for the general list.
			bundle.putBoolean("isMy", true);
			bundle.putString("title", "爆料详情");
			fragment.setArguments(bundle);
			fragmentTransaction.add(R.id.fragment_container, fragment);
			fragmentTransaction.commit();
		}
		
		findViewById(R.id.iv_release).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Login is tested on each tap, so signing in from the login screen and returning
				// enables publishing without restarting.
				if (AccountHelper.getInstance().isLogin()) {
					startActivity(new Intent(getApplicationContext(),
							BaoliaoPublishActivity.class));
				} else {
					Toast.makeText(getApplicationContext(), "请先登录!",
							Toast.LENGTH_SHORT).show();
					startActivity(new Intent(getApplicationContext(),
							LoginNewActivity.class));
				}
			}
		});
		
		
		
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1 recreates the activity; its restored fragment loads the list again.
		if (resultCode == 1) {
			recreate();
		}
		// super is still called after recreate, so fragments that started the request still get
		// the result.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
