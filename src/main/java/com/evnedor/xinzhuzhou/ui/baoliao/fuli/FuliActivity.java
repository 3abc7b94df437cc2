/*
 * Shows a toolbar list screen titled 福利 that opens straight into its empty state. Its refresh and
 * load-more hooks send no request, so the list never gets items and the empty view set in initView
 * is what stays on screen; the screen is reached through the router path on the class.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.fuli;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

@Route(path = "/app/circle/fuli")
public class FuliActivity extends DefaultToolbarRecyclerviewActivity {

    @Override
    protected void refresh(int page) {

    }

    @Override
    protected void loadMore(int page, int lastId) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected BaseAdapter adapter() {
        return new BaseAdapter<String>() {
            @Override
            protected ItemConverter<String> createItemConverter(int viewType) {
                return null;
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("福利");
        // Called after super.initView so the base setup runs first; since no load is ever started,
        // nothing replaces this empty view.
        mStatusLayoutManager.showEmpty();
    }
}
