/*
 * Shows one user's profile header and a paged list of their short videos, with pull-to-refresh,
 * load-more and sharing. The two ids arrive as intent extras and Dagger supplies the presenter
 * through inject. Once the views exist, afterInitView asks the presenter for the profile and the
 * first page. The presenter answers through getUserInfo and getVideo, which fill the header and
 * then either replace or extend the adapter's list. Every request sends the same two ids, and only
 * the paging offset changes between video requests.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.PersonalInfoModel;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.FixImageView;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMWeb;

import java.text.MessageFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户短视图
 */
@Route(path = "/app/user/shortvideo")
public class ShortVideoUserActivity extends BaseActivity implements ShortVideoUserContract.View {

    /**
     * 用户ID
     */
    @Autowired
    protected String UserGUID;
    /**
     * Second id sent with every profile, video and share request alongside UserGUID, filled from
     * the intent extra of the same name.
     */
    @Autowired
    protected String SubmitAdminID;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private BaseAdapter mAdapter;

    /**
     * Set by inject, and it must be set before getIPresenters and afterInitView use it.
     */
    @Inject
    ShortVideoUserPresenter mShortVideoUserPresenter;
    private ImageView iv_back;
    private ImageView civ_user;
    private TextView tv_user_name;
    private TextView tv_video_count;
    private FixImageView fiv_bg;
    private CardView cv;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns a one-item list holding the injected presenter for the base activity.
        return ListUtil.arrayList(mShortVideoUserPresenter);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_userinfo);
    }

    @Override
    protected void initView() {
        fiv_bg = findViewById(R.id.fiv_bg);
        iv_back = findViewById(R.id.iv_back);
        civ_user = findViewById(R.id.civ_user);
        cv = findViewById(R.id.cv);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_video_count = findViewById(R.id.tv_video_count);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row loads the cover image through GlideHelper, then sets the title and a line
        // joining play count and like count. For example, 120 plays and 8 likes give "120次播放 8个赞".
        mAdapter = new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {
                    @Override
                    public void convert(BaseViewHolder holder, int position, VideoModel item) {
                        GlideHelper.loadCenterCropCircle(holder.getView(R.id.fiv_logo), item.getImgUrl(), 5);
                        holder.setText(R.id.tv_title, item.getVideoName())
                                .setText(R.id.tv_des, item.getShowNum() + "次播放 " + item.getGoodPoint() + "个赞");
                    }

                    @Override
                    public int layoutId() {
                        return R.layout.item_short_video_user;
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for offset "0", so the reply replaces the list through
                // getVideo's refresh branch.
                mShortVideoUserPresenter.getVideo(true, UserGUID, SubmitAdminID, "0");
                // The spinner closes after 1500 ms whatever the request does, without waiting for
                // the reply.
                mSmartRefreshLayout.finishRefresh(1500);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of videos already shown, sent as text. With 20 rows
                // loaded, the next request carries "20" and its result is appended.
                mShortVideoUserPresenter.getVideo(false, UserGUID, SubmitAdminID, mAdapter.getData().size() + "");
                mSmartRefreshLayout.finishLoadMore(1500);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole loaded list plus the tapped position rather than a single
                // video.
                XZZNavigation.VideoDetailActivity(adapter.getData(), position);
            }
        });
        ViewListen.setClick(findViewById(R.id.iv_menu), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });

    }

    private void share() {
        // MessageFormat puts SubmitAdminID in the pattern's {0} and UserGUID in {1}. The title is
        // whatever the name view holds, and that keeps its initial text until getUserInfo has set
        // the name.
        UMWeb web = UMengShare.createWeb(MessageFormat.format(GlobalConfig.SHARE_URL_VIDEO_USER_INFO, SubmitAdminID, UserGUID),
                tv_user_name.getText().toString(),
                GlobalConfig.SHARE_CONTENT_SPARE, null);

        ShareMenu mShareMenu = new ShareMenu(ShortVideoUserActivity.this, web);
        if (!mShareMenu.isShowing()) {
            mShareMenu.show();
        }
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the app component around the application component and a call module bound to
        // this activity, then fills the @Inject fields, including the presenter.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule((this)))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Starts the profile request, then the first page request with offset "0", and each reply
        // is handled by its own callback.
        mShortVideoUserPresenter.getUserInfo(UserGUID, SubmitAdminID);
        mShortVideoUserPresenter.getVideo(true, UserGUID, SubmitAdminID, "0");
    }

    @Override
    public void getUserInfo(PersonalInfoModel userInfo) {
        // The presenter sends null on error, so in that case the header is left as it was.
        if (userInfo != null) {
            tv_user_name.setText(userInfo.getUserNickName());
            tv_video_count.setText(userInfo.getVideosNum() + "");
            GlideHelper.loadCircle(civ_user, userInfo.getUserIcon());
            GlideHelper.load(fiv_bg, userInfo.getUserBackImg());
        }
    }

    @Override
    public void getVideo(boolean isRefresh, List<VideoModel> data) {
        // Refresh replies replace the list and load-more replies append to it, while a null list,
        // sent on error, changes nothing in either case.
        if (isRefresh) {
            if (data != null)
                mAdapter.setNewData(data);
        } else {
            if (data != null)
                mAdapter.addData(data);
        }
    }
}
