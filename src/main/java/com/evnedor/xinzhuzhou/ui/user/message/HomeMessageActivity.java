/*
 * Shows a paged list of home messages, each with a title, creation time and logo, and opens the
 * related news detail when a row is tapped. refresh and loadMore ask HomeMessagePresenter for
 * data, and the presenter sends results back through the inherited refresh and load view methods.
 * The presenter is supplied by inject, and the title comes from the 'title' extra through the
 * router.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.HomeMessageModel;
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

@Route(path = "/app/user/message")
public class HomeMessageActivity extends DefaultToolbarRecyclerviewActivity implements HomeMessageContract.View {

    @Inject
    HomeMessagePresenter mPresenter;

    @Autowired
    protected String title;


    @Override
    public String digest() {
        // Returns the routed title with no fallback, so a missing extra yields null.
        return title;
    }

    @Override
    protected void refresh(int page) {
        // Always requests with dtop '0' and ignores page, so a refresh fetches the first batch no
        // matter how far the list has been scrolled.
        mPresenter.getData(true, "0");
    }

    @Override
    protected void loadMore(int page, int dtop) {
        // Passes the base class's dtop as text, so 20 becomes '20'; the false flag makes the
        // presenter answer through load rather than refresh.
        mPresenter.getData(false, dtop + "");
    }

    @Override
    protected BaseAdapter adapter() {
        return new BaseAdapter<HomeMessageModel>() {
            @Override
            protected ItemConverter<HomeMessageModel> createItemConverter(int viewType) {
                return new ItemConverter<HomeMessageModel>() {
                    @Override
                    public void convert(BaseViewHolder holder, int position, HomeMessageModel model) {
                        holder.setText(R.id.tv_title, model.getTitle());//主标题
                        // The second text line shows the creation time, not the message content.
                        holder.setText(R.id.tv_content, model.getCreateTime());
                        GlideHelper.load(holder.getView(R.id.iv_logo), model.getNewsLogo());

                    }

                    @Override
                    public int layoutId() {
                        return R.layout.item_home_message;
                    }
                };
            }
        };
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // mPresenter is set only by inject, so this list holds a non-null presenter only after
        // inject has run.
        return ListUtil.arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a component with an AsynCallModule tied to this activity and injects this
        // activity's fields, including mPresenter.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // BaseQuickAdapter.getItem returns null for an out-of-range position, and the check below
        // turns that case into a no-op.
        HomeMessageModel item = (HomeMessageModel) adapter.getItem(position);

        if (item == null) {
            return;
        }

        NewsListModel newsListModel = new NewsListModel();
        // Only the news GUID is taken from the message; the resource type is left empty before the
        // model goes to NewsNavigation.details.
        newsListModel.setResourceType("");
        newsListModel.setResourceGUID(item.getNewsGuid());

        NewsNavigation.details(newsListModel);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Supplies no item decoration for this list.
        return null;
    }

}
