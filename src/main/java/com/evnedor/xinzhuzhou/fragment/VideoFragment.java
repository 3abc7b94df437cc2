/*
 * Shows a grid of videos for one channel and opens the player for a tapped item. Video lists are
 * fetched by starting IndexHttpService with a Messenger, and replies come back to the fragment's
 * handler. Pull-down refresh asks for the first page and replaces the list. Pull-up load-more
 * sends the current item count and appends the reply. The isUp field is shared between the request
 * and the handler and records which of those two modes the latest request used. A tap stores its
 * position; off Wi-Fi and without a saved data-use consent, the tap goes through VideoPlaySwitch
 * with this fragment as the dialog listener before openActivity runs.
 */
package com.evnedor.xinzhuzhou.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.userscore.ShowJiFen;
import com.evnedor.base.userscore.UserScoreConstant;
import com.evnedor.base.utils.Assistant;
import com.evnedor.base.utils.VideoPlaySwitch;
import com.evnedor.dtvoc.activity.VideoPlay6;
import com.evnedor.dtvoc.model.MediaList;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.adapter.VideoAdapter;
import com.evnedor.xinzhuzhou.api.IndexAPI;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements DialogInterface.OnClickListener {
    private View mMainView;
    private RefreshLayout mPullScrollView;
    /**
     * Channel id sent as ChannelID; "21" unless the arguments carry an "id" string.
     */
    private String lanmuID = "21";
    private VideoAdapter mAdapter;
    private SharedPreferences mSp;
    /**
     * Backs the adapter; a refresh swaps in a new list object, so later reads must go through this
     * field rather than a kept reference.
     */
    private List<MediaList> listdate;
    /**
     * True while the latest request is a load-more; the handler reads it to choose append over
     * replace.
     */
    private boolean isUp = false;
    /**
     * Index into listdate, read later by openActivity, possibly after the consent dialog closes.
     */
    private int selectedPosition;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and reused, but inite still runs on every call, so
        // listeners, the list and the first request are set up again each time.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_video, container,
                    false);
        }
        inite();
        return mMainView;
    }

    @Override
    public void inite() {
        // The "SETTING" preferences hold IS_NET_TYPE, which records consent to play over mobile
        // data.
        mSp = getActivity().getSharedPreferences("SETTING", Context.MODE_PRIVATE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            lanmuID = bundle.getString("id", "21");
        }
        listdate = new ArrayList<>();

        mPullScrollView = (SmartRefreshLayout) mMainView.findViewById(R.id.pull_refresh);
        mPullScrollView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isUp = true;
                getDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isUp = false;
                getDate();
            }
        });
        GridView gv_video = (GridView) mMainView.findViewById(R.id.gv_video);
        mAdapter = new VideoAdapter(listdate);
        gv_video.setAdapter(mAdapter);
        // The first load runs with isUp false, so it takes the refresh path and replaces the empty
        // list.
        getDate();
        gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Plays directly on Wi-Fi or once consent is stored; otherwise the decision is
                // routed through the dialog listener below.
                if (!Assistant.isWifi(getActivity()) && !mSp.getBoolean("IS_NET_TYPE", false)) {
                    VideoPlaySwitch.swich(getActivity(), VideoFragment.this);


                } else {
                    openActivity();

                }
            }
        });
    }

    public void getDate() {
        if (isUp) {
            // The offset is the number of items already shown, for example 20 loaded items send
            // dtop "20" and a page size of "10".
            get_video_list(getActivity(), IndexAPI.VIDEO_LIST_SHANGLA_URL, IndexAPI.STID, "10", listdate.size()
                    + "", lanmuID, "up", new Messenger(handler));
        } else {
            // A refresh sends an empty dtop, which get_video_list drops anyway because the type is
            // "down".
            get_video_list(getActivity(), IndexAPI.VIDEO_LIST_XIALA_URL, IndexAPI.STID, "10", "", lanmuID, "down",
                    new Messenger(handler));
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is handled; any other answer leaves the preference unset and
        // opens nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:  //确认使用流量

                // commit writes synchronously, so the consent is stored before the player starts
                // and later taps skip the dialog.
                mSp.edit().putBoolean("IS_NET_TYPE", true).commit();
                Toast.makeText(getContext(), "成功开启!", Toast.LENGTH_SHORT).show();
                openActivity();
                break;

        }

    }

    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The refresh indicator is ended for every message, whatever its code.
            if (mPullScrollView != null) {
                mPullScrollView.onRefreshComplete();
            }
            switch (msg.what) {
                case 10000:
                    // The service wraps the list as the first element of the "list" parcelable
                    // array, hence the get(0) and cast.
                    List<MediaList> tempList = (List<MediaList>) msg.getData().getParcelableArrayList("list")
                            .get(0);
                    if (isUp) {
                        // Load-more appends, for example 20 shown plus 10 returned gives 30 items.
                        listdate.addAll(tempList);
                    } else {
                        // A refresh replaces the field with the received list, so the adapter is
                        // handed the new reference next.
                        listdate = tempList;
                    }
                    mAdapter.setData(listdate);
                    mAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 
     * @param context
     * @param url 接口地址
     * @param StID
     * @param top
     * @param dtop 已加载的视频数量，仅在 type 为 up 时传递
     * @param ChannelID
     * @param type up 加载更多（传 dtop），down 刷新（不传 dtop）
     * @param mMessenger
     */
    public void get_video_list(Context context, String url, String StID, String top, String dtop, String ChannelID,
            String type, Messenger mMessenger) {
        // Packs every request parameter as an extra, including the reply Messenger under the
        // VIDEO_LIST_MESSAGE key, and leaves the network work to the service.
        Intent intent = new Intent(context, IndexHttpService.class);
        intent.putExtra("api", 10);
        intent.putExtra(IndexAPI.VIDEO_LIST_MESSAGE, mMessenger);
        intent.putExtra("StID", StID);
        intent.putExtra("top", top);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("ChannelID", ChannelID);
        // dtop is attached only for "up" requests, matching the load-more contract in the doc
        // comment.
        if ("up".equals(type)) {
            intent.putExtra("dtop", dtop);
        }

        context.startService(intent);
    }

    private void openActivity() {
        // 登录用户播放视频时的积分

        if (Assistant.getUserInfoByOrm(getActivity()) != null) {
            if (UserScoreConstant.ScoreMap.containsKey("100309")) {
                new ShowJiFen(getActivity(), "100309",
                        "1", "1", Assistant.getUserInfoByOrm(getActivity()),
                        "");
            }
        }

        Intent intent = new Intent(getActivity(), VideoPlay6.class);
        // The extras are read from the item at selectedPosition in the current listdate.
        intent.putExtra("video_url", listdate.get(selectedPosition).getMediaUrl());
        intent.putExtra("id", listdate.get(selectedPosition).getID2());
        intent.putExtra("name", listdate.get(selectedPosition)
                .getName());
        intent.putExtra("logo",
                listdate.get(selectedPosition).getImageUrl());
        intent.putExtra("shareFlag", "1");

        // The player opens only when the item has a non-empty media URL; otherwise the tap does
        // nothing visible.
        if (!TextUtils.isEmpty(listdate.get(
                selectedPosition).getMediaUrl())) {
            startActivity(intent);
        }

    }
}
