/*
 * Customises the shared modules main screen for this app: a white-on-theme toolbar and status bar,
 * a fixed title, a light grey content background, and module sections laid out as four-column
 * grids. addaddComponents chooses which adapters become sections and in what order. addComponent
 * inflates one titled grid per adapter and appends it to frameLayout. Tapping a grid cell forwards
 * the clicked ModulesModel to the inherited itemClick.
 */
package com.evnedor.xinzhuzhou.ui.modules;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.uitl.ImmersionBarUtil;

@Route(path = "/app/modules")
public class ModulesFragment extends ModulesMainFragment {
    @Override
    protected void initImmersionBar(boolean isToolBar) {
        // Uses a non-immersive bar on the theme colour with light status-bar text, including the
        // Flyme-specific font colour call.
        mImmersionBar = ImmersionBarUtil.buildNotImmersion(this)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .statusBarColor(R.color.theme);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The title and toolbar styling are set before super.afterInitView, so the base
        // initialisation runs with them in place; the background colour is applied after the base
        // call returns.
        title = "服务";
        toolbar().getTitle().setTextColor(Color.WHITE);
        toolbar().setBackgroundResource(R.color.theme);
        super.afterInitView(view, savedInstanceState);
        frameLayout.setBackgroundColor(Color.parseColor("#f0f0f0"));
    }

    @Override
    protected void addComponent(String Title, BaseAdapter<ModulesModel> adapter) {
        // Adapters that are null or hold no items produce no section, so an empty category leaves
        // no bare header on screen.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // Inflated with attachToRoot false so frameLayout's layout params apply, but the view is
        // added only at the end, once it is fully configured.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_modules_item, frameLayout, false);
        RecyclerView recyclerView = view.findViewById(R.id.RecyclerView);
        // Four columns per row; nested scrolling is off so the grid moves with its container
        // instead of scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        ((TextView) view.findViewById(R.id.text_title)).setText(Title);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cell's model is looked up by position; a null item is ignored rather than
                // passed to itemClick.
                ModulesModel item = (ModulesModel) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                itemClick(item);
            }
        });
        frameLayout.addView(view);
    }

    @Override
    protected void addaddComponents() {
        // Sections are appended in call order, so the adapter at index 6 is shown first, followed
        // by indices 1 to 4; any index not listed here gets no section from this method.
        addComponent("交通出行", adapters.get(6));
        addComponent("便民生活", adapters.get(1));
        addComponent("休闲娱乐", adapters.get(2));
        addComponent("综合服务", adapters.get(3));
        addComponent("其他", adapters.get(4));
    }

}
