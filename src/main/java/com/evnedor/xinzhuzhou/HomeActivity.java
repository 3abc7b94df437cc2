/*
 * Hosts the app's five main pages in a pager that changes pages only through the bottom radio
 * group, and keeps the news button's icon and label in step with the current tab. The news button
 * doubles as a back-to-top control: ScrollTop and Scrolling set its icon and text, and Scrolling's
 * choice rests on isNotHome, which the radio listener sets. Checking the third tab shows an
 * expandable publish overlay; every other tab hides it through dismiss. Each overlay action needs
 * a signed-in user, or the login screen opens instead. Startup sets "isStart" in the SETTING
 * preferences and may run a version check whose answer comes back through the handler.
 */
package com.evnedor.xinzhuzhou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragmentActivity;
import com.evnedor.base.application.ExitApplication;
import com.evnedor.base.model.UserInfoModel;
import com.evnedor.base.utils.AppUploadUtil;
import com.evnedor.base.utils.Assistant;
import com.evnedor.base.utils.UpdateManager;
import com.evnedor.base.view.CustomViewPager;
import com.evnedor.dtbaoliao.activity.BaoLiaoReleaseActivity;
import com.evnedor.dtbaoliao.activity.ZhiboJianPublishActivity;
import com.evnedor.dtlogin.activity.LoginActivity;
import com.evnedor.usercenterlib3.fragment.ActivityUserCenter;
import com.evnedor.xinzhuzhou.adapter.BaseViewPagerAdapter;
import com.evnedor.xinzhuzhou.application.MyApplication;
import com.evnedor.xinzhuzhou.fragment.CircleFragment;
import com.evnedor.xinzhuzhou.fragment.FragmentService;
import com.evnedor.xinzhuzhou.fragment.TVShowActivity;
import com.evnedor.xinzhuzhou.fragment.TabFragment;
import com.evnedor.xinzhuzhou.view.ExpandableButtonMenu;
import com.evnedor.xinzhuzhou.view.ExpandableMenuOverlay;
import com.evnedor.xinzhuzhou.view.TabBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面主类
 */
public class HomeActivity extends BaseFragmentActivity {
	// 底部菜单
	public RadioGroup radioGroup;

	private TabBarView tabBar;
	/**
	 * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
	 * press always shows the hint.
	 */
	private long exitTime = 0;
	/**
	 * A page's index in this list is the pager position the radio switch uses: 0 news, 1 live, 2
	 * circle, 3 service, 4 mine.
	 */
	private List<Fragment> fragments;
	public CustomViewPager viewPager;
	private BaseViewPagerAdapter pagerAdapter;
	private RadioButton rb_news;
	private RadioButton rb_life;

	private SharedPreferences mSp;
	/**
	 * 返回顶部图标
	 */
	private Drawable goTopDrawable;
	/**
	 * 首页图标
	 * */
	private Drawable homeDrawable;

	/**
	 * 是否首页
	 */
	boolean isNotHome = true;

	/**
	 * 主页面标签
	 */
	private TabFragment tabFragment;

	/**
	 * 发布按钮
	 */

	private ExpandableMenuOverlay menuOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mSp = getSharedPreferences("SETTING", Context.MODE_PRIVATE);
		// "isStart" stays true while the app runs; the second back press in onKeyDown sets it
		// false before exiting.
		mSp.edit().putBoolean("isStart", true).commit();

		goTopDrawable = getResources().getDrawable(R.drawable.go_top);
		// setCompoundDrawables draws with the bounds set here, so each drawable handed to it needs
		// setBounds first or it gets no size.
		goTopDrawable.setBounds(0, 0, goTopDrawable.getMinimumWidth(),
				goTopDrawable.getMinimumHeight());
		
		homeDrawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye);
		homeDrawable.setBounds(0, 0, homeDrawable.getMinimumWidth(), homeDrawable.getMinimumHeight());

		initFragment();
		// The radio listener reads menuOverlay, which is only assigned here, so this must run
		// before any tab can be checked.
		initeMenu();
		updataApp();
	}

	/**
	 * 初始化
	 */
	private void initFragment() {

		viewPager = (CustomViewPager) findViewById(R.id.viewpager);

		fragments = new ArrayList<Fragment>();
		tabFragment = new TabFragment();
		fragments.add(tabFragment);
		fragments.add(new TVShowActivity());
		fragments.add(new CircleFragment());
		fragments.add(new FragmentService());
		fragments.add(new ActivityUserCenter());
		pagerAdapter = new BaseViewPagerAdapter(
				getSupportFragmentManager(), fragments);

		viewPager.setAdapter(pagerAdapter);
		viewPager.setNoScroll(true);
		// A limit equal to the page count (5) keeps every page alive, so switching tabs does not
		// rebuild fragments.
		viewPager.setOffscreenPageLimit(fragments.size());

		rb_life = (RadioButton) findViewById(R.id.rb_life);
		rb_news = (RadioButton) findViewById(R.id.rb_news);
		radioGroup = (RadioGroup) findViewById(R.id.index_rg);
		// Tapping this view scrolls the news page to the top and resets the news button to its
		// plain home look.
		findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tabFragment.scrollTop();
				ScrollTop();
			}
		});
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group,
					@IdRes int checkedId) {
				// Every tab but rb_life calls dismiss to hide the overlay and restore its label;
				// rb_life shows the overlay and relabels itself "发布".
				switch (checkedId) {
				case R.id.rb_mine:
					dismiss();
					viewPager.setCurrentItem(4);
					break;
				case R.id.rb_service:
					dismiss();
					viewPager.setCurrentItem(3);
					break;
				case R.id.rb_life:
					viewPager.setCurrentItem(2);
					menuOverlay.setVisibility(View.VISIBLE);
					rb_life.setText("发布");
					break;
				case R.id.rb_live:
					dismiss();
					viewPager.setCurrentItem(1);
					break;
				case R.id.rb_news:
					viewPager.setCurrentItem(0);
					dismiss();
					tabFragment.scrollTop();
					ScrollTop();
					break;

				}
				
				
				//更改事件按钮图标
				if(checkedId!=R.id.rb_news){
					Drawable drawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					rb_news.setCompoundDrawables(null, drawable, null, null);
					rb_news.setText("新闻");
					
					findViewById(R.id.ll).setVisibility(View.GONE);
					isNotHome = false;
				}else{
					isNotHome = true;
					findViewById(R.id.ll).setVisibility(View.VISIBLE);
				}
					
			}
		});

	}

	/**
	 * 初始化button
	 */

	private void initeMenu() {
		menuOverlay = (ExpandableMenuOverlay) findViewById(R.id.button_menu);
		menuOverlay.setVisibility(View.GONE);
		// 设置按钮的三种点击操作
		menuOverlay
				.setOnMenuButtonClickListener(new ExpandableButtonMenu.OnMenuButtonClick() {

					@Override
					public void onClick(ExpandableButtonMenu.MenuButton action) {
						// The user is read again on each click, so a login made after the overlay
						// appeared takes effect; a null user gets a toast and the login screen,
						// and no menu action runs.
						user = Assistant.getUserInfoByOrm(HomeActivity.this);
						if (user == null) {
							Toast.makeText(HomeActivity.this, "请先登录！",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent();
							i.setClass(HomeActivity.this, LoginActivity.class);
							startActivity(i);
						} else {
							switch (action) {

							case LEFT:
								menuOverlay.setVisibility(View.GONE);
								if (Assistant.getUserInfoByOrm(HomeActivity.this) != null) {
									// Live-room publishing opens only when getIsEvent is non-null
									// and not exactly "False"; any other value, for example
									// "True", counts as permission.
									if (Assistant.getUserInfoByOrm(
											HomeActivity.this).getIsEvent() == null
											|| Assistant
													.getUserInfoByOrm(
															HomeActivity.this)
													.getIsEvent()
													.equals("False")) {
										Toast.makeText(HomeActivity.this,
												"没有发表直播间信息的权限。。。",
												Toast.LENGTH_SHORT).show();
									} else
										startActivity(new Intent(
												HomeActivity.this,
												ZhiboJianPublishActivity.class));
								}

								break;

							case MID:

								menuOverlay.setVisibility(View.GONE);
								break;

							case RIGHT:
								menuOverlay.setVisibility(View.GONE);

								Intent intent = new Intent(HomeActivity.this,
										BaoLiaoReleaseActivity.class);
								intent.putExtra("DataType", 1);
								// Request code 100 with DataType 1; the result comes back through
								// onActivityResult.
								startActivityForResult(intent, 100);

								break;
							}
						}

					}
				});

	}

	/**
	 * 自动更新
	 */
	private void updataApp() {
		MyApplication myApp = (MyApplication) getApplication();
		if (myApp != null) {
			if (myApp.isUpload()) {
				app = new AppUploadUtil(HomeActivity.this, handler);
				app.updateVersion();
				// The flag is cleared right after starting the check, so later HomeActivity
				// creations in the same application do not check again.
				myApp.setUpload(false);
			}
		}
	}

	private AppUploadUtil app;
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 100 carries a Boolean in obj: true starts UpdateManager with the server's
			// download URL and stores "Upload", false stores "notUpload".
			switch (msg.what) {
			case 100:
				boolean needUpdate = ((Boolean) msg.obj).booleanValue();
				if (needUpdate) {
					UpdateManager update = new UpdateManager(
							HomeActivity.this, AppUploadUtil.getVersionModel());
					update.Update("2131165244", AppUploadUtil.getVersionModel()
							.getDownLoadUrl());
					mSp.edit().putString("isUpload", "Upload").commit();
				} else {
					mSp.edit().putString("isUpload", "notUpload").commit();
				}
				break;
			}
		}
	};
	private UserInfoModel user;

	/**
	 * Hides the publish overlay and puts back rb_life's normal label, which rb_life's selection
	 * changed to "发布".
	 */
	private void dismiss() {
		menuOverlay.setVisibility(View.GONE);
		rb_life.setText("株洲圈");
	}
	
	public void ScrollTop(){
		// Uses the dt_standard_index_shouye1 icon, not homeDrawable's dt_standard_index_shouye.
		Drawable drawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye1);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		rb_news.setCompoundDrawables(null, drawable, null, null);
		rb_news.setText("新闻");
	}
	
	public void Scrolling() {
		// isNotHome is true only while the news tab is checked; there the button offers
		// back-to-top, elsewhere it shows the home icon and "新闻".
		if(isNotHome){
			rb_news.setCompoundDrawables(null, goTopDrawable, null, null);
			rb_news.setText("返回顶部");
		}else{
			rb_news.setCompoundDrawables(null, homeDrawable, null, null);
			rb_news.setText("新闻");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Dispatch is on resultCode, not requestCode: RESULT_OK forwards the whole result to
		// tabFragment, 20 calls addSub, and any other code only reaches super.
		switch(resultCode){
		case Activity.RESULT_OK:
			tabFragment.onActivityResult(requestCode, resultCode, data);
			break;
		case 20:
			tabFragment.addSub();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: with exitTime 0, a press at 10000 ms shows the hint and stores 10000; a
			// press at 11500 ms is 1500 ms later, so isStart is cleared and the app exits.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				mSp.edit().putBoolean("isStart", false).commit();
				ExitApplication.getInstance().exit();
			}
			// The back key is consumed in both branches, so this activity never finishes through
			// the default back handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
