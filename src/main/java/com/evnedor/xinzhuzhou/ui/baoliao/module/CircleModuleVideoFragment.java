/*
 * Shows the same hot-video list as JiaoyuActivity, but as a fragment, and is used as the first tab
 * of CircleModuleActivity. CHID comes from the fragment's arguments through router autowiring, and
 * the presenter comes from Dagger. refresh and loadMore send CHID, the page as text and a last id
 * to the presenter, whose results return through VideoListContract.View. Tapping a cell opens that
 * video's detail page, and thumbnails are drawn with rounded corners.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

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
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/circle/modules/video")
public class CircleModuleVideoFragment extends DefaultRecyclerviewFragment implements VideoListContract.View {

    /**
     * Null when the arguments bundle has no CHID entry; passed to the presenter as is.
     */
    @Autowired
    protected String CHID;

    @Inject
    protected VideoListPresenter mVideoListPresenter;

    @Override
    protected void refresh(int page) {
        // Refresh resets the last id to "0": page 1 gives (CHID, "1", "0").
        mVideoListPresenter.getHotVideoList(CHID, page + "", "0");
    }

    @Override
    protected void loadMore(int page, int lastId) {
        // Page 2 after last id 40 gives (CHID, "2", "40").
        mVideoListPresenter.getHotVideoList(CHID, page + "", lastId + "");
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // The list carries null if it is read before inject has run.
        return ListUtil.arrayList(mVideoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // AsynCallModule receives this fragment; the built component fills mVideoListPresenter
        // through CircleModuleVideoFragment_MembersInjector.
        DaggerAppDagger
                .builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {

                    @Override
                    public void convert(BaseViewHolder helper, int position, VideoModel item) {
                        // A corner radius of 4 goes to loadRound, so thumbnails are rounded,
                        // unlike the plain load in JiaoyuActivity.
                        GlideHelper.loadRound(helper.getView(R.id.item_icon), item.getImageUrl(), 4);

                        helper.setText(R.id.item_title, item.getName());
                    }

                    @Override
                    public int layoutId() {
                        return R.layout.item_circle_module_video;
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
        // A null item means the position lies outside the data, and the tap is then ignored.
        VideoModel data = (VideoModel) adapter.getItem(position);
        if (data == null) return;

        VideoNavigation.videoListDetails(data);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }
}
