/*
 * Shows the report center: a public report list in a fragment, a title-bar button for the user's
 * own reports, and a release button. Both buttons check for a signed-in user through
 * Assistant.getUserInfoByOrm when clicked. With a user, they open MyBaoLiaoActivity or
 * BaoLiaoReleaseActivity; without one, they show a toast and open LoginActivity.
 */
package com.evnedor.xinzhuzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragmentActivity;
import com.evnedor.base.utils.Assistant;
import com.evnedor.dtbaoliao.activity.BaoLiaoReleaseActivity;
import com.evnedor.dtbaoliao.activity.FastNewsFragment;
import com.evnedor.dtlogin.activity.LoginActivity;
import com.evnedor.xinzhuzhou.R;

/**
 * 爆料中心
 */
public class BaoliaoCenterActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baoliao_center);
		initeTitle();
		setTitle("爆料中心");
		Button tvRight = (Button) findViewById(R.id.title_bar_right_text);
		tvRight.setText("我的爆料");
		tvRight.setVisibility(View.VISIBLE);
		// The right button is hidden by default in the title layout, so it is made visible and
		// given its text and color here.
		tvRight.setTextColor(getResources().getColor(R.color.Text4CGreyColor));
		tvRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The login check runs on each click rather than once in onCreate, so a login made
				// after this screen opened is seen without recreating it.
				if (Assistant.getUserInfoByOrm(getApplicationContext()) != null) {
					startActivity(new Intent(getApplicationContext(),
							MyBaoLiaoActivity.class));
				} else {
					Toast.makeText(getApplicationContext(), "请先登录!",
							Toast.LENGTH_SHORT).show();
					startActivity(new Intent(getApplicationContext(),
							LoginActivity.class));
				}
			}
		});

		// A recreated activity gets its list fragment back from the saved state.
		if (savedInstanceState == null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			FastNewsFragment fragment = new FastNewsFragment();
			Bundle bundle = new Bundle();
			bundle.putString("title", "爆料详情");
			bundle.putString("id", "");
			// isMy false requests the general list; MyBaoLiaoActivity passes true for the
			// signed-in user's own reports, and the id is left empty.
			bundle.putBoolean("isMy", false);
			fragment.setArguments(bundle);
			fragmentTransaction.add(R.id.fragment_container, fragment);
			fragmentTransaction.commit();
		}

		findViewById(R.id.iv_release).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
}
