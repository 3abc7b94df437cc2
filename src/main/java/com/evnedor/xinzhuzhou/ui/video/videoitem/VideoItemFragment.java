/*
 * Shows a two-column grid of videos for one channel, or the index feed when ID is "-1". Refresh
 * and load-more both call VideoItemPresenter.getData, which answers through the base fragment's
 * refresh and load. Tapping a cell opens the detail screen with the whole list. Tapping the like
 * button goes through the presenter's addZan, which calls back into addZan(boolean,int) here to
 * bump the shown count. An UpdateVideoItemEvent marks every loaded video with a matching ID as
 * liked. inject must run before any refresh so that mVideoItemPresenter is set.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateVideoItemEvent;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/videoitem")
public class VideoItemFragment extends DefaultRecyclerviewFragment implements VideoItemContract.View {

    @Autowired
    protected String ID;

    @Inject
    VideoItemPresenter mVideoItemPresenter;

    @Override
    protected void refresh(int page) {
        // "-1" selects the index feed. Putting the literal first means a null ID falls to the
        // channel branch instead of throwing. num is passed as "20", but the presenter's requests
        // send Resource.API.PAGE as num.
        if("-1".equals(ID)){
            mVideoItemPresenter.getData(true,true,ID,"0","20");
        }else {
            mVideoItemPresenter.getData(false,true,ID,"0","20");
        }
    }

    @Override
    protected void loadMore(int page, int offset) {
        if("-1".equals(ID)){
            // The base class's offset becomes dtop, so an offset of 20 is sent as "20". Refresh
            // always sends "0".
            mVideoItemPresenter.getData(true,false,ID,offset+"","20");
        }else{
            mVideoItemPresenter.getData(false,false,ID,offset+"","20");
        }
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new VideoAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Returning null means no decoration is added between grid cells.
        return null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mVideoItemPresenter);
    }

    @Override
    protected void initView(View root, @Nullable Bundle savedInstanceState) {
        super.initView(root, savedInstanceState);
        // A GridLayoutManager with span 2 lays the cells out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        registe(UpdateVideoItemEvent.class, new Consumer<UpdateVideoItemEvent>() {
            @Override
            public void accept(UpdateVideoItemEvent updateVideoItemEvent) throws Exception {
                // The loop checks every item and calls notifyDataSetChanged on each match.
                // Rebinding disables the like button through VideoAdapter. A loaded item with a
                // null ID would throw at equals.
                List<VideoModel> data = mAdapter.getData();
                for (VideoModel item : data) {
                    if (item.getID().equals(updateVideoItemEvent.getID())) {
                        item.setZan(true);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // The component is built with an AsynCallModule bound to this fragment, and injecting it
        // fills mVideoItemPresenter.
        DaggerAppDagger
                .builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The whole loaded list and the tapped index go to the detail screen, not only the tapped
        // item.
        XZZNavigation.VideoDetailActivity(adapter.getData(),position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only iv_collect is registered for child clicks in VideoAdapter. The position picks the
        // item whose ID is sent, and the same position comes back in addZan.
        if(view.getId() == R.id.iv_collect){
            VideoModel item = (VideoModel) adapter.getData().get(position);
            mVideoItemPresenter.addZan(item.getID(),position);
        }
    }

    @Override
    public void addZan(boolean result, int position) {
        // A false result, which includes a failed request in the presenter, leaves the item
        // unchanged and shows no toast.
        if(result){
            try{
                ToastHelper.toastDefault("点赞成功");
                VideoModel model = (VideoModel) mAdapter.getData().get(position);
                // goodPoint is stored as text, so "12" becomes "13". If the text is not a number,
                // the toast has already shown, but the item is neither marked liked nor redrawn.
                int count = Integer.parseInt(model.getGoodPoint());
                String strCount = count+1+"";
                model.setZan(true);
                model.setGoodPoint(strCount);
                mAdapter.notifyItemChanged(position);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
    }

}
