/*
 * A toolbar screen whose whole content is a RecyclerView built in code. initView makes it a
 * four-column grid, fills an inline adapter from the serialized channel list extra and handles
 * taps. A tap posts HomeSelectedTabEvent with the channel's id over RxBus and then finishes. The
 * event is the only link back: no activity result is set. No presenters or injection are used.
 */
package com.evnedor.android.library.news.ui.subscription;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.event.HomeSelectedTabEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

/**
 * The news home's channels (route NewsNavigation.SUBSCRIPTION; the "channels" extra, the home's
 * channel list) as a grid; tapping one goes back to the home showing that channel's tab.
 */
@Route(path = "/news/subscription")
public class NewsSubscriptionActivity extends ToolbarActivity {
    /**
     * Created in contentView(); initView expects it to exist already when it sets the layout
     * manager and adapter.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected View contentView() {
        mRecyclerView = new RecyclerView(this);
        // The RecyclerView is the screen's entire content, so its background is the screen's
        // background.
        mRecyclerView.setBackgroundResource(R.color.white);
        return mRecyclerView;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mToolbar.setTitle("频道");
        // Four channels per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // createItemConverter ignores viewType, so every row uses the same one-text converter.
        BaseAdapter<ChannelModel> adapter = new BaseAdapter<ChannelModel>() {
            @Override
            protected ItemConverter<ChannelModel> createItemConverter(int viewType) {
                return new ItemConverter<ChannelModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.news_item_channel;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, ChannelModel item) {
                        helper.setText(R.id.item_title, item.getChannelName());
                    }
                };
            }
        };
        // Unchecked cast: the extra must be a serializable List of ChannelModel. Because of
        // erasure, a list holding other types fails only when a row is bound or tapped.
        adapter.setNewData((List<ChannelModel>) getIntent().getSerializableExtra("channels"));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside the data gives null, so such a tap is ignored.
                ChannelModel channel = (ChannelModel) adapter.getItem(position);
                if (channel == null) {
                    return;
                }
                // finish() comes right after posting, so the screen closes once the event is sent.
                RxBus.getDefault().post(new HomeSelectedTabEvent(channel.getID()));
                finish();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }
}
