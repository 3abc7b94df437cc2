/*
 * Shows a live broadcast's comment list, loads pages of comments through a background service, and
 * lets the user post comments and replies or share the broadcast. Requests go out as Intents to
 * LivesService, each carrying a Messenger over mHandler, and the replies come back to
 * handleMessage keyed by their what code. On a loaded page, handleMessage merges it into
 * commentModels, sorts by ID and hands the list to the adapter. A delayed REFRESH_TRUE message
 * keeps loading going: each non-empty or failed load queues the next one, and onDestroyView
 * removes it. inite() must bind every view before any handler case touches them, and type picks
 * the endpoints, the visible buttons and the share link.
 */
package com.evnedor.base.livelib.activtity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.api.API;
import com.evnedor.base.api.NewsAPI;
import com.evnedor.base.application.MyApplication;
import com.evnedor.base.livelib.adapter.ChatCommentAdapter;
import com.evnedor.base.livelib.danmu.DanmuMannager;
import com.evnedor.base.livelib.dianzan.ZanBean;
import com.evnedor.base.livelib.dianzan.ZanView;
import com.evnedor.base.livelib.service.LivesAPI;
import com.evnedor.base.livelib.service.LivesService;
import com.evnedor.base.pullrefresh.PullToRefreshScrollView;
import com.evnedor.base.share.BaseShare;
import com.evnedor.base.utils.MyPopPlViewHolder;
import com.evnedor.xinzhuzhou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Poll delay in milliseconds. A replacing load or a failure waits 15000 before the next poll,
     * and a prepending pull-down load waits twice that, 30000.
     */
    private static final int DELAYMILLIS = 15000;
    /**
     * Handler code for a smooth scroll to the first row; scrollToPosition posts it with a 500 ms
     * delay.
     */
    private static final int FLAG_SCROLL = 1111111;
    /**
     * Handler code that makes the refresh layout run its load-more, which doubles as the polling
     * timer for new comments.
     */
    public static final int REFRESH_TRUE = 1029;
    /**
     * Guards inite so that views and listeners are bound only once per created view; onDestroyView
     * resets it.
     */
    public boolean isInite = false;
    public RefreshLayout mPullRefreshScrollView;
    private View mMainView;
    private LiveMainActivity activity;
    private ListView mListView;
    private ChatCommentAdapter mAdapter;
    private ScrollView scrollView;

    /**
     * Holds the comment popup's widgets, filled by initpwpl; the handler's success cases clear its
     * text field through it.
     */
    MyPopPlViewHolder mppvh = null;
    private PopupWindow pwpl;

    private View item;
    /**
     * 加载动画
     */
    private ImageView reload;
    private ViewGroup rela_anren;
    private InputMethodManager imm;
    /**
     * Backing list for the adapter, created in inite, so it is null until the first view has been
     * built.
     */
    private List<LiveCommentModel> commentModels;
    private String liveId = "";
    /**
     * Chooses among four branches: 1 and 2 share one comment API, 3 and 4 another, and 3 and 4
     * also control share and like button visibility. It defaults to 1 when no arguments are set.
     */
    private int type = 1;
    private String replayId = "";
    private AccountModel user;
    /**
     * Read on submit to choose between posting a top-level comment and posting a reply to
     * replayId.
     */
    private boolean isReplay;
    private String firstVisibleId;
    private PullToRefreshScrollView mPullToRefreshScrollView;
    /**
     * True when the next load asks for comments before the current first row and prepends them;
     * false makes the load replace the whole list.
     */
    private boolean isUp = false;
    private AnimationDrawable animationDrawable;
    private String pictureUrl = "";
    private String liveName = "";
    private String tabCode = "";
    private boolean isUpload = false;
    /**
     * Set by the scroll listener and load-more listener. It is true while the list holds ten rows
     * or fewer.
     */
    private boolean isLoad = true;
    private ZanView mZanView;
    private ImageView mDianZanIv;
    private ImageView mRedPackageIv;
    private OnChatViewClick onChatViewClick;
    
    /**
     * Handler code that pins the list to its bottom as rows are added.
     */
    public static final int SCORCLL_TOP = 122;
    private DanmuMannager danmuManneger;
    private static final int REFRESH = 1000;

    /**
     * Lets the host react to the like and red-package buttons; onClick calls it before its own
     * effects.
     */
    public interface OnChatViewClick {
        void onClickDianZan();

        void onClickRedPackage();
    }

    /**
     * Created without a Looper, so it runs on the looper of the thread that builds the fragment.
     * Every service reply and every delayed poll comes through here.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A service reply can still come once the fragment has left its activity.
            if (getActivity() == null) {
                return;
            }

            // The numeric cases are reply codes sent back by the service through the Messenger;
            // their meanings follow the existing labels.
            switch (msg.what) {
            /**
             * 刷新
             */
                case REFRESH_TRUE:
                    //该处加载分页
                    mPullRefreshScrollView.autoLoadmore();
                    break;
                case FLAG_SCROLL:
                    mListView.smoothScrollToPosition(
                            0, 100);
                    break;
                /*
				 * 数据加载成功
				 */
                case 200:
                    // Both spinners are finished because either the pull-down or the load-more
                    // gesture may have started this load.
                    if (mPullRefreshScrollView != null) {
                        mPullRefreshScrollView.finishRefresh();
                        mPullRefreshScrollView.finishLoadmore();
                    }
                    /**
                     * 移除动画
                     */
                    if (rela_anren != null) {
                        // Takes away the spinner that startLoading added. Later replies call it
                        // again with item no longer a child, and ViewGroup ignores that.
                        rela_anren.removeView(item); // 移除
                        rela_anren.setVisibility(View.GONE);
                    }

                    // The service packs the page as the first element of the "list" parcelable
                    // array list in the message data.
                    List<LiveCommentModel> tempList = (List) msg.getData()
                            .getParcelableArrayList("list").get(0);

                    // An empty or null page leaves the list, the adapter and any pending poll
                    // untouched.
                    if (tempList != null && tempList.size() > 0
                            && commentModels != null) {
                        // Drops a pending poll before queuing one, so at most one REFRESH_TRUE
                        // timer runs at a time.
                        removeMessages(REFRESH_TRUE);
                        if (isUp) {
                            // Older comments go in front. If the page arrives as IDs 4,3 and the
                            // list holds 5,6, reversing gives 3,4, and the insert gives 3,4,5,6.
                            Collections.reverse(tempList);
                            commentModels.addAll(0, tempList);
                            mHandler.sendEmptyMessageDelayed(REFRESH_TRUE, DELAYMILLIS * 2);
                        } else {
                            // A non-up load throws away everything shown and keeps only the newest
                            // page.
                            commentModels.clear();
                            Collections.reverse(tempList);
                            commentModels.addAll(tempList);
                            mHandler.sendEmptyMessageDelayed(REFRESH_TRUE, DELAYMILLIS);
                        }
                        mAdapter.setData(commentModels);
                        // sortList orders by numeric ID, so the order the server used does not
                        // matter to what is shown.
                        sortList();
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                /*
				 * 回复成功
				 */
                case 2:
                    // A reply was posted: the popup is closed and cleared, the share button is
                    // enabled again, and comments are reloaded.
                    Toast.makeText(getActivity(), "回复成功", Toast.LENGTH_SHORT)
                            .show();
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mppvh.plpop_edit_content.setText("");
                        mMainView.findViewById(R.id.iv_share).setEnabled(true);
                    }
                    // dtop is the current row count, so 25 rows request dtop=25 and num=10. isUp
                    // keeps its last value and decides whether the page is prepended or replaces
                    // the list.
                    getData(commentModels.size(),10);
                    break;
                /*
				 * 失败
				 */
                case 404:
                    if (mPullRefreshScrollView != null) {
                        mPullRefreshScrollView.finishRefresh();
                        mPullRefreshScrollView.finishLoadmore();
                    }
                    /**
                     * 移除动画
                     */
                    if (rela_anren != null) {
                        rela_anren.removeView(item); // 移除
                        rela_anren.setVisibility(View.GONE);
                    }
                    // A failed load keeps the list as it is, and the next poll is queued.
                    removeMessages(REFRESH_TRUE);
                    mHandler.sendEmptyMessageDelayed(REFRESH_TRUE, DELAYMILLIS);
                    break;
                /*
                 * 评论成功
                 */
                case 6:
                    // A top-level comment was posted. The popup is closed, and the first page is
                    // reloaded with dtop 0.
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mMainView.findViewById(R.id.iv_share).setEnabled(true);
                        mppvh.plpop_edit_content.setText("");
                    }
                    // For types 3 and 4, submit has already set isUp to false, so this page
                    // replaces the list and the new comment appears.
                    getData(0,10);
                    Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                    break;
                	/*
				 * 评论成功
				 */
                case 7001:
                    // Handled like case 2 except for the share button, which is left as it is.
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mppvh.plpop_edit_content.setText("");
                    }
                    getData(commentModels.size(),10);
                    Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                    break;
                case SCORCLL_TOP:
                    // With ALWAYS_SCROLL the list jumps to its last row whenever the adapter adds
                    // data.
                    mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    break;
                default:
                    break;
            }

        }

    };

    /**
     * Stores the parameters in the argument bundle, so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static ChatFragment getInstance(String liveId, int type, String pictureUrl, String liveName) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        args.putInt("type", type);
        args.putString("pictureUrl", pictureUrl);
        args.putString("liveName", liveName);
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without any arguments the defaults are "" and 1. A bundle that lacks a key yields null
        // for strings and 0 for type.
        liveId = getArguments() != null ? getArguments().getString("liveId") : "";
        type = getArguments() != null ? getArguments().getInt("type") : 1;
        pictureUrl = getArguments() != null ? getArguments().getString("pictureUrl") : "";
        liveName = getArguments() != null ? getArguments().getString("liveName") : "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; inite reads every child view from mMainView, so this
        // assignment must come first.
        mMainView = inflater.inflate(R.layout.fragment_chat, container, false);
        inite();
        // Runs after inite because mListView is only assigned there.
        setListener();
        return mMainView;
    }

    private void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Recomputed on every scroll state change: 10 rows gives true, 11 gives false.
                if (view.getCount() <= 10) {
                    isLoad = true;
                } else {
                    isLoad = false;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public void setOnChatViewClick(OnChatViewClick onChatViewClick) {
        this.onChatViewClick = onChatViewClick;
    }

    public void setDanmuManneger(DanmuMannager danmuManneger) {
        this.danmuManneger = danmuManneger;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getTabCode() {
        return this.tabCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read only while null. Once an account has been found, it is kept for the fragment's
        // lifetime, and submit and row taps check this field.
        if (user == null) {
            user = AccountHelper.getInstance().getUser();
        }
    }

    /**
     * Only replaces the fields and does not fetch. The new values take effect on the next getData
     * or share call, and type also on the next inite.
     */
    public void setData(String id, int type, String pictureUrl, String liveName) {
        this.liveId = id;
        this.liveName = liveName;
        this.pictureUrl = pictureUrl;
        this.type = type;
    }

    @Override
    public void inite() {
        // Runs once per view (onDestroyView clears isInite). isInite is set only at the end, after
        // every view and listener is bound.
        if (!isInite) {
            // Used by openpwpl to show the keyboard and by submit to hide it.
            imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            rela_anren = mMainView.findViewById(R.id.rela_anren);
            // Must follow the rela_anren lookup, since startLoading adds the spinner into that
            // container.
            startLoading();

            mPullRefreshScrollView = (SmartRefreshLayout) mMainView.findViewById(R.id.refreshLayout);

            commentModels = new ArrayList<LiveCommentModel>();
            mMainView.findViewById(R.id.iv_emoji).setOnClickListener(this);
            View share = mMainView.findViewById(R.id.iv_share);
            share.setOnClickListener(this);
            // The share button stays visible when LiveVersion is 1, or otherwise only for types 3
            // and 4.
            if (MyApplication.LiveVersion != 1) {
                if (type == 4 || type == 3) {

                } else {
                    share.setVisibility(View.GONE);
                }
            }
            mMainView.findViewById(R.id.ll_comment).setOnClickListener(this);
            mListView = mMainView.findViewById(R.id.lv_comment);
            mZanView = mMainView.findViewById(R.id.zan_view);
            mDianZanIv = mMainView.findViewById(R.id.iv_dianzan);
            mRedPackageIv = mMainView.findViewById(R.id.iv_hongbao);
            // The like button, its floating-heart view and the red-package button appear only for
            // type 4.
            if (type == 4) {
                mZanView.setVisibility(View.VISIBLE);
                mDianZanIv.setVisibility(View.VISIBLE);
                mRedPackageIv.setVisibility(View.VISIBLE);
            } else {
                mZanView.setVisibility(View.GONE);
                mDianZanIv.setVisibility(View.GONE);
                mRedPackageIv.setVisibility(View.GONE);
            }

            mDianZanIv.setOnClickListener(this);
            mRedPackageIv.setOnClickListener(this);
            mPullToRefreshScrollView = mMainView
                    .findViewById(R.id.pull_refresh_scrollview);
            mAdapter = new ChatCommentAdapter(getActivity()
                    .getLayoutInflater(), getActivity());
            mListView.setAdapter(mAdapter);
            // Must run before any click, because onClick and the handler use pwpl and mppvh, which
            // this creates.
            initePopwindow();

            mListView
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap acts only on rows whose getComments is "1". Logged-in users
                            // get the share sheet, and others get a notice and the login screen.
                            if (commentModels.get(position).getComments()
                                    .equals("1")) {
                                isReplay = true;
                                if (user != null) {
                                    String ShareName = liveName;
                                    String URL = "http://share.example/Share2/hdzb.aspx?id=" + liveId;
                                    BaseShare bs = new BaseShare(getContext(),
                                            ShareName, ShareName+"客户端,大家快来下载吧!", URL, API.ICON_URL + "Images/ic_launcher.png", "99", "");
                                    bs.ShareFriends();
                                } else {
                                    Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // The login screen is reached by an action string built from
                                    // basePackage.
                                    intent.setAction(basePackage + "login");
                                    startActivity(intent);
                                }
                            }
                        }
                    });

            // A pull-down fetches comments before the first row. With 20 rows this sends dtop=20
            // and num=10, with cid set to the first row's ID.
            mPullRefreshScrollView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    isUp = true;
                    getData(commentModels.size(),10);
                    Log.i("message", commentModels.size() + "-----------");
                }
            });
            // Load-more, whether manual or fired by a REFRESH_TRUE poll through autoLoadmore,
            // reloads the newest first page through getZnewdata.
            mPullRefreshScrollView.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    isLoad = true;
                    getZnewdata();
                }
            });


            // Set only after everything above is bound, so a failure part-way leaves inite able to
            // run again.
            isInite = true;

            // Starts polling one second after binding. The first poll replaces the list with the
            // newest ten comments and also ends the initial spinner.
            mHandler.sendEmptyMessageDelayed(REFRESH_TRUE,1000);

            if (type == 4) {
            } else if (type == 3) {
            }
        }
    }

    /**
     * Clearing isUp before the call makes getData send cid 0 and makes the reply replace the list.
     */
    private void getZnewdata() {
        isUp = false;
        isUpload = true;
        getData(0,10);
    }

    /**
     * Reloads with dtop equal to the current row count, and the reply replaces the list.
     */
    public void refresh() {
        isUp = false;
        getData(commentModels.size(),10);
    }

    /**
     * 获取评论列表
     *
     * @param dtop 分页位置
     * @param num 分页条目数
     */
    private void getData(int dtop, int num) {
        // Builds the page request from isUp, type and tabCode, then starts the service. The result
        // arrives at mHandler.
        String url = "";
        String cid = "";
        // A non-up load sends cid 0. An up load sends the ID of the first row, which after
        // sortList is the smallest, so IDs 3 to 12 give cid "3".
        if (!isUp) {
            cid = "0";
        } else if (commentModels != null && commentModels.size() > 0) {
            cid = commentModels.get(0).getID();
        } else {
            cid = "0";
            isUp = !isUp ? true : false;
        }

        // Types 1 and 2 call one API keyed by LiveID, and types 3 and 4 call another keyed by eid
        // with a different TabCode suffix. Any other type leaves url empty.
        if (type == 1) {
            url = com.evnedor.resource.api.API.COMMON_URL + "Interface/LiveAPI.ashx?action=GetNewsComment&cid=" + cid
                    + "&LiveID=" + liveId + "&StID=" + com.evnedor.resource.api.API.STID + "&Num=" + num + "&dtop=" + dtop+"&TabCode=" + tabCode+":LiveCommentList";
        } else if (type == 2) {
            url = com.evnedor.resource.api.API.COMMON_URL + "Interface/LiveAPI.ashx?action=GetNewsComment&cid=" + cid
                    + "&LiveID=" + liveId + "&StID=" + com.evnedor.resource.api.API.STID + "&Num=" + num + "&dtop=" + dtop+"&TabCode=" + tabCode+":LiveCommentList";
        } else if (type == 3) {
            url = com.evnedor.resource.api.API.COMMON_URL + "Interface/NewsLiveCommentAPI.ashx?action=GetNewsLiveComment&cid=" + cid + "&eid=" + liveId + "&num="+num+"&dtop=" + dtop + "&StID=" + com.evnedor.resource.api.API.STID + "&TabCode=" + tabCode+":Comment";
        } else if (type == 4) {
            url = com.evnedor.resource.api.API.COMMON_URL + "Interface/NewsLiveCommentAPI.ashx?action=GetNewsLiveComment&cid=" + cid + "&eid=" + liveId + "&num="+num+"&dtop=" + dtop + "&StID=" + com.evnedor.resource.api.API.STID + "&TabCode=" + tabCode+":Comment";
        }
        // requestData, inherited from BaseFragment, runs the request through LivesService, and its
        // reply is handled by mHandler's cases.
        requestData(getActivity(), url, new Messenger(mHandler), 74, com.evnedor.resource.api.API.GET_LIVE_COMMENT_MESSENGER, LivesService.class);
    }

    /////////////////////////////////////////////////////////加载动画/////////////////////////////////////////////////////////
    private void startLoading() {
        // Inflates the reload layout, fills the container with it and starts its frame animation.
        // The first 200 or 404 reply removes it.
        item = getActivity().getLayoutInflater().inflate(
                R.layout.onclick_reload, null);
        reload = item.findViewById(R.id.reload_btn);
        item.setLayoutParams(new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 17));
        reload.setImageResource(R.drawable.progress_round);
        animationDrawable = (AnimationDrawable) reload.getDrawable();
        animationDrawable.start();
        rela_anren.addView(item);
    }

    /**
     * 初始化评论窗口
     */
    private void initePopwindow() {
        View popplview = getActivity().getLayoutInflater().inflate(
                R.layout.pinglun_popupwindow, null);
        initpwpl(popplview, 1);
        // The popup spans the full width and wraps its height. Being focusable lets its text field
        // take input, and the background lets outside touches dismiss it.
        pwpl = new PopupWindow(popplview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pwpl.setFocusable(true);
        pwpl.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * Binds the popup's cancel, submit and outer area to this fragment's onClick, which tells them
     * apart by view ID.
     */
    private void initpwpl(View v, final int index) {
        mppvh = new MyPopPlViewHolder();
        mppvh.huifu_ll = v.findViewById(R.id.huifu_ll);
        mppvh.plpop_btn_cancel = v.findViewById(R.id.btn_cancel);
        mppvh.plpop_btn_submit = v.findViewById(R.id.btn_ok);
        mppvh.ews_luntan_pinglun_shenfen = v
                .findViewById(R.id.news_luntan_pinglun_shenfen);
        mppvh.plpop_edit_content = v
                .findViewById(R.id.et_edit_content);
        mppvh.plpop_btn_cancel.setOnClickListener(this);
        mppvh.plpop_btn_submit.setOnClickListener(this);
        mppvh.huifu_ll.setOnClickListener(this);

    }

    /**
     * 打开回复样式
     */
    public void openpwpl() {
        // Shows the keyboard first. The share button stays disabled until cancel, the outer area
        // or a success reply re-enables it.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);

        mMainView.findViewById(R.id.iv_share).setEnabled(false);
        pwpl.showAtLocation((View) mMainView.findViewById(R.id.details_main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 将第一条展示出来。
     */
    private void scrollToPosition() {
        mHandler.sendEmptyMessageDelayed(FLAG_SCROLL, 500);
    }

    /**
     * Does nothing on a null or empty list. Otherwise the list is sorted in place, and the adapter
     * gets the same list object through setData.
     */
    private void sortList() {
        if (commentModels != null && commentModels.size() > 0) {
            // Orders by the numeric ID, from low to high; equal IDs compare as equal.
            Collections.sort(commentModels, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    LiveCommentModel left = (LiveCommentModel) lhs;
                    LiveCommentModel right = (LiveCommentModel) rhs;
                    // The comparison is numeric, not string-based: IDs "12" and "9" sort as 9 then
                    // 12. An ID that does not parse as a long throws NumberFormatException.
                    return Long.valueOf(left.getID()).compareTo(Long.valueOf(right.getID()));


                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops service replies still queued, so they are not handled after destruction. Replies
        // arriving later are stopped by the getActivity check.
        if (mHandler != null) {
            mHandler.removeMessages(REFRESH);
            mHandler.removeMessages(200);
            mHandler.removeMessages(404);
            mHandler.removeMessages(6);
            mHandler.removeMessages(7001);
        }
    }

    public void startBarrage() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A like tap calls the host callback, then floats a heart decoded from resources, once per
        // tap.
        if (id == R.id.iv_dianzan) {
            if (onChatViewClick != null){
                onChatViewClick.onClickDianZan();
            }
            if (mZanView != null) {
                mZanView.addZanXin(new ZanBean(BitmapFactory.decodeResource(getResources(), R.drawable.heart3), mZanView));
            }

        } else if (id == R.id.iv_hongbao) {
            if (onChatViewClick != null){
                onChatViewClick.onClickRedPackage();
            }
        } else if (id == R.id.ll_comment) {
            // Commenting requires a logged-in user. The popup title is set for a top-level
            // comment, and isReplay is cleared.
            if (user != null) {
                mppvh.ews_luntan_pinglun_shenfen.setText("评论");
                openpwpl();
                isReplay = false;
            } else {
                Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(basePackage + "login");
                startActivity(intent);
            }

        } else if (id == R.id.btn_cancel) {
            if (pwpl != null) {
                pwpl.dismiss();
                mMainView.findViewById(R.id.iv_share).setEnabled(true);
            }
        } else if (id == R.id.huifu_ll) {
            if (pwpl != null) {
                pwpl.dismiss();
                mMainView.findViewById(R.id.iv_share).setEnabled(true);
            }
        } else if (id == R.id.btn_ok) {
            // The keyboard is hidden before validation, so it closes even when the empty-text
            // notice appears.
            String content = mppvh.plpop_edit_content.getText().toString();
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(getContext(), "内容不能为空!", Toast.LENGTH_SHORT)
                        .show();
            } else {
                try {
                    // UTF-8 is always supported by Java, so the text is sent percent-encoded.
                    content = URLEncoder.encode(content, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Types 1 and 2 post to fixed LivesAPI addresses, and types 3 and 4 build theirs
                // from COMMON_URL. Any other type sends nothing.
                if (type == 1 || type == 2) {

                    if (!isReplay) {
                        add_LiveComms(getContext(),
                                LivesAPI.LIVE_ADD_COMMS, liveId, content,
                                user.getUserGUID(), com.evnedor.resource.api.API.STID, new Messenger(
                                        mHandler));

                    } else {
                        add_LivesComm(getContext(),
                                LivesAPI.LIVE_API_ADD_PING, replayId,
                                content, user.getUserGUID(), new Messenger(
                                        mHandler));
                    }
                } else if (type == 3 || type == 4) {

                    if (!isReplay) {
                        // Resets the paging flags so that the reload after a successful post
                        // fetches the newest page and replaces the list.
                        isUpload = true;
                        isUp = false;
                        isLoad = true;
                        String url = com.evnedor.resource.api.API.COMMON_URL + "Interface/NewsLiveCommentSubAPI.ashx?action=AddNewComment";
                        add_LiveComms(getContext(), url
                                , liveId, content, user.getUserGUID(),
                                com.evnedor.resource.api.API.STID, new Messenger(mHandler));
                    } else {
                        String url = com.evnedor.resource.api.API.COMMON_URL + "Interface/NewsLiveCommentSubAPI.ashx?action=AddNewSubComment";
                        add_LivesComm(getContext(), url, replayId, content,
                                user.getUserGUID(), new Messenger(mHandler));
                    }
                }
            }

        } else if (id == R.id.iv_share) {
            // Each type has its own share page keyed by liveId. Any exception thrown while
            // building or showing the share is dropped.
            String shareUrl = "";
            if (type == 1) {
                shareUrl = com.evnedor.resource.api.API.SHARE_URL_PR + "/Share2/dszb.aspx?id=" + liveId;
            } else if (type == 2) {
                shareUrl = com.evnedor.resource.api.API.SHARE_URL_PR + "/Share2/dtzb.aspx?id=" + liveId;
            } else if (type == 3) {
                shareUrl = com.evnedor.resource.api.API.SHARE_URL_PR + "/Share2/twzb.aspx?id=" + liveId;
            } else if (type == 4) {
                shareUrl = com.evnedor.resource.api.API.SHARE_URL_PR + "/Share2/hdzb.aspx?id=" + liveId;
            }
            try {
                BaseShare bs = new BaseShare(getActivity(), com.evnedor.resource.api.API.ShareName + "直播：" + liveName, com.evnedor.resource.api.API.ShareName + "直播：" + liveName, shareUrl, pictureUrl, "99", "");
                bs.oneShare();
            } catch (Exception ee) {
            }
        }
    }

    /**
     * 增加图文直播评论方法
     */
    private void add_ZhiboPinglun(Context context, String pid,
                                  String CommentContent, String GoodPoint, String userGUID,
                                  String StID, Messenger messenger) {

        String zhiboCommentUrl = NewsAPI.ZHIBOHUDONG_HUDONG_TEST + "AddNewComment";
        if (isInite) {

        }
        // Packs the comment into extras for LivesService, with the request code under "api" and
        // the reply Messenger under ZHIBOHUDONG_LIST_MESSAGE.
        Intent intent = new Intent(context, LivesService.class);

        intent.putExtra("api", 703);
        intent.putExtra(NewsAPI.ZHIBOHUDONG_LIST_MESSAGE, messenger);
        intent.putExtra("url", zhiboCommentUrl);
        intent.putExtra("pid", pid);
        intent.putExtra("commentContent", CommentContent);
        intent.putExtra("getGoodPoint", GoodPoint);
        intent.putExtra("userGUID", userGUID);
        intent.putExtra("rid", liveId);
        intent.putExtra("StID", StID);

        context.startService(intent);

    }

    /**
     * 增加公共直播评论方法
     */
    public void add_LiveComms(Context context, String url, String gid,
                              String comments, String user, String stid, Messenger messenger) {
        // Starts LivesService with the comment's target under "lid", the text under "content" and
        // the Messenger under LivesAPI.ADD. Replies arrive at mHandler.
        Intent intent = new Intent(context, LivesService.class);

        intent.putExtra("api", 108);
        intent.putExtra("url", url);
        intent.putExtra("lid", gid);
        intent.putExtra("content", comments);
        intent.putExtra("userid", user);
        intent.putExtra("stld", stid);
        intent.putExtra(LivesAPI.ADD, messenger);

        context.startService(intent);

    }

    /**
     * 增加公共直播回复方法
     */
    public void add_LivesComm(Context context, String url, String rid,
                              String comments, String user, Messenger messenger) {
        // Posts a reply to the comment named by rid. The Messenger goes under LivesAPI.ADD_MSG,
        // and the reply is handled by mHandler's cases.
        Intent intent = new Intent(context, LivesService.class);

        intent.putExtra("api", 106);
        intent.putExtra("url", url);
        intent.putExtra("rid", rid);
        intent.putExtra("comment", comments);
        intent.putExtra("userid", user);
        intent.putExtra(LivesAPI.ADD_MSG, messenger);

        context.startService(intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the polling loop once the view is gone, so REFRESH_TRUE does not reach
        // autoLoadmore on a detached layout. A new view is bound again by inite(), which restarts
        // the polling.
        mHandler.removeMessages(REFRESH_TRUE);
        mHandler.removeMessages(REFRESH);
        isInite = false;
    }
}
