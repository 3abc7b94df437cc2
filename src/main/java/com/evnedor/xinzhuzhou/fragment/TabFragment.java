/*
 * Builds the home screen's channel tabs and the weather badge in its title bar. Channel rows come
 * either from the local ORM tables or from a network request whose reply reaches the shared
 * handler. When the parent-channel table has rows, the user-channel rows are copied into
 * ParentChannelModel objects instead of being fetched. Both paths end in notifyData, which turns
 * the list into one page per channel and binds the pages to the ViewPager and TabBarView. The
 * channel whose name holds 县 or 市 is the local-area channel: its name and ID come from the "city"
 * SharedPreferences, its index is kept in cityPosition, and later area changes reach it through
 * handler messages. Weather is requested once on creation, and its reply sets the temperature text
 * and a condition icon.
 */
package com.evnedor.xinzhuzhou.fragment;

import activity.ActivityWeather;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.WeatherAPI;

import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.api.API;
import com.evnedor.base.application.MyApplication;
import com.evnedor.base.model.HotArea;
import com.evnedor.base.model.UserChannelModel;
import com.evnedor.newslib3.activity.NewsActivity;
import com.evnedor.newslib3.activity.NewsChannelWebView;
import com.evnedor.newslib3.activity.PinDaoActivity;
import com.evnedor.newslib3.model.ParentChannelModel;
import com.evnedor.newslib3.tool.HttpRequest;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.activity.NewSeachActivity;
import com.evnedor.xinzhuzhou.adapter.TabFragmentAdapter;
import com.evnedor.xinzhuzhou.view.TabBarView;
import com.evnedor.xinzhuzhou.view.TabView;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import model.TianQiBean;
import model.WeatherBean;

import service.WeatherService;

public class TabFragment extends BaseFragment {
    /**
     * Message code sent after a new area is chosen; its handler case updates the local-area tab
     * and page from hotArea, so hotArea must be set before this is sent.
     */
    public static final int RESET_UI = 101;

    private static final String TAG = "TabFragment";

    /**
     * Assigned only inside the cached-channel runnable; addSub queries it, so addSub depends on
     * that path having run.
     */
    private RuntimeExceptionDao<UserChannelModel, String> user_channe;

    private RuntimeExceptionDao<ParentChannelModel, String> dao_partent_channel;
    /**
     * Area picked last; stays null until a missing saved area ID forces the default, or an
     * activity result supplies one.
     */
    private HotArea hotArea = null;
    private View mMainView;

    private TabBarView tabBar;
    private ViewPager viewpager;

    /**
     * Pages in tab order, rebuilt by addFragment on each notifyData; index 0 is always
     * fragmentHome.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentHome fragmentHome;
    private FragmentPolitical fragmentPolitical;
    private TabFragmentAdapter mPageAdapter;
    /**
     * Last tab index reported by the tab bar's select listener; -1 before any selection.
     */
    private int currentIndex = -1;
    private TextView tv_weather;
    /**
     * Index of the local-area channel in the list last built, or -1 when there is none; if several
     * names match, the last one wins because each match overwrites it.
     */
    private int cityPosition = -1;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager, not inflate, adds the view to container.
        mMainView = inflater.inflate(R.layout.fragment_home_pager, container, false);
        // inite needs mMainView assigned first, because every view lookup in it goes through that
        // field.
        inite();
        return mMainView;
    }


    /**
     * Binds the title-bar controls, creates the home page that always fills tab 0, and then starts
     * both loads. initFragment must come before getChanneCache, because the channel load ends in
     * notifyData, which uses tabBar. The cached-channel copy and the weather request are posted to
     * the handler, so they run after this method returns.
     */
    @Override
    public void inite() {

        tv_weather = ((TextView) mMainView.findViewById(R.id.tv_weather));
        tv_weather.setOnClickListener(this);
        viewpager = (ViewPager) mMainView.findViewById(R.id.viewpager);
        mMainView.findViewById(R.id.iv_search).setOnClickListener(this);
        mMainView.findViewById(R.id.main_iv_right).setOnClickListener(this);
        View title_bar = mMainView.findViewById(R.id.title_bar);
        fragmentList = new ArrayList<>();
        fragmentHome = new FragmentHome();
        // The home page holds the title bar; the tab listener reads it back through getTitle_bar
        // to make it opaque on later tabs.
        fragmentHome.setTopView(title_bar);
        initFragment();
        getChanneCache();
        getCityWeather();
    }

    /**
     * Chooses the channel source: a null or empty parent-channel table triggers the network
     * request; otherwise the user-channel table is copied on the handler's thread. The parent rows
     * are only counted, not shown; the tabs come from the user-channel rows. If that table is
     * empty, no 200 message is sent and no tabs are built.
     */
    private void getChanneCache() {

        dao_partent_channel = getHelper().getMode(ParentChannelModel.class);
        List<ParentChannelModel> parent = dao_partent_channel.queryForAll();
        if (null == parent || parent.size() == 0) {
            getChannel();
        } else {
            // Posted rather than run inline, so it executes after inite returns and tabBar and
            // viewpager are already set.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        user_channe = getHelper().getMode(UserChannelModel.class);
                        List<UserChannelModel> list = user_channe.queryForAll();
                        if (null != list && list.size() > 0) {
                            // Each stored channel is copied field by field into a
                            // ParentChannelModel, the type that addFragment and the adapter take.
                            for (int i = 0; i < list.size(); i++) {
                                UserChannelModel userChannel = list.get(i);
                                ParentChannelModel channel = new ParentChannelModel();
                                channel.setID(userChannel.getID());
                                channel.setChannelName(userChannel.getChannelName());
                                channel.setImageUrl(userChannel.getImageUrl());
                                channel.setIsAd(userChannel.getIsAd());
                                channel.setShowOrder(userChannel.getShowOrder());
                                channel.setChannelUrl(userChannel.getChannelUrl());
                                channel.setIsDel(userChannel.getIsDel());
                                channel.setIsHtml(userChannel.getIsHtml());
                                channel.setBigFont(userChannel.getBigFont());
                                // A name containing 县 or 市 marks the local-area channel, whose
                                // name, ID and big-font text are replaced from the saved area.
                                if (userChannel.getChannelName().contains("县") || userChannel.getChannelName().contains("市")) {
                                    SharedPreferences city = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
                                    String areaName = city.getString("area", "高新区（天元区）");
                                    // The big-font text follows the area name's suffix, checked as
                                    // 区, then 县, then 市, with 县 as the fallback; the default area
                                    // name contains 区 and so yields 区.
                                    if (areaName.contains("区")) {
                                        channel.setBigFont("区");
                                    } else if (areaName.contains("县")) {
                                        channel.setBigFont("县");
                                    } else if (areaName.contains("市")) {
                                        channel.setBigFont("市");
                                    } else {
                                        channel.setBigFont("县");
                                    }
                                    channel.setChannelName(areaName);
                                    // Falls back to ID 342 when no area ID is saved, matching the
                                    // default HotArea written below.
                                    channel.setID(getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("areaID", "342"));
                                    cityPosition = i;
                                    SharedPreferences preferences = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
                                    String cityID = preferences.getString("areaID", "");
                                    // With no saved area ID, the default area is written so that
                                    // later reads of "area" and "areaID" agree; in this path,
                                    // hotArea is set only here.
                                    if (TextUtils.isEmpty(cityID)) {
                                        hotArea = new HotArea();
                                        hotArea.setAreaId("342");
                                        hotArea.setAreaTitle("高新区（天元区)");
                                        saveArea(hotArea);

                                    }
                                }

                                // Appended to the shared list, which only addSub clears.
                                chanelList.add(channel);
                            }
                            // Hands the built list to notifyData through the handler's 200 case.
                            handler.sendEmptyMessage(200);
                        }
                    } catch (Exception e) {
                        // A failure during the copy, such as a channel with a null name, is only
                        // logged; the 200 message is then never sent and no tabs are built.
                        Log.e(TAG, e.toString());

                    }


                }


            };
            handler.post(runnable);
        }
    }

    /**
     * Forwards to the home page only; other tabs are not scrolled.
     */
    public void scrollTop() {
        fragmentHome.scrollTop();
    }

    /**
     * <p>
     * 获取频道数据
     * </p>
     */
    public void getChannel() {
        String url;
        url = API.COMMON_URL + "interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
        String stID = API.STID;
        // The reply goes to handler through this Messenger; case 1 there reads a channel list
        // packed as the first element of the "list" parcelable array list.
        HttpRequest.get_channel_list(getActivity(), url, "0", stID, new Messenger(handler));
    }

    /**
     * Channel list shared by the cache runnable, addSub and the handler's 200 case.
     */
    private List<ParentChannelModel> chanelList = new ArrayList<>();

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. Posted runnables, network replies and area-change messages are all
     * handled there, one at a time.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_UI:

                    TextView tv = null;
                    NewsActivity newAcitvity = null;
                    // Without a local-area channel both stay null, and only the 461 title rule
                    // below runs.
                    if (cityPosition != -1) {
                        tv = (TextView) tabBar.getTabView(cityPosition);
                        newAcitvity = (NewsActivity) fragmentList.get(cityPosition);

                    }
                    // Area ID 461 is always shown as 株洲, whatever title the result carried.
                    if (hotArea.getAreaId().equals("461")) {
                        hotArea.setAreaTitle("株洲");
                    }
                    if (newAcitvity != null) {
                        tv.setText(hotArea.getAreaTitle());
                        newAcitvity.setLanmuID(hotArea.getAreaId());
                        newAcitvity.setCityName(hotArea.getAreaTitle());

                        // The page is reloaded with refresh(0) after its ID and city name change;
                        // the tab listener calls refresh(1) instead.
                        newAcitvity.refresh(0);
                    }
                    break;
                // Sent by the local-area page's change-city listener, with the new name in
                // msg.obj; only the tab label changes here, not the page ID.
                case 102:
                    // The index is range-checked against the pages before the tab is touched.
                    if (cityPosition != -1 && cityPosition <fragmentList.size()) {
                        TabView tv_channel = (TabView) tabBar.getTabView(cityPosition);


                        String city = (String) msg.obj;
                        // Same suffix rule as the cache path: a name containing both 区 and 市 gets
                        // 区, since 区 is checked first, and a name with none of the three gets 县.
                        if (city.contains("区")) {
                            tv_channel.setBigText("区");
                        } else if (city.contains("县")) {
                            tv_channel.setBigText("县");
                        } else if (city.contains("市")) {
                            tv_channel.setBigText("市");
                        } else {
                            tv_channel.setBigText("县");
                        }
                        tv_channel.setText((String) msg.obj);
                    }
                    break;
                case 200:
                    notifyData(chanelList);
                    break;
                // Network channel reply; the list is the first element of the "list" parcelable
                // array list.
                case 1:
                    dao_partent_channel = getHelper().getMode(ParentChannelModel.class);
                    ArrayList<ParentChannelModel> arrs = (ArrayList<ParentChannelModel>) msg.getData().getParcelableArrayList("list").get(0);
                    if (arrs.size() > 0) {
                        for (int i = 0; i < arrs.size(); i++) {
                            ParentChannelModel parentChannelModel = arrs.get(i);
                            // The local-area channel is renamed and re-identified from the saved
                            // preferences as in the cache path, but its big-font text is set only
                            // when no area ID was saved.
                            if (parentChannelModel.getChannelName().contains("县") || parentChannelModel.getChannelName().contains("市")) {
                                SharedPreferences city = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
                                String areaName = city.getString("area", "高新区（天元区)");
                                parentChannelModel.setChannelName(areaName);
                                parentChannelModel.setID(getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("areaID", "342"));
                                cityPosition = i;
                                SharedPreferences preferences = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
                                String cityID = preferences.getString("areaID", "");
                                if (TextUtils.isEmpty(cityID)) {
                                    hotArea = new HotArea();
                                    hotArea.setAreaId("342");
                                    hotArea.setAreaTitle("高新区（天元区)");
                                    saveArea(hotArea);
                                    parentChannelModel.setBigFont("区");

                                }
                            }
                        }

                    }
                    // Called even for an empty list, which clears every page, including the home
                    // page, and shows no tabs.
                    notifyData(arrs);
                    break;

                // Weather reply: takes the temperature of the first WeatherBean and the first
                // forecast text of its list. Any cast or index failure, such as an empty forecast
                // list, is caught before the text is set and leaves the badge as it was.
                case 500:
                    try {
                        List<WeatherBean> weatherList = (List<WeatherBean>) msg.getData().getParcelableArrayList("list").get(0);
                        if (weatherList != null && weatherList.size() > 0) {
                            WeatherBean weatherBean = weatherList.get(0);
                            if (weatherBean != null) {
                                List<TianQiBean> list = weatherBean.getList();
                                String wendu = weatherBean.getWendu();
                                String weilaitianqi = list.get(0).getWenlaitianqi();
                                tv_weather.setText(wendu + "℃");
                                jieWeather(weilaitianqi);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Keeps the part before the first 转 when the text describes a change, so "多云转晴" gives "多云". A
     * 转 at index 0 is not split, because indexOf must be above 0; the whole text is then matched
     * and finds no icon.
     */
    private void jieWeather(String weather) {
        if (weather.indexOf("转") > 0) {
            String wea[] = weather.split("转");
            getWetherBackPic(wea[0]);
        } else {
            getWetherBackPic(weather);
        }
    }

    /**
     * Posted to handler so the lookup runs after inite returns; the request's reply also comes
     * back to handler through the Messenger.
     */
    private void getCityWeather() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The stripped city name doubles as a string-resource field name in getCityCode.
                String name = getCityName();
                String code = getCityCode(name);
                String strUrlWeather = API.COMMON_URL + "Interface/WeatherApi.ashx?action=Weather&CityID=" + code + "&STid=" + API.STID;
                requestData(getContext(), strUrlWeather, new Messenger(handler), 505, WeatherAPI.TIANQI_MSG, WeatherService.class);
            }
        };
        handler.post(runnable);


    }

    /**
     * Reads the city from the application object, falls back to API.city, and cuts it at the first
     * 市, else 区, else 县; for example, "株洲市" becomes "株洲". The cut is at the first occurrence, so
     * any text after the marker is dropped too.
     */
    private String getCityName() {
        String cityName = ((MyApplication) getActivity().getApplication()).city;
        if (cityName == null) {
            cityName = API.city;
        }
        if (cityName.contains("市")) {
            cityName = cityName.substring(0, cityName.indexOf("市"));
        } else if (cityName.contains("区")) {
            cityName = cityName.substring(0, cityName.indexOf("区"));
        } else if (cityName.contains("县")) {
            cityName = cityName.substring(0, cityName.indexOf("县"));
        } else if (cityName.contains("自治区")) {
            cityName = cityName.substring(0, cityName.indexOf("自治区"));
        }
        return cityName;
    }

    /**
     * Looks up the weather city code from the string resource named after the city,
     * falling back to a default code.
     */
    private String getCityCode(String cityName) {
        // The name is used as a field identifier on R.string, so a missing resource name throws
        // and leads to the fallback code.
        Resources res = getActivity().getResources();
        String code;
        try {
            Field field = R.string.class.getField(cityName);
            // The field is static, so the R.string instance passed to getInt is ignored.
            int id = field.getInt(new R.string());
            code = res.getString(id);
            Log.d("xf", code);
        } catch (Exception e) {
            Log.e("xf", e.toString());
            code = "101250301";
        }
        return code;
    }

    /**
     * Maps an exact condition text to its drawable through a chain of independent checks; the
     * constants are distinct, so at most one matches. Text with no match leaves the current icon
     * unchanged, and 雷电 shares the 雷阵雨 drawable.
     */
    @SuppressLint("NewApi")
    private void getWetherBackPic(String weatherText) {
        Drawable icon = null;
        Resources resources = getActivity().getResources();
        if ("大雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_dayu1);
        if ("阵雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_zhenyu1);
        if ("雷阵雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_leizhenyu1);
        if ("雷阵雨有冰雹".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_leizhenyujiabingbao1);
        if ("雨夹雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_yujiaxue1);
        if ("中雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_zhongyu1);
        if ("暴雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_baoyu1);
        if ("大暴雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_dabaoyu1);
        if ("特大暴雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_tedabaoyu1);
        if ("冻雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_dongyu1);
        if ("多云".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_duoyun1);
        if ("雷电".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_leizhenyu1);
        if ("晴".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_qing1);
        if ("雾".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_wu1);
        if ("雾霾".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_wumai1);
        if ("沙尘暴".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_shachenbao1);
        if ("浮尘".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_fuchen1);
        if ("扬沙".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_yangsha1);
        if ("强沙尘暴".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_qiangshachenbao1);
        if ("小雨".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_xiaoyu1);
        if ("阵雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_zhenxue1);
        if ("小雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_xiaoxue1);
        if ("中雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_zhongxue1);
        if ("大雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_daxue1);
        if ("暴雪".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_baoxue1);
        if ("阴".equals(weatherText))
            icon = resources.getDrawable(R.drawable.l_yin1);
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them, the icon would not show.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            tv_weather.setCompoundDrawables(icon, null, null, null);
        }
    }


    /**
     * Rebuilds the pages from arrs and binds them. The adapter is created once on the child
     * fragment manager and reused, and it receives both the channel list and the pages, so titles
     * and pages stay index-aligned. The offscreen limit equals the page count, so no page is
     * destroyed when it goes off screen. The pager always returns to the first tab.
     */
    private void notifyData(List<ParentChannelModel> arrs) {
        addFragment(arrs);
        if (mPageAdapter == null) {
            mPageAdapter = new TabFragmentAdapter(getChildFragmentManager(), getActivity());
            viewpager.setAdapter(mPageAdapter);
        }
        tabBar.setViewPager(viewpager);
        viewpager.setOffscreenPageLimit(fragmentList.size());
        mPageAdapter.setData(arrs, fragmentList);
        mPageAdapter.notifyDataSetChanged();
        tabBar.notifyDataChange();
        viewpager.setCurrentItem(0);

    }

    /**
     * Builds one page per channel, in order. Index 0 is always fragmentHome, whatever that channel
     * is. 时政 and 部门 get dedicated pages, channels with IsHtml exactly "True" get a web page of
     * their URL, and the rest get a news list keyed by channel ID. Only the page at cityPosition
     * gets the change-city listener, so cityPosition must be set before this runs.
     */
    private void addFragment(List<ParentChannelModel> arrs) {

        try {
            // Cleared first, so repeated calls replace the pages rather than append to them;
            // fragmentHome is reused across rebuilds.
            fragmentList.clear();
            for (int i = 0; i < arrs.size(); i++) {
                ParentChannelModel parentChannelModel = arrs.get(i);
                String channelName = parentChannelModel.getChannelName();
                if (i == 0) {
                    fragmentList.add(fragmentHome);
                } else {
                    // A null channel name makes this string switch throw; the exception is caught
                    // below, and the list keeps only the pages built so far.
                    switch (channelName) {
                        case "时政":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", parentChannelModel.getID());
                            fragmentPolitical = new FragmentPolitical();
                            fragmentPolitical.setArguments(bundle);
                            fragmentList.add(fragmentPolitical);
                            break;
                        case "部门":
                            fragmentList.add(new FragmentDepartment());
                            break;
                        default:
                            if ("True".equals(arrs.get(i).getIsHtml())) {
                                NewsChannelWebView fragment = new NewsChannelWebView();
                                fragment.setUrl(arrs.get(i).getChannelUrl());
                                fragmentList.add(fragment);
                            } else {
                                NewsActivity newsActivity = new NewsActivity();
                                if (i == cityPosition) {
                                    newsActivity.setListener(new NewsActivity.ChangeCityListener() {
                                        @Override
                                        public void onChangeCity(String city) {
                                            // The new city name travels as msg.obj to case 102,
                                            // which relabels the tab on the handler's thread.
                                            Message message = handler.obtainMessage();
                                            message.obj = city;
                                            message.what = 102;
                                            handler.sendMessage(message);
                                        }
                                    });
                                }
                                newsActivity.setLanmuID(parentChannelModel.getID() + "");
                                fragmentList.add(newsActivity);
                            }
                            break;
                    }

                }
            }


        } catch (Exception e1) {
            Log.d("xf", e1.getMessage());
        }
    }

    /**
     * Assigns tabBar and registers the selection listener, so it must run before notifyData. On
     * each selection the home page learns the index, news-list pages reload through initData and
     * refresh(1), and any tab after the first makes the title bar fully opaque; selecting tab 0
     * leaves the alpha untouched here.
     */
    public void initFragment() {
        tabBar = (TabBarView) mMainView.findViewById(R.id.tab_bar);
        tabBar.setOnPagerSelectListener(new TabBarView.OnPagerSelectListener() {
            @Override
            public void onSelect(int position) {
                currentIndex = position;
                fragmentHome.setCurrentPager(position);
                if (fragmentList.get(position) instanceof NewsActivity) {
                    ((NewsActivity) fragmentList.get(position)).initData();
                    ((NewsActivity) fragmentList.get(position)).refresh(1);
                }
                if (position > 0) {
                    fragmentHome.getTitle_bar().setAlpha(1);
                }
            }
        });
    }

    /**
     * Rebuilds the tabs from the user-channel table alone. It needs user_channe, which only the
     * cached-channel runnable assigns; without it the query throws and the catch only prints the
     * exception. Unlike the first load, the local-area channel keeps its stored name and big-font
     * text, and only its ID is replaced, with 461 as the default.
     */
    public void addSub() {
        try {
            chanelList.clear();
            // Set again below only when the edited channels still hold the local-area channel.
            cityPosition = -1;
            List<UserChannelModel> all = user_channe.queryForAll();

            for (int i = 0; i < all.size(); i++) {
                UserChannelModel userChannel = all.get(i);
                ParentChannelModel channel = new ParentChannelModel();
                channel.setID(userChannel.getID());
                channel.setChannelName(userChannel.getChannelName());
                channel.setImageUrl(userChannel.getImageUrl());
                channel.setIsAd(userChannel.getIsAd());
                channel.setShowOrder(userChannel.getShowOrder());
                channel.setChannelUrl(userChannel.getChannelUrl());
                channel.setIsDel(userChannel.getIsDel());
                channel.setIsHtml(userChannel.getIsHtml());
                channel.setBigFont(userChannel.getBigFont());
                if (userChannel.getChannelName().contains("县") || userChannel.getChannelName().contains("市")) {
                    channel.setID(getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("areaID", "461"));
                    cityPosition = i;
                }
                chanelList.add(channel);
            }

            notifyData(chanelList);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Acts on RESULT_OK for any request code. The returned "hotArea" extra is saved before
     * RESET_UI is sent, so the handler finds hotArea non-null and the preferences already updated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                hotArea = (HotArea) data.getSerializableExtra("hotArea");
                saveArea(hotArea);
                handler.sendEmptyMessage(RESET_UI);

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Writes the title and ID under the "area" and "areaID" keys that every channel load reads;
     * commit writes synchronously, so reads right after it see the new values.
     */
    private void saveArea(HotArea hotArea) {
        SharedPreferences preferences = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("area", hotArea.getAreaTitle());
        edit.putString("areaID", hotArea.getAreaId());
        edit.commit();
    }

    /**
     * The weather text opens the weather screen, and search opens search with type "0". The right
     * icon opens the channel screen for a result under request code 10, which onActivityResult
     * does not check.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_weather:
                Intent intent4 = new Intent(getActivity(), ActivityWeather.class);
                startActivity(intent4);
                break;
            case R.id.iv_search:
                Intent intent1 = new Intent(getActivity(), NewSeachActivity.class);
                intent1.putExtra("type", "0");
                startActivity(intent1);
                break;
            case R.id.main_iv_right:
                Intent intent = new Intent(getActivity(), PinDaoActivity.class);
                intent.putExtra("other", "other");
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }
    }
}
