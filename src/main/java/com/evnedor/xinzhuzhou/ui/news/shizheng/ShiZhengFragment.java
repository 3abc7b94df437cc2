/*
 * Shows a politics news list whose header is a four-column grid of channels. The base class's
 * refresh and loadMore hooks pass their requests, together with the CHID routing argument, to
 * ShiZhengPresenter. The presenter answers through refresh(PoliticsModel) for the first page and
 * through the base view's load for later pages. mShiZhengPresenter and CHID must both be set, by
 * inject and by the routing injector, before any request is made. Item clicks mark news as read,
 * post a status event and open the detail page. Channel clicks open either a channel route or a
 * subject list.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.xinzhuzhou.models.PoliticsChannleModle;
import com.evnedor.xinzhuzhou.models.PoliticsModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/news/shizheng")
public class ShiZhengFragment extends DefaultRecyclerviewFragment implements ShiZhengContract.View {
    /**
     * ShiZhengFragment$$ARouter$$Autowired fills this from the "CHID" argument. It is sent with
     * every refresh and load-more request.
     */
    @Autowired
    protected String CHID;

    @Inject
    ShiZhengPresenter mShiZhengPresenter;
    private ChannelAdapter mChannelAdapter;


    @Override
    protected void refresh(int id) {
        // The numeric id becomes the request's "top" value as a string, so 20 becomes "20".
        mShiZhengPresenter.refresh(CHID, id + "");
    }

    @Override
    protected void loadMore(int id, int page) {
        // id and page are sent as the "top" and "dtop" strings, so id 20 and page 2 give "20" and
        // "2".
        mShiZhengPresenter.loadMore(CHID, id + "", page + "");
    }

    @Override
    protected BaseQuickAdapter adapter() {
        //获取适配器
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        //获取item分割线
        return new DividerItemDecoration(getContext());
    }


    @Override
    protected List<IPresenter> getIPresenters() {
//我们这里使用了MVP，所以需要将我们的Presenter传到基类做统一管理
        return ListUtil.arrayList(mShiZhengPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        //使用了Dagger+mvp,所以这些也是必须的
        DaggerAppDagger
                .builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView(android.view.View rootView, @Nullable Bundle savedInstanceState) {
        // The base setup runs first. mAdapter is then used at the end of this method to hold the
        // channel grid as its header.
        super.initView(rootView, savedInstanceState);
        mChannelAdapter = new ChannelAdapter();
        FixGridView mChannelGridView = new FixGridView(getContext());
        // Four columns at full width and wrap-content height let the whole grid sit above the news
        // items as one header.
        mChannelGridView.setNumColumns(4);
        mChannelGridView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mChannelGridView.setAdapter(mChannelAdapter);
        mChannelGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                PoliticsChannleModle channleModle = mChannelAdapter.getItem(position);
                // Only the exact, case-sensitive string "True" opens the channel route with the
                // channel ID. Any other value, null included, opens the subject list by ID, with
                // an empty second argument and the channel name as the title.
                if ("True".equals(channleModle.getIsJumpChannle())) {
                    navigation("/app/news/shizheng/channel")
                            .withString("ID", channleModle.getID()).navigation();
                } else {
                    NewsNavigation.subjectOldList(channleModle.getID(), "", channleModle.getChannelName());
                }
            }
        });
        mAdapter.setHeaderView(mChannelGridView);
    }

    @Override
    public void refresh(PoliticsModel modle) {
        mSmartRefreshLayout.finishRefresh();
        //手动刷新就将加载更多设置成可用状态
        mSmartRefreshLayout.setEnableLoadMore(true);
        // The presenter passes null when the refresh request fails.
        if (modle == null) {
//            网络请求报错时判断下，如果适配器中是有数据的，那么不显示空布局，保持原有数据
            if (mAdapter.getItemCount() == 0) {
                //网络请求错误，显示空布局
                mStatusLayoutManager.showEmpty();
            }
        } else {
            mStatusLayoutManager.showContent();
            // Clearing before addAll makes the grid show only the latest channels. setNewData
            // replaces the news list rather than appending to it.
            mChannelAdapter.clear();
            mChannelAdapter.addAll(modle.getNewPoliticsChannle());
            mAdapter.setNewData(modle.getNewses());
        }
    }

    /**
     * 处理列表的点击事件，跳转到详情
     *
     * @param adapter       列表适配器
     * @param v             被点击的view
     * @param position      点击位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View v, int position) {
        super.onItemClick(adapter, v, position);
        NewsListModel listModel = (NewsListModel) adapter.getItem(position);
        // A null item stops here, without marking anything read or navigating.
        if (listModel == null) {
            return;
        }
        // The item is marked read locally, and an UpdateStatusEvent with status 1 is posted under
        // the key ChID-ResourceGUID before the detail page opens. For example, ChID "12" and GUID
        // "abc" give "12-abc".
        listModel.setIsRead(true);
        RxBus.getDefault().post(new UpdateStatusEvent(listModel.getChID()
                + "-" + listModel.getResourceGUID(), 1));
        NewsNavigation.listItemNavigation(listModel);
    }

    @Override
    protected <T> void handlerLoadMoreResult(boolean success, BaseQuickAdapter adapter, List<T> data, int page) {
        // Both indicators are stopped whatever the outcome, so neither spinner stays on screen.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // On failure the list and the load-more setting stay as they were. After load more is
        // turned off here, only a later refresh(PoliticsModel) turns it back on.
        if (success) {
            if (data == null || data.isEmpty()) {
                //没有更多数据了，需要将改属性设置成false,就不会再出现加载更多了
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                //将我们处理好的数据传递给适配器，新数据会自动显示到列表中，不用我们做额外的处理
                adapter.addData(data);
                //有数据就可以加载更多
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }
}
