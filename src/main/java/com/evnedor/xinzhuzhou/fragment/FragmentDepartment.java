/*
 * Shows departments as a four-column grid with pull-to-refresh and opens a news channel screen
 * when one is tapped. onCreateView inflates the layout, wires the grid and refresh listener, then
 * asks BaseFragment.requestData to fetch the department list through IndexHttpService, passing a
 * Messenger around handler. Replies come back to handler as Messages whose what code picks the
 * branch. Every handled code ends the refresh animation, and a successful reply replaces the
 * contents of mPoliticasAreaList, which the adapter and holders read for the item count, binding
 * and clicks.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.activity.BaseFragment;
import com.evnedor.base.api.API;
import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.newslib3.activity.NewsTheme;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.api.IndexAPI;
import com.evnedor.xinzhuzhou.model.DepartmentListBean;
import com.evnedor.xinzhuzhou.model.PoliticsArea;
import com.evnedor.xinzhuzhou.service.IndexHttpService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class FragmentDepartment extends BaseFragment{

    private final static String  TAG = "FragmentDepartment";
    private View mMainView;

    /**
     * Stays null until the first successful reply, which getItemCount treats as an empty grid.
     */
    private ArrayList<PoliticsArea> mPoliticasAreaList;

    private RecyclerView mDepartmentRv;
    private MyDepartmentAdapter departmentAdapter;

    private RefreshLayout mPullRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        mMainView=inflater.inflate(R.layout.fragment_department,container,false);
        // Runs after inflation because initDepartment looks up its views inside mMainView.
        init();
        return mMainView;
    }

    public void init()
    {
        initDepartment();
        getData();
    }

    private  void initDepartment(){
        mDepartmentRv = (RecyclerView) mMainView.findViewById(R.id.mDepartmentRv);
        mDepartmentRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        departmentAdapter = new MyDepartmentAdapter();
        mDepartmentRv.setAdapter(departmentAdapter);


        mPullRefresh=(SmartRefreshLayout) mMainView.findViewById(R.id.pull_refresh);
        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // A pull repeats the initial request; the handler ends the animation whichever
                // reply code arrives.
                getData();
            }
        });
    }


    private  void getData()
    {
        // StID is fixed at 0 and the action asks for every department in one request, with no
        // paging.
        String url = API.COMMON_URL+"/Interface/PoliticsAPI.ashx?action=GetAllDept&StID=0";
        // 289 is the reply code that handler treats as a successful department list.
        requestData(getActivity(), url, new Messenger(handler), 289,
                IndexAPI.GET_LIST_DEPARTMENT_API_MESSENGER, IndexHttpService.class);
    }

    /**
     * Constructed without a Looper, so it binds to the Looper of the thread creating the fragment,
     * and the reply handling runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            Log.i(TAG,"return : " );
            switch (msg.what) {
                case 289:
                    mPullRefresh.finishRefresh();
                    Bundle bundle = msg.getData();
                    // The payload is a Serializable stored under the key data, and the cast
                    // expects a DepartmentListBean.
                    DepartmentListBean departmentListBean =(DepartmentListBean)  bundle.getSerializable("data");
                    ArrayList<PoliticsArea> politicsAreas = departmentListBean.getPoliticsAreas();

                    if(mPoliticasAreaList == null) mPoliticasAreaList = new ArrayList<>();
                    // A null or empty result leaves the previous entries in place, so a refresh
                    // that returns nothing keeps the current grid.
                    if( politicsAreas!= null && politicsAreas.size() > 0 )
                    {
                        mPoliticasAreaList.clear();
                        mPoliticasAreaList.addAll(politicsAreas);
                        departmentAdapter.notifyDataSetChanged();
                    }
                    break;

                // 404 stops the animation and hands over to the cache helpers instead of touching
                // the list.
                case 404:
                    mPullRefresh.finishRefresh();
                    getDataByCache();
                    bindADCacheData();
                    break;
                // 1111 only stops the animation; the list and grid stay as they were.
                case 1111:
                    mPullRefresh.finishRefresh();
                    break;
                default:
                    break;
            }
        }
    };


    private void bindADCacheData() {
    }

    private void getDataByCache() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The area ID goes out as LanMuId and the small picture URL as ChannelLogo, and the area name
     * fills both LanMuName and TitleName, so NewsTheme shows the department name as its heading.
     */
    private void toChannalDetial(PoliticsArea politicsArea) {
        Intent intent = new Intent(getActivity(), NewsTheme.class);
        intent.putExtra("LanMuId", politicsArea.getAreaID());
        intent.putExtra("ChannelLogo", politicsArea.getAreaSmallPicUrl());
        intent.putExtra("LanMuName", politicsArea.getAreaPoliticsAreaName());
        intent.putExtra("TitleName", politicsArea.getAreaPoliticsAreaName());
        getActivity().startActivity(intent);
    }

    /**
     * Holds no data of its own; it reads the fragment's list, so any change to that list needs a
     * notify call before the grid shows it.
     */
    private class MyDepartmentAdapter extends RecyclerView.Adapter<DepartmentHolder> {

        @Override
        public DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Passing the parent with attach set to false gives the row layout the parent's layout
            // parameters while leaving attachment to RecyclerView.
            return new DepartmentHolder(LayoutInflater.from(FragmentDepartment.this.getActivity())
                    .inflate(R.layout.item_politics_area, parent, false));
        }

        @Override
        public void onBindViewHolder(DepartmentHolder holder, int position)
        {
            holder.bindView(position);
        }

        @Override
        public int getItemCount()
        {
            return mPoliticasAreaList == null ? 0 : mPoliticasAreaList.size();
        }
    }


    private class DepartmentHolder extends RecyclerView.ViewHolder {

        private TextView mNameTv;
        private ImageView mLogoIv;

        public DepartmentHolder(View itemView)
        {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.mNameTv);
            mLogoIv = (ImageView) itemView.findViewById(R.id.mLogoIv);
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder opens whichever area it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // A row whose layout is pending has no adapter position.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Shows the area name in a long toast and then opens its channel, with position already
         * checked by the click listener.
         */
        private void onItemClick(View v, int position)
        {
            PoliticsArea politicsArea = mPoliticasAreaList.get(position);
            Toast.makeText(getActivity(), politicsArea.getAreaPoliticsAreaName(), Toast.LENGTH_LONG)
                    .show();
            toChannalDetial(politicsArea);
        }

        public void bindView(int position)
        {
            PoliticsArea politicsArea = mPoliticasAreaList.get(position);
            mNameTv.setText(politicsArea.getAreaPoliticsAreaName());
            // The small picture URL is loaded into the logo view through the shared ImgTool
            // instance, alongside the name set above.
            ImgTool.getInstance().loadImg(politicsArea.getAreaSmallPicUrl(), mLogoIv);


        }
    }
}
