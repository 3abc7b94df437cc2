/*
 * Shows one video's comments on a toolbar-and-RecyclerView screen reached by the route
 * "/app/video/comment". ARouter fills videoID from the Intent and Dagger fills the presenter. The
 * first load, retry and refresh each ask the presenter for cursor "0" with ispull true, so the
 * list is replaced. Load-more sends ispull false with the id it receives, so results are appended.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 评论列表
 */
@Route(path = "/app/video/comment")
public class VideoCommentActivity extends DefaultToolbarRecyclerviewActivity implements VideoCommentContract.View {

    /**
     * Set by ARouter injection and passed unchanged to every getList call.
     */
    @Autowired
    protected String videoID;

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("评论");
    }

    @Override
    protected void retry() {
        mVideoCommentPresenter.getList(true, videoID, "0");
    }

    @Inject
    VideoCommentPresenter mVideoCommentPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {

        return ListUtil.arrayList(mVideoCommentPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a component from the application component plus an AsynCallModule bound to this
        // activity, then injects mVideoCommentPresenter.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        mVideoCommentPresenter.getList(true, videoID, "0");
    }

    @Override
    protected void refresh(int index) {
        mVideoCommentPresenter.getList(true, videoID, "0");
    }

    @Override
    protected void loadMore(int index, int id) {
        // The int id becomes the dtop cursor string; for example, id 57 sends "57".
        mVideoCommentPresenter.getList(false, videoID, id + "");
    }

    @Override
    protected BaseAdapter adapter() {
        return new VideoCommentAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }
}
