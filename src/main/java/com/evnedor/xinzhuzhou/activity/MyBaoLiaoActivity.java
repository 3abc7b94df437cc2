package com.evnedor.xinzhuzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragmentActivity;
import com.evnedor.base.utils.Assistant;
import com.evnedor.dtbaoliao.activity.BaoLiaoReleaseActivity;
import com.evnedor.dtbaoliao.activity.FastNewsFragment;
import com.evnedor.dtlogin.activity.LoginActivity;
import com.evnedor.xinzhuzhou.R;

/**
 * 我的爆料
 */
public class MyBaoLiaoActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mybaoliao);
		initeTitle();
		setTitle("我的爆料");
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		FastNewsFragment fragment = new FastNewsFragment();
		Bundle bundle = new Bundle();
		// isMy true selects the current user's own reports. No "id" extra is set here.
		bundle.putBoolean("isMy", true);
		bundle.putString("title", "爆料详情");
		fragment.setArguments(bundle);
		fragmentTransaction.add(R.id.fragment_container, fragment);
		fragmentTransaction.commit();
		
		findViewById(R.id.iv_release).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same login check as the report center: without a user, the login screen opens.
				if (Assistant.getUserInfoByOrm(getApplicationContext()) != null) {
					startActivity(new Intent(getApplicationContext(),
							BaoLiaoReleaseActivity.class));
				} else {
					Toast.makeText(getApplicationContext(), "请先登录!",
							Toast.LENGTH_SHORT).show();
					startActivity(new Intent(getApplicationContext(),
							LoginActivity.class));
				}
			}
		});
		
		
		
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1 recreates the activity, which adds a new fragment and reloads the list.
		if (resultCode == 1) {
			recreate();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
