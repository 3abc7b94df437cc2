/*
 * Builds the services screen from one server response. inject wires a component that supplies the
 * presenter, afterInitView applies the title and asks the presenter for the modules, and the
 * presenter answers through GetIndexMouble. That callback groups the modules by type into one
 * adapter per type in adapters, and addaddComponents turns chosen adapters into titled grids
 * inside frameLayout through addComponent. The status layout shows an error on failure, empty when
 * no section was added, and content otherwise; retry repeats the request.
 */
package com.evnedor.android.library.modules.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.R;
import com.evnedor.android.library.modules.dagger.DaggerModulesDagger;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lnr.android.base.framework.ui.control.view.Toolbar;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The service modules screen (服务): under a toolbar titled by title (the argument "title" unless
 * a subclass sets it before afterInitView), the site's modules in sections, one grid per module
 * type (types 1 to 6 are kept; addaddComponents decides which sections show, in which order and
 * under which titles). A module opens where it leads (ModulesNavigation.modulesItem).
 */
public class ModulesMainFragment extends EmptyStatusFragment implements ModulesMainContract.View {
    /**
     * Set during inject by ModulesMainFragment_MembersInjector; repeated injects through one
     * component give the same presenter.
     */
    @Inject
    protected ModulesMainPresenter mModulesMainPresenter;

    /**
     * initView replaces this with the "title" argument whenever arguments exist, even with null
     * when that key is absent.
     */
    protected String title;
    protected Toolbar mToolbar;
    /**
     * The column the sections are added to.
     */
    protected LinearLayout frameLayout;
    /**
     * The modules of each type.
     */
    protected SparseArray<BaseAdapter<ModulesModel>> adapters = new SparseArray<>();

    @Override
    protected int rootLayoutResId() {
        return R.layout.root_layout_toolbar;
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.modules_fragment_main;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mModulesMainPresenter);
    }

    /**
     * Each call builds a fresh component with a new AsynCallModule bound to this fragment.
     */
    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerModulesDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    public Toolbar toolbar() {
        return mToolbar;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        // A tab of the home screen: nothing to go back to.
        mToolbar.setLeftVisibility(false, false, false);
        frameLayout = findViewById(R.id.layout_container);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        }
        // The first load starts after the title is applied; the answer arrives in GetIndexMouble.
        mModulesMainPresenter.GetIndexMouble();
    }

    @Override
    protected void retry() {
        mModulesMainPresenter.GetIndexMouble();
    }

    @Override
    public void GetIndexMouble(boolean success, String info, List<ModulesModel> data) {
        // On failure the current sections are left as they are and the error state shows; info is
        // not used.
        if (!success) {
            mStatusLayoutManager.showError();
            return;
        }
        // Both are cleared so a retry rebuilds the sections from scratch instead of appending to
        // the old grids.
        frameLayout.removeAllViews();
        adapters.clear();
        for (ModulesModel model : data) {
            int type = NumberUtil.parseInt(model.getModuleType());
            // Types outside 1 to 6 are skipped, so a module of type 7 appears nowhere, and types 5
            // and 6 show only if an override of addaddComponents adds them.
            if (type < 1 || type > 6) {
                continue;
            }
            // Adapters are created lazily, so a type with no modules has no entry; adapters.get
            // then returns null, which addComponent treats as nothing to add.
            BaseAdapter<ModulesModel> adapter = adapters.get(type);
            if (adapter == null) {
                adapter = new ModulesModelAdapter();
                adapters.put(type, adapter);
            }
            // Within a type, modules keep the order of the response.
            adapter.addData(model);
        }
        addaddComponents();
        // The child count decides emptiness, not the data size: a response whose modules all have
        // type 5, 6 or an out-of-range type shows empty under the default sections.
        if (frameLayout.getChildCount() == 0) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
    }

    /**
     * The sections, in order: 交通出行 (type 1), 便民生活 (2), 休闲娱乐 (3), 综合服务 (4).
     */
    protected void addaddComponents() {
        addComponent("交通出行", adapters.get(1));
        addComponent("便民生活", adapters.get(2));
        addComponent("休闲娱乐", adapters.get(3));
        addComponent("综合服务", adapters.get(4));
    }

    /**
     * Adds a titled four-column grid of the adapter's modules; an empty or missing one adds
     * nothing.
     */
    protected void addComponent(String Title, BaseAdapter<ModulesModel> adapter) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // Inflated against frameLayout for its layout params but not attached; addView at the end
        // attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_modules_item, frameLayout, false);
        RecyclerView recyclerView = view.findViewById(R.id.RecyclerView);
        // Four columns: for example, 6 modules fill one row of 4 and a second row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        ((TextView) view.findViewById(R.id.text_title)).setText(Title);
        // The listener is set on each adapter as its section is added; the click handler's own
        // adapter parameter is the clicked one, and a null item at that position is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModulesModel item = (ModulesModel) adapter.getItem(position);
                if (item != null) {
                    itemClick(item);
                }
            }
        });
        frameLayout.addView(view);
    }

    /**
     * Passes no share text, so web modules get GlobalConfig.SHARE_CONTENT_SPARE; a subclass can
     * override this to change what a click does.
     */
    protected void itemClick(ModulesModel model) {
        ModulesNavigation.modulesItem(model, null);
    }
}
