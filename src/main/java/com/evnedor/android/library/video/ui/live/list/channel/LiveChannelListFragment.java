/*
 * DefaultRecyclerviewFragment asks this fragment for the adapter and calls refresh and loadMore.
 * Each request reads the "type" argument again and sends it, with the page size and offset, to
 * LiveChannelListPresenter. The answers arrive through the RecyclerViewConract.View methods of the
 * base class. A tap arrives through onItemClick and opens the tapped channel.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of the live channels of one live type (argument "type"), each row drawn by the
 * converter AdapterProvider holds for that type; a tap opens the channel
 * (VideoNavigation.liveMain).
 */
public class LiveChannelListFragment extends DefaultRecyclerviewFragment implements LiveChannelListContract.View {

    /**
     * Set by inject(); null until the component has run.
     */
    @Inject
    protected LiveChannelListPresenter mLiveChannelListPresenter;

    /**
     * The live type this list shows.
     */
    protected String type() {
        // Null when there are no arguments or no "type" key. That null then reaches
        // AdapterProvider and the request.
        return getArguments() == null ? null : getArguments().getString("type");
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Reads the field at call time, so it holds the presenter only once inject() has run.
        return ListUtil.<IPresenter>arrayList(mLiveChannelListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new component bound to this fragment through AsynCallModule and fills
        // mLiveChannelListPresenter.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // The row layout depends on the type, so the "type" argument must be set before the
        // adapter is asked for.
        return AdapterProvider.getAdapter(type());
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Returns null, adding no item decoration of its own.
        return null;
    }

    @Override
    protected void refresh(int top) {
        // dtop "0" makes the presenter deliver the answer as a refresh. top is sent as num, so top
        // 10 asks for 10 channels.
        mLiveChannelListPresenter.getLiveChannelList(type(), top + "", "0");
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // For example, top 10 with dtop 20 asks for the 10 channels after the first 20. A dtop of
        // 0 here would be treated as a refresh.
        mLiveChannelListPresenter.getLiveChannelList(type(), top + "", dtop + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every row to hold a LiveChannelModel. getItem returns null for a
        // position with no item, and that tap is ignored.
        LiveChannelModel item = (LiveChannelModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        VideoNavigation.liveMain(item);
    }
}
