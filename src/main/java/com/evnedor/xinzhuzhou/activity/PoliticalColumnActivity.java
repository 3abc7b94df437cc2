/*
 * Shows a two-column grid of sub-columns under a parent id that arrives in the launching intent,
 * then opens a news theme screen for the tapped column. getData sends the request through
 * requestData with a Messenger around mHandler, and the handler refills mDatalist and refreshes
 * the adapter. Pull-to-refresh calls getData again. mDatalist is shared by the handler, the
 * adapter's item count and each holder's bind and click code, so all of them see the same list.
 */
package com.evnedor.xinzhuzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragmentActivity;
import com.evnedor.base.api.API;
import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.newslib3.activity.NewsTheme;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.api.IndexAPI;
import com.evnedor.xinzhuzhou.model.PoliticalColumnList;
import com.evnedor.xinzhuzhou.model.PoliticsChannleModle;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 政务常栏目
 */
public class PoliticalColumnActivity extends BaseFragmentActivity {

    private String title;
    /**
     * Sent as the parentID query value, so it selects which children are listed.
     */
    private String id;
    private RecyclerView mContentRv;
    private ArrayList<PoliticsChannleModle> mDatalist;
    private MyAdapter mAdapter;
    private RefreshLayout mPullRefresh;

    /**
     * Built while the activity is constructed on the main thread, so replies run on the main
     * looper and can update views directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Matches the what value that getData passes to requestData. Both finish calls
                // stop the indicator whichever gesture started it.
                case 279:
                    mPullRefresh.finishRefresh();
                    mPullRefresh.finishLoadmore();
                    PoliticalColumnList politicalColumnList = (PoliticalColumnList) (msg
                            .getData().getSerializable("data"));
                    ArrayList<PoliticsChannleModle> tempColumnlist = (ArrayList<PoliticsChannleModle>) (politicalColumnList
                            .getColumList());
                    if (mDatalist==null){
                        mDatalist = new ArrayList<>();
                    }
                    // A null or empty reply leaves the current items alone. For example, if 6
                    // columns are shown and a refresh returns 0, the grid still shows 6.
                    if (tempColumnlist != null && tempColumnlist.size() > 0) {
                        // Clearing before addAll replaces the list instead of appending, so
                        // repeated refreshes never duplicate entries.
                        mDatalist.clear();
                        mDatalist.addAll(tempColumnlist);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case 404:
                    mPullRefresh.finishRefresh();
                    mPullRefresh.finishLoadmore();
                    // This branch expects msg.obj to carry the text to show; a null obj would
                    // throw here.
                    Toast.makeText(PoliticalColumnActivity.this,
                            msg.obj.toString(), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political_column);
        initeTitle();

        // Callers must pass extras holding "title" and "id"; with no extras the bundle is null and
        // the next read throws.
        Bundle bundle = getIntent().getExtras();

        title = bundle.getString("title");
        id = bundle.getString("id");

        setTitle(title);

        // Runs before getData so that mAdapter and mPullRefresh exist by the time the handler
        // receives a reply.
        inite();

        getData();
    }

    private void inite() {
        mContentRv = (RecyclerView) findViewById(R.id.mContentRv);
        mContentRv.setNestedScrollingEnabled(false);
        // The span count of 2 puts two columns on each row.
        mContentRv.setLayoutManager(new GridLayoutManager(this, 2));
        if (mDatalist==null){
            mDatalist = new ArrayList<>();
        }
        mAdapter = new MyAdapter();
        mContentRv.setAdapter(mAdapter);
        mPullRefresh = (SmartRefreshLayout) findViewById(R.id.pull_refresh);

        mPullRefresh.setEnableRefresh(true);

        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        try {
            // The base address, the parentID pair and the StID pair go to getUrlByString, which
            // builds the final request URL from them.
            String url = API.COMMON_URL + "/Interface/NewsChannelAPI.ashx?action=GetShangLaTopicByDeptID";
            String[] strs = {url,
                    "parentID" + "=" + id,
                    "StID" + "=" + API.STID};
            String url2 = IndexHttpService.getUrlByString(strs);
            requestData(this, url2, new Messenger(mHandler),
                    279,
                    IndexAPI.GET_LIST_POLITICAL_COLUMN_API_MESSENGER,
                    IndexHttpService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 1 rebuilds the activity, which reruns onCreate and fetches the list
        // again.
        if(resultCode==1){
            recreate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {

        private ImageView mLogoIv;
        private TextView mNameTv;
        private TextView mDesTv;

        public DefaultHolder(View itemView) {
            super(itemView);

            mLogoIv = (ImageView) itemView.findViewById(R.id.mLogoIv);
            mNameTv = (TextView) itemView.findViewById(R.id.mNameTv);
            mDesTv = (TextView) itemView.findViewById(R.id.mDesTv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move.
                    onItemClick(getAdapterPosition());
                }
            });
        }

        private void onItemClick(int position) {
            // Position is unknown while the list is being re-laid out
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position indexes mDatalist directly because the adapter shows items in list
            // order.
            PoliticsChannleModle modle = mDatalist.get(position);

            Intent intent = new Intent(PoliticalColumnActivity.this, NewsTheme.class);
            // The child screen receives the column's id, its logo and its name. The name is sent
            // under both LanMuName and TitleName.
            intent.putExtra("LanMuId", modle.getID());
            intent.putExtra("ChannelLogo", modle.getImageUrl());
            intent.putExtra("LanMuName", modle.getChannelName());
            intent.putExtra("TitleName", modle.getChannelName());
            startActivity(intent);
        }

        public void onbind(int position) {
            // Called from onBindViewHolder for each visible cell; the image, name and remark all
            // come from the item at that position.
            PoliticsChannleModle modle = mDatalist.get(position);

            ImgTool.getInstance().loadImg(modle.getImageUrl(), mLogoIv);
            mNameTv.setText(modle.getChannelName());
            mDesTv.setText(modle.getReMark());
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<DefaultHolder> {

        @Override
        public DefaultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DefaultHolder(LayoutInflater.from(PoliticalColumnActivity.this)
                    .inflate(R.layout.item_political_column, parent, false));
        }

        @Override
        public void onBindViewHolder(DefaultHolder holder, int position) {
            holder.onbind(position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null, so the grid shows nothing until the list exists.
            return mDatalist == null ? 0 : mDatalist.size();
        }
    }
}
