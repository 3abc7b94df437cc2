/*
 * Shows programs in a two-column grid, with each cell holding a program's name and logo, and opens
 * a program's child video list when a cell is tapped. The base recyclerview fragment drives paging
 * by calling refresh and loadMore. Both calls forward an offset to the injected JiemuPresenter,
 * which pushes the results back through the view contract. mJiemuPresenter stays null until inject
 * has run, so inject must come before any paging call. getIPresenters hands that same presenter to
 * the base class.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.JiemuModel;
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

@Route(path = "/app/jiemu")
public class JiemuFragment
        extends DefaultRecyclerviewFragment
        implements JiemuContract.View {
    @Inject
    JiemuPresenter mJiemuPresenter;

    @Override
    protected void initView(android.view.View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Set after super.initView, so the two-column grid is the layout manager in effect for
        // this screen.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    protected void refresh(int top) {
        // A refresh always asks for offset "0" whatever top is. The true flag makes the presenter
        // answer through view().refresh.
        mJiemuPresenter.getJiemuList(true, "0");
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // The offset is sent as text, so dtop 20 becomes "20". The false flag routes the answer to
        // view().load.
        mJiemuPresenter.getJiemuList(false, dtop + "");
    }

    @Override
    protected BaseAdapter adapter() {
        // Every row gets the same converter and layout, whatever viewType is.
        return new BaseAdapter<JiemuModel>() {
            @Override
            protected ItemConverter<JiemuModel> createItemConverter(int viewType) {
                return new ItemConverter<JiemuModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_index_vedio;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, JiemuModel jiemuModel) {
                        holder.setText(R.id.item_title, jiemuModel.getProgramName());
                        // The program name goes to item_title and the program logo URL to
                        // item_image.
                        GlideHelper.loadCenterCropCircle(holder.getView(R.id.item_image), jiemuModel.getProgramLogo(), 5);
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
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        super.onItemClick(adapter, view, position);

        // The item is read from the fragment's own mAdapter at the tapped position. A null entry
        // ends the click without navigating.
        JiemuModel item = (JiemuModel) mAdapter.getData().get(position);
        if (item == null) {
            return;
        }
        // Opens the child list by the program's ID and name, passing null as the third argument.
        VideoNavigation.vodListChild(item.getID(), item.getProgramName(), null);
    }


    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mJiemuPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the app component with an AsynCallModule bound to this fragment and injects
        // mJiemuPresenter. This call is what makes the presenter field non-null.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
