/*
 * Shows a politics page made of four parts: a pull-to-refresh news list, a four-column grid of
 * department channels, up to two leader cards and one ad banner. onCreateView inflates the layout,
 * and init binds the views, attaches the adapters and listeners, then calls getData. Server
 * replies come back as Messages on handler, which switches on what: 299 carries leaders,
 * departments, news and ads together and replaces the page, while 1111 carries more news that is
 * appended. The lists mNewsList, mDepartmentList and mMayorList are read by the adapters and card
 * views directly, so the handler changes them before notifying. Taps on leaders and departments go
 * through toChannalDetial, and a tap on the banner goes through ADJump.
 */
package com.evnedor.xinzhuzhou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.api.API;
import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.base.model.NewsListModel;
import com.evnedor.base.utils.LoadImageTool;
import com.evnedor.base.view.MyListView;
import com.evnedor.newslib3.activity.CommonActivity;
import com.evnedor.newslib3.activity.NewTopiceActivity;
import com.evnedor.newslib3.activity.NewsListActivity;
import com.evnedor.newslib3.activity.NewsTheme;
import com.evnedor.newslib3.activity.NewsWebView;
import com.evnedor.newslib3.activity.TestNewsDetailActivity;
import com.evnedor.newslib3.adapter.NewsAdapter;
import com.evnedor.newslib3.tool.HttpRequest;
import com.evnedor.newslib3.tool.StartActivity;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.activity.PoliticalColumnActivity;
import com.evnedor.xinzhuzhou.api.IndexAPI;
import com.evnedor.xinzhuzhou.model.NewsADs;
import com.evnedor.xinzhuzhou.model.PoliticalModel;
import com.evnedor.xinzhuzhou.model.PoliticsChannleModle;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentPolitical extends BaseFragment {
    private static final String TAG = "FragmentPolitical";
    private View mMainView;
    private RecyclerView mDepartmentRv;
    /**
     * Rows of the department grid, read directly by MyDepartmentAdapter; it stays null until the
     * first 299 reply, and getItemCount then reports zero rows.
     */
    private ArrayList<PoliticsChannleModle> mDepartmentList;
    private LinearLayout mLeaderLl;
    private LinearLayout mMayorLl;
    private LinearLayout mViceMayorLl;
    private ImageView mMayorIv;
    private ImageView mViceMayorIv;
    private TextView mMayorNameTv;
    private TextView mViceMayorNameTv;
    private TextView mMayorJobTv;
    private TextView mViceMayorJobTv;

    private MyListView mNewsLv;
    /**
     * The list NewsAdapter was built over in inteNews; the adapter shows whatever this instance
     * holds, so rows change through clear and addAll on it.
     */
    private ArrayList<NewsListModel> mNewsList;
    private NewsAdapter newsAdapter;
    private MyDepartmentAdapter departmentAdapter;
    private RefreshLayout mPullRefresh;
    /**
     * Leader entries from the last reply; only indexes 0 and 1 are shown, in the mayor and
     * vice-mayor cards.
     */
    private ArrayList<PoliticsChannleModle> mMayorList;
    /**
     * Channel id taken from the fragment arguments; it is sent as ChId by getData and as chid by
     * loadMore.
     */
    private String id = "";
    private LinearLayout ll_ad;
    private TextView tv_ad;
    private ImageView iv_ad;
    /**
     * Ads from the last reply; only element 0 is shown in the banner.
     */
    private ArrayList<NewsADs> mNewsADs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here (false), because the fragment returns it and the framework
        // attaches it to container.
        mMainView = inflater.inflate(R.layout.fragment_political, container, false);
        // init must run after inflation, since every view lookup goes through mMainView.
        init();
        return mMainView;
    }

    /**
     * 初始化
     */
    public void init() {
        //获取传过来的值
        initData();
        //初始化领导
        initMajor();
        //初始化部门的滚动条
        initDepartment();
        //初始化新闻列表
        inteNews();
        //获取数据
        getData();
    }

    private void initData() {
        // The fragment must be created with an arguments Bundle; if the "id" key is absent the
        // default empty string is used, and the requests then send an empty channel id.
        id = getArguments().getString("id", "");
    }

    /**
     * 初始化部门的滚动条
     */
    private void initDepartment() {
        mDepartmentRv = (RecyclerView) mMainView.findViewById(R.id.mDepartmentRv);
        // Four cells per row, so ten departments lay out as rows of 4, 4 and 2.
        mDepartmentRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter is created before any data exists and reads mDepartmentList at bind time, so
        // a later notifyDataSetChanged is enough to show a reply.
        departmentAdapter = new MyDepartmentAdapter();
        mDepartmentRv.setAdapter(departmentAdapter);

    }

    /**
     * 初始化领导
     */
    private void initMajor() {
        // The leader and ad views bound here are used only in departmentChannleNotify, which runs
        // after init has finished.
        mLeaderLl = (LinearLayout) mMainView.findViewById(R.id.mLeaderLl);
        mMayorLl = (LinearLayout) mMainView.findViewById(R.id.mMayorLl);
        mViceMayorLl = (LinearLayout) mMainView.findViewById(R.id.mViceMayorLl);
        mMayorIv = (ImageView) mMainView.findViewById(R.id.mMayorIv);
        mViceMayorIv = (ImageView) mMainView.findViewById(R.id.mViceMayorIv);
        mMayorNameTv = (TextView) mMainView.findViewById(R.id.mMayorNameTv);
        mViceMayorNameTv = (TextView) mMainView.findViewById(R.id.mViceMayorNameTv);
        mMayorJobTv = (TextView) mMainView.findViewById(R.id.mMayorJobTv);
        mViceMayorJobTv = (TextView) mMainView.findViewById(R.id.mViceMayorJobTv);
        ll_ad = (LinearLayout)mMainView.findViewById(R.id.ll_ad);
        tv_ad = (TextView)mMainView.findViewById(R.id.tv_ad);
        iv_ad = (ImageView)mMainView.findViewById(R.id.iv_ad);
    }

    /**
     * 初始化新闻列表
     */
    private void inteNews() {
        // Stored as the RefreshLayout interface, which is all the finish and listener calls below
        // need.
        mPullRefresh = (SmartRefreshLayout) mMainView.findViewById(R.id.refreshLayout);
        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down re-requests the whole page; the 299 reply clears and refills the news
                // list rather than appending to it.
                getData();

            }
        });
        mPullRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up appends; its reply is handled by the 1111 case.
                loadMore();
            }
        });
        mNewsLv = (MyListView) mMainView.findViewById(R.id.mNewsLv);
        mNewsList = new ArrayList<>();
        // The adapter keeps this same list instance, which is why the handler clears and refills
        // it instead of replacing it.
        newsAdapter = new NewsAdapter(getActivity(), mNewsList, getFragmentManager());

        mNewsLv.setAdapter(newsAdapter);
        mNewsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into mNewsList.
                StartActivity.toLanmu(getActivity(), mNewsList.get(position));
            }
        });
    }

    /**
     * 获取相关数据 包括领导、部门、新闻列表
     */
    private void getData() {
        // One request returns news, departments, leaders and ads together, with channel id,
        // station id and top=10 as query parameters.
        String url = API.COMMON_URL + "/Interface/NewsChildAPI.ashx?action=GetNewsChannelByPolitics&ChId=" + id + "&StID=" + API.STID + "&top=10";
        // The 299 passed here is the same code that the handler case expecting a PoliticalModel in
        // "data" matches; the Messenger wraps handler so the reply can reach it.
        requestData(getActivity(), url, new Messenger(handler), 299, IndexAPI.GET_LIST_POLITICAL_API_MESSENGER, IndexHttpService.class);

    }

    private void loadMore() {
        // The next page is asked for with the current row count as dtop, so after a first page of
        // ten rows dtop is "10" and top stays "10".
        String url = API.COMMON_URL + "interface/NewsChildAPI.ashx?action=GetNewsChildUpList";
        String top = "10";
        String dtop = "" + mNewsList.size();
        String chid = id;
        String sign = API.sign;
        HttpRequest.get_new_list(getActivity(), url, top, dtop, chid, sign, "up", new Messenger(handler), "0");
    }

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the fragment; the view updates below require that to be the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG, "return : ");
            switch (msg.what) {
                //获取新闻列表成功回调
                case 1111:
                    // Both indicators are stopped in each case, because the handler does not know
                    // whether a pull-down or a pull-up started the request.
                    mPullRefresh.finishLoadmore();
                    mPullRefresh.finishRefresh();
                    if (mNewsList == null) {
                        mNewsList = new ArrayList<>();
                    }
                    // The page is nested: element 0 of the "list" array is itself the ArrayList of
                    // news, which is then appended.
                    ArrayList<NewsListModel> moreNews = (ArrayList<NewsListModel>) msg.getData().getParcelableArrayList("list").get(0);
                    newListNotify(moreNews);
                    break;
                case 299://获取部门和新闻
                    mPullRefresh.finishLoadmore();
                    mPullRefresh.finishRefresh();
                    // The case assumes "data" holds a PoliticalModel; its lists may be null or
                    // empty, and the notify methods below skip those.
                    PoliticalModel politicalModel = (PoliticalModel) msg.getData().getSerializable("data");
                    List<NewsListModel> politicsNews = politicalModel.getPoliticsNews();
                    if (mNewsList == null) {
                        mNewsList = new ArrayList<>();
                    }
                    // A refresh replaces the news list. It is emptied in place because NewsAdapter
                    // holds this same instance from inteNews, and the adapter is told at once, so
                    // an empty reply shows no stale rows.
                    mNewsList.clear();
                    newsAdapter.notifyDataSetChanged();
                    newListNotify(politicsNews);
                    // Leaders, departments and ads are passed together so the grid, the cards and
                    // the banner are updated in one call.
                    List<PoliticsChannleModle> newPoliticsChannle = politicalModel.getNewPoliticsChannle();
                    List<PoliticsChannleModle> newPoliticsLeader = politicalModel.getNewPoliticsLeader();
                    List<NewsADs> newsADsList = politicalModel.getNewsesAD();
                    departmentChannleNotify(newPoliticsChannle, newPoliticsLeader,newsADsList);
                    break;
                case 0:
                    mPullRefresh.finishLoadmore();
                    mPullRefresh.finishRefresh();
                    // The error text travels in msg.obj and must be a String for this cast.
                    Toast.makeText(getActivity(), (String) msg.obj,
                            Toast.LENGTH_LONG).show();
                    break;
                case 404:
                    mPullRefresh.finishLoadmore();
                    mPullRefresh.finishRefresh();
                    // A 404 reply stops the indicators and falls back to the cache hooks for the
                    // list and the banner.
                    getDataByCache();
                    bindADCacheData();
                    break;
            }
        }
    };

    private void bindADCacheData(){

    }

    private void getDataByCache() {

    }

    /**
     * 新闻列表通知
     */
    private void newListNotify(List<NewsListModel> politicsNews) {
        // A null or empty page changes nothing; after a refresh the list has already been cleared,
        // so it stays empty.
        if (politicsNews != null && politicsNews.size() > 0) {
            mNewsList.addAll(politicsNews);
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 部门的通知
     */
    private void departmentChannleNotify(List<PoliticsChannleModle> newPoliticsChannle, List<PoliticsChannleModle>
            newPoliticsLeader, List<NewsADs> newsADsList) {
        // The lists are created on first use, so the grid and the cards have something to read
        // even when the reply has no entries.
        if (mMayorList == null) {
            mMayorList = new ArrayList<>();
        }
        if (mDepartmentList == null) {
            mDepartmentList = new ArrayList<>();
        }
        // Leaders are replaced only when the reply has at least one, so an empty or null list
        // keeps the previous leaders on screen.
        if (null != newPoliticsLeader && newPoliticsLeader.size() > 0) {
            mMayorList.clear();
            for (int i = 0; i < newPoliticsLeader.size(); i++) {
                mMayorList.add(newPoliticsLeader.get(i));
            }
        }
        // The same rule holds for departments: an empty reply leaves the old grid rows in place.
        if (newPoliticsChannle != null && newPoliticsChannle.size() > 0) {
            mDepartmentList.clear();
            for (int i = 0; i < newPoliticsChannle.size(); i++) {
                mDepartmentList.add(newPoliticsChannle.get(i));
            }
        }
        if (mNewsADs == null) {
            mNewsADs = new ArrayList<>();
        }
        // The banner is shown only when at least one ad came back; otherwise ll_ad keeps whatever
        // visibility it already had.
        if (newsADsList != null && newsADsList.size() > 0) {
            mNewsADs.clear();
            mNewsADs = (ArrayList<NewsADs>) newsADsList;
            ll_ad.setVisibility(View.VISIBLE);
            // Held as final so the click listener can capture it; later ads in the list are
            // ignored.
            final NewsADs ads = mNewsADs.get(0);
            tv_ad.setText(ads.getADName());
            LoadImageTool.loadimage(ads.getImgUrl(), iv_ad);
            ll_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ADJump(ads);
                }
            });
        }

        // The grid is notified after mDepartmentList has been refilled, so it binds the new rows.
        departmentAdapter.notifyDataSetChanged();
        // Index 0 fills the mayor card and index 1 the vice-mayor card; entries from index 2 on
        // are skipped, and with a single leader the vice-mayor card keeps its earlier content.
        if (mMayorList != null && mMayorList.size() > 0) {
            mLeaderLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < mMayorList.size(); i++) {
                if (i == 0) {
                    final PoliticsChannleModle mayjor = mMayorList.get(i);
                    mMayorNameTv.setText(mayjor.getChannelName());
                    mMayorJobTv.setText(mayjor.getReMark());
                    ImgTool.getInstance().loadImg(mayjor.getImageUrl(), mMayorIv);
                    mMayorLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChannalDetial(mayjor);
                        }
                    });
                } else if (i == 1) {
                    final PoliticsChannleModle viceMajor = mMayorList.get(i);
                    mViceMayorNameTv.setText(viceMajor.getChannelName());
                    mViceMayorJobTv.setText(viceMajor.getReMark());
                    ImgTool.getInstance().loadImg(viceMajor.getImageUrl(), mViceMayorIv);
                    mViceMayorLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChannalDetial(viceMajor);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads mDepartmentList from the enclosing fragment on every call instead of holding its own
     * copy.
     */
    private class MyDepartmentAdapter extends RecyclerView.Adapter<DepartmentHolder> {

        @Override
        public DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DepartmentHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_political_department, parent, false));
        }

        @Override
        public void onBindViewHolder(DepartmentHolder holder, int position) {
            holder.bindView(position);
        }

        @Override
        public int getItemCount() {
            // Before the first reply the list is null, so the grid shows zero rows.
            return mDepartmentList == null ? 0 : mDepartmentList.size();
        }
    }

    private class DepartmentHolder extends RecyclerView.ViewHolder {
        private TextView mNameTv;
        private ImageView mLogoIv;

        public DepartmentHolder(View itemView) {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.mNameTv);
            mLogoIv = (ImageView) itemView.findViewById(R.id.mLogoIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time, so it follows
                    // later changes to the data; a row whose layout is pending has none.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        private void onItemClick(View v, int position) {
            // The position comes from getAdapterPosition at click time, so it indexes the current
            // contents of mDepartmentList.
            final PoliticsChannleModle politicsChannleModle = mDepartmentList.get(position);
            toChannalDetial(politicsChannleModle);
        }


        public void bindView(int position) {
            // Each row shows the channel name and loads its logo from the image URL.
            PoliticsChannleModle politicsChannleModle = mDepartmentList.get(position);
            mNameTv.setText(politicsChannleModle.getChannelName());
            ImgTool.getInstance().loadImg(politicsChannleModle.getImageUrl(), mLogoIv);
        }
    }

    /**
     * 频道详情跳转
     */
    private void toChannalDetial(PoliticsChannleModle politicsChannleModle) {
        // "True" opens PoliticalColumnActivity with title and id; "False", an empty value or null
        // opens NewsTheme. Any other value, such as lowercase "true", opens nothing, because
        // equals is case-sensitive.
        String isJumpChannle = politicsChannleModle.getIsJumpChannle();
        if (!TextUtils.isEmpty(isJumpChannle)) {
            if ("True".equals(isJumpChannle)) {
                Intent intent = new Intent(getActivity(), PoliticalColumnActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", politicsChannleModle.getChannelName());
                bundle.putString("id", politicsChannleModle.getID());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            } else if ("False".equals(isJumpChannle)) {
                Intent intent = new Intent(getActivity(), NewsTheme.class);
                intent.putExtra("LanMuId", politicsChannleModle.getID());
                intent.putExtra("ChannelLogo", politicsChannleModle.getImageUrl());
                intent.putExtra("LanMuName", politicsChannleModle.getChannelName());
                // The channel name is sent both as LanMuName and as TitleName.
                intent.putExtra("TitleName", politicsChannleModle.getChannelName());
                getActivity().startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getActivity(), NewsTheme.class);
            intent.putExtra("LanMuId", politicsChannleModle.getID());
            intent.putExtra("ChannelLogo", politicsChannleModle.getImageUrl());
            intent.putExtra("LanMuName", politicsChannleModle.getChannelName());
            intent.putExtra("TitleName", politicsChannleModle.getChannelName());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 广告的跳转
     */
    public void ADJump(NewsADs aDs){
        // The target screen is picked by matching ADFor, then LinkTo, and, under ADFor "1" with
        // LinkTo "1", ResType; all are compared as strings. ADFor and LinkTo must be non-null,
        // because equals is called on them.
        String ADFor = aDs.getADFor();
        String LinkTo = aDs.getLinkTo();
        String ResType = aDs.getResType();
        String AdName = aDs.getADName();
        String ResUrl = aDs.getResUrl();
        String LinkUrl = aDs.getLinkUrl();
        String ChID = aDs.getChID();
        // Under ADFor "1", a web page opens ResUrl, while a news detail is built from LinkUrl.
        if(ADFor.equals("1")){
            if(LinkTo.equals("1")){//连接到新闻
                if(ResType.equals("2")){//链接到网页
                    Intent it = new Intent(getActivity(), NewsWebView.class);
                    it.putExtra("Title", AdName);
                    it.putExtra("PageUrl", ResUrl);
                    startActivity(it);
                } else if(ResType.equals("3")){//链接到图集
                    Intent intent = new Intent();
                    // Implicit intent: the action is the app package name followed by ".tuji".
                    // The gallery id is passed as "id".
                    intent.setAction(getActivity().getPackageName()
                            + ".tuji");
                    // The gallery is addressed by the ad's ResRPID, not by LinkUrl or ChID.
                    intent.putExtra("id", aDs.getResRPID());

                    startActivity(intent);
                }else {
                    // LinkUrl holds two comma-separated parts: resource type first, then the news
                    // id. "1,abc" gives ResourceType "1" and ID "abc". A value without a comma has
                    // no second part and opens nothing.
                    String[] LinkUrls = LinkUrl.split(",");
                    if (LinkUrls.length < 2) {
                        return;
                    }
                    String strTempID = LinkUrls[0];
                    String strTempGUID = LinkUrls[1];
                    Intent it = new Intent(getActivity(), TestNewsDetailActivity.class);
                    it.putExtra("ID", strTempGUID);
                    it.putExtra("ResourceType", strTempID);
                    it.putExtra("type", 1);
                    startActivity(it);

                }
            }else if(LinkTo.equals("2")){//链接到新闻列表
                // The channel is passed as lanmuChID, and the list title is fixed text instead of
                // the ad name.
                Intent it = new Intent(getActivity(), NewsListActivity.class);
                it.putExtra("lanmuChID", ChID);
                it.putExtra("ChannelName", "新闻列表");
                startActivity(it);
            }else if(LinkTo.equals("3")){//链接到专题
                Intent it = new Intent();
                it.putExtra("title", AdName);
                it.putExtra("ParentID", ChID);
                // The target class is set after the extras; the order does not matter, because
                // startActivity reads the intent as a whole.
                it.setClass(getActivity(), NewTopiceActivity.class);
                startActivity(it);
            }
        }else if(ADFor.equals("2")){
            if(LinkTo.equals("1")){
            }else if(LinkTo.equals("2")){
            }
        }else if(ADFor.equals("3")){
            if(LinkTo.equals("1")){
                //网页
                Intent it = new Intent(getActivity(), NewsWebView.class);
                it.putExtra("Title", "网页新闻");
                // Here LinkUrl itself is the page address, unlike the ADFor "1" web case, which
                // uses ResUrl.
                it.putExtra("PageUrl", LinkUrl);
                startActivity(it);
            }else if(LinkTo.equals("2")){
                //活动
                Intent it = new Intent(getActivity(), CommonActivity.class);
                // Only a fixed display name is passed; no ad field reaches CommonActivity.
                it.putExtra("name", "活动");
                startActivity(it);
            }
        }else if(ADFor.equals("4")){
            if(LinkTo.equals("1")){
                //新闻
                 String[] LinkUrls = LinkUrl.split(",");
                // Same split rule as the ADFor "1" news case: "1,abc" opens news "abc" with
                // ResourceType "1", and a value without a comma opens nothing.
                if (LinkUrls.length < 2) {
                    return;
                }
                String strTempID = LinkUrls[0];
                String strTempGUID = LinkUrls[1];
                Intent it = new Intent(getActivity(), TestNewsDetailActivity.class);
                it.putExtra("ID", strTempGUID);
                it.putExtra("ResourceType", strTempID);
                it.putExtra("type", 1);
                startActivity(it);

            }else if(LinkTo.equals("2")){
                //新闻列表
                Intent it = new Intent(getActivity(), NewsListActivity.class);
                // Same extras as the ADFor "1" news-list case: ChID as lanmuChID and a fixed
                // title.
                it.putExtra("lanmuChID", ChID);
                it.putExtra("ChannelName", "新闻列表");
                startActivity(it);
            }else if(LinkTo.equals("3")){
                //专题
                Intent it = new Intent();
                // The ad name becomes the title, and ChID is passed as ParentID.
                it.putExtra("title", AdName);
                it.putExtra("ParentID", ChID);
                it.setClass(getActivity(), NewTopiceActivity.class);
                startActivity(it);
            }
        }
    }
}
