/*
 * Lists hot videos for one channel id, CHID, in a two-column grid, and opens a video's detail page
 * when its cell is tapped. CHID arrives through router autowiring and the presenter through Dagger
 * in inject. refresh and loadMore both pass CHID, the page number and a last id to the presenter,
 * which reports back through the VideoListContract.View methods. The base toolbar-list activity
 * drives paging and item clicks, and takes its adapter, presenters and decoration from the
 * overridden hooks.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.video.list.VideoListContract;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/circle/jiaoyu")
public class JiaoyuActivity extends DefaultToolbarRecyclerviewActivity implements VideoListContract.View {

    /**
     * Set from the intent extra of the same name; refresh and loadMore pass it on unchanged, null
     * included.
     */
    @Autowired
    protected String CHID;

    @Inject
    protected VideoListPresenter mVideoListPresenter;

    @Override
    protected void refresh(int page) {
        // A refresh always sends "0" as the last id; for page 1 the arguments are (CHID, "1",
        // "0").
        mVideoListPresenter.getHotVideoList(CHID, page + "", "0");
    }

    @Override
    protected void loadMore(int page, int lastId) {
        // Both numbers become strings by concatenation with ""; page 3 after last id 57 gives
        // (CHID, "3", "57").
        mVideoListPresenter.getHotVideoList(CHID, page + "", lastId + "");
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the injected presenter to the base class; the list holds null if it is read before
        // inject has run.
        return ListUtil.arrayList(mVideoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the app component with this activity passed into AsynCallModule, then sets
        // mVideoListPresenter through JiaoyuActivity_MembersInjector.
        DaggerAppDagger
                .builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle(toolbarTitile);
        // Replaces the layout manager after the base setup, so each row holds two video cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }


    @Override
    protected BaseAdapter adapter() {
        return new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {

                    @Override
                    public void convert(BaseViewHolder helper, int position, VideoModel item) {
                        GlideHelper.load(helper.getView(R.id.item_icon), item.getImageUrl());

                        helper.setText(R.id.item_title, item.getName());
                    }

                    @Override
                    public int layoutId() {
                        return R.layout.item_circle_jiaoyu;
                    }
                };
            }
        };
    }

    @Override
    public void addZan(boolean add, VideoModel model) {

    }

    @Override
    public void deleteZan(boolean add, VideoModel model) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // getItem can yield null for a position outside the adapter's data, and the guard then
        // keeps the tap from opening a detail page.
        VideoModel data = (VideoModel) adapter.getItem(position);
        if (data == null) return;

        VideoNavigation.videoListDetails(data);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }
}
