/*
 * Shows on-demand programmes in a three-column RecyclerView wrapped in a pull-to-refresh view, as
 * a lazily loaded fragment. initFragmentView builds the views and adapter. loadData calls
 * setRefreshing one second later, and stopLoad ends refreshing and drops queued result messages.
 * After 1.5 s, a pull-down either requests data, with replies going through a Messenger to the
 * handler, or posts 404 itself when offline; a pull-up only ends the indicator. The handler turns
 * result codes into a list swap or a toast, and a tapped programme opens VideoListActivity.
 */
package com.evnedor.xinzhuzhou.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.evnedor.base.api.API;
import com.evnedor.base.pullrefresh.PullToRefreshBase;
import com.evnedor.base.pullrefresh.extras.recyclerview.PullToRefreshRecyclerView;
import com.evnedor.base.pullrefresh.loadinglayout.PullHeaderLayout;
import com.evnedor.base.utils.Assistant;
import com.evnedor.base.utils.DensityUtil;
import com.evnedor.base.view.LazyLoadFragment;
import com.evnedor.dtvoc.activity.VideoListActivity;
import com.evnedor.dtvoc.api.DianBoAPI;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.adapter.VodRecyclerViewAdapter;
import com.evnedor.xinzhuzhou.model.VodModel;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.evnedor.xinzhuzhou.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播
 *
 */

public class VodFragment extends LazyLoadFragment {
    private PullToRefreshRecyclerView mPullRefreshScrollView;
    private RecyclerView mRecylerView;
    /**
     * Shared by the click listener and the handler; replaced wholesale when new data arrives.
     */
    private List<VodModel> listdata;
    private VodRecyclerViewAdapter adapter;
    private SpacesItemDecoration spacesItemDecoration;

    /**
     * Passes the URL, a Messenger wrapping the handler, code 102, the DianBoAPI messenger key and
     * the service class to requestData; results come back as handler messages.
     */
    private void getData() {
        String url = API.COMMON_URL + "Interface/VodAPI.ashx?action=GetResProgram&STid=" + API.STID;

        requestData(getActivity(), url, new Messenger(handler), 102, DianBoAPI.TUIJIAN_PROGRAM_MESSENGER, IndexHttpService.class);
    }

    private void initView() {
        listdata = new ArrayList<>();
        mPullRefreshScrollView = (PullToRefreshRecyclerView) findViewById(R.id.pull_refresh_listview);
        mPullRefreshScrollView.setHeaderLayout(new PullHeaderLayout(getActivity()));
        mPullRefreshScrollView.setHasPullUpFriction(false);
        mRecylerView = mPullRefreshScrollView.getRefreshableView();
        // Three columns, with a span lookup deciding which rows stretch.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 视图类型 0、2、4 占满整行
                return adapter.getItemViewType(position) == 0 || adapter.getItemViewType(position) == 2 || adapter.getItemViewType(position) == 4 ? manager.getSpanCount() : 1;
            }
        });
        mRecylerView.setLayoutManager(manager);

        // The search header is shown without its text field; a tap sends an action built from
        // basePackage, with type "2".
        findViewById(R.id.seach_head).setVisibility(View.VISIBLE);
        findViewById(R.id.et_search).setVisibility(View.GONE);
        findViewById(R.id.seach_head).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(basePackage + "newsSeach");
                i.putExtra("type", "2");
                startActivity(i);
            }
        });
        adapter = new VodRecyclerViewAdapter(listdata, getActivity());
        adapter.setOnItemClickListener(new VodRecyclerViewAdapter.onItemClick() {
            @Override
            public void onItemClick(int position) {
                // Reads the field at click time, so it indexes the list most recently set by the
                // handler.
                VodModel vodModel = listdata.get(position);
                Intent intent = new Intent(getActivity(), VideoListActivity.class);
                intent.putExtra("id", vodModel.getID());
                intent.putExtra("ProgramName", vodModel.getProgramName());
                intent.putExtra("VODType", "1");
                startActivity(intent);
            }
        });
        // A 10 dp gap converted to pixels; the decoration is refreshed whenever the list changes.
        spacesItemDecoration = new SpacesItemDecoration(DensityUtil.dip2px(getActivity(), 10));
        mRecylerView.addItemDecoration(spacesItemDecoration);

        mRecylerView.setAdapter(adapter);
        mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_index_vod;
    }

    @Override
    protected void initFragmentView() {
        initView();
    }

    @Override
    protected void loadData() {
        // Delayed by one second so the refresh begins after the view is laid out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefreshScrollView.setRefreshing();
            }
        }, 1000);
    }

    @Override
    protected void loadCache() {

    }

    @Override
    protected void stopLoad() {
        // Ends refreshing and removes queued messages with codes 100, 404, 1111, 333, 3333 and
        // 555, so they cannot toast or touch the view after loading stops.
        mPullRefreshScrollView.onRefreshComplete();
        handler.removeMessages(100);
        handler.removeMessages(404);
        handler.removeMessages(1111);
        handler.removeMessages(333);
        handler.removeMessages(3333);
        handler.removeMessages(555);
    }

    // 上拉 下拉监听
    private PullToRefreshBase.OnRefreshListener2 mOnRefreshListener = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshBase) {
            // After 1.5 s, an offline check posts 404 through the same handler, so the no-network
            // toast follows the same path as service replies.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (Assistant.IsContectInterNet(getActivity(), false)) {
                        getData();
                    } else {
                        handler.sendEmptyMessage(404);
                    }

                }
            }, 1500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshBase) {
            // There is no paging here; pull-up ends the indicator after 1.5 s without a request.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    mPullRefreshScrollView.onRefreshComplete();

                }
            }, 1500);
        }
    };

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success: the list is the first element of the "list" parcelable array. The
                // decoration is refreshed before notifyDataSetChanged so the new layout uses
                // updated spacing.
                case 200: {
                    mPullRefreshScrollView.onRefreshComplete();
                    listdata = (List<VodModel>) msg.getData().getParcelableArrayList("list").get(0);
                    adapter.setList(listdata);

                    spacesItemDecoration.refresh();
                    adapter.notifyDataSetChanged();
                    break;
                }
                // No more data: the refresh ends with a toast.
                case 333: {
                    mPullRefreshScrollView.onRefreshComplete();
                    Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Ends the refresh silently.
                case 1111:
                    mPullRefreshScrollView.onRefreshComplete();
                    break;
                // Data error toast.
                case 3333:
                    mPullRefreshScrollView.onRefreshComplete();
                    Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                    break;
                // Posted by the offline check or by the service; the refresh ends with a
                // no-network toast.
                case 404:
                    mPullRefreshScrollView.onRefreshComplete();
                    Toast.makeText(getActivity(), "无网络连接", Toast.LENGTH_SHORT).show();
                    break;
                // Timeout toast; any code not listed here leaves the refresh indicator running.
                case 555:
                    mPullRefreshScrollView.onRefreshComplete();
                    Toast.makeText(getActivity(), "连接超时", Toast.LENGTH_SHORT).show();
                    break;

            }
        }

    };
}
