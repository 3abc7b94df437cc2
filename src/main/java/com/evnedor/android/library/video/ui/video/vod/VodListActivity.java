/*
 * Shows a paged list of a programme's VOD episodes on top of the base toolbar-and-RecyclerView
 * activity, with VideoListPresenter as the data source. inject builds a video component from the
 * application component and a module made from this activity, and that fills mVideoListPresenter;
 * getIPresenters then hands the presenter to the base class. refresh and loadMore forward the base
 * class's top and dtop values together with the channel id, which is read from the intent on each
 * call. The presenter answers through the refresh and load callbacks of the base view.
 */
package com.evnedor.android.library.video.ui.video.vod;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.video.list.VideoListContract;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * VOD list of a programme (extras "id", the programme's VOD channel, and "toolbarTitile", its
 * name; "thumb", when there is one, heads the list as a picture): its episodes, paged, each with
 * cover, name and date; a tap opens the episode (VideoNavigation.videoListDetails).
 */
public class VodListActivity extends DefaultToolbarRecyclerviewActivity implements VideoListContract.View {

    @Inject
    protected VideoListPresenter mVideoListPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // This list is how the base activity learns which presenters belong to the screen; only
        // the injected list presenter is given.
        return ListUtil.<IPresenter>arrayList(mVideoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Each call builds a new component, with an AsynCallModule made from this activity, and
        // injects this activity's fields from it.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        String thumb = getIntent().getStringExtra("thumb");
        // An empty or missing "thumb" extra means no header at all; otherwise a full-width, 180 dp
        // tall, center-cropped image is set as the adapter's header.
        if (!TextUtils.isEmpty(thumb)) {
            ImageView header = new ImageView(this);
            header.setScaleType(ImageView.ScaleType.CENTER_CROP);
            header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this, 180)));
            GlideHelper.load(header, thumb);
            mAdapter.setHeaderView(header);
        }
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item_vod;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, VideoModel item) {
                        // The cover is loaded through GlideHelper.loadRound with 4 as the rounding
                        // argument.
                        GlideHelper.loadRound(helper.getView(R.id.item_icon), item.getImageUrl(), 4);
                        helper.setText(R.id.item_title, item.getName())
                                .setText(R.id.item_time, item.getCreateTime());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void refresh(int top) {
        // A refresh always sends dtop "0", which the presenter treats as a refresh, and top
        // becomes num: for example, top 20 sends num "20".
        mVideoListPresenter.getHotVideoList(getIntent().getStringExtra("id"), top + "", "0");
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // Both ints become strings by concatenation, so dtop 20 is sent as "20" and reported
        // through load; a dtop of 0 here would be reported as a refresh.
        mVideoListPresenter.getHotVideoList(getIntent().getStringExtra("id"), top + "", dtop + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoModel item = (VideoModel) adapter.getItem(position);
        // A null item, for a position getItem cannot map to data, ends the tap without navigating.
        if (item == null) {
            return;
        }
        VideoNavigation.videoListDetails(item);
    }

    /**
     * Likes are given on the episode's own screen.
     */
    @Override
    public void addZan(boolean success, VideoModel model) {
    }

    /**
     * Ignored for the same reason as addZan.
     */
    @Override
    public void deleteZan(boolean success, VideoModel model) {
    }
}
