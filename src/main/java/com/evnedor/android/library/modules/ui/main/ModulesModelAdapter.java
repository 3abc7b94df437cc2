/*
 * Renders each ModulesModel as a grid cell: the converter, the same for any view type, inflates
 * modules_item_grid and fills in its icon and name. ModulesMainFragment creates one such adapter
 * per module type and sets it on a four-column grid.
 */
package com.evnedor.android.library.modules.ui.main;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * Grid of service modules: each entry its icon over its name.
 */
public class ModulesModelAdapter extends BaseAdapter<ModulesModel> {

    @Override
    protected ItemConverter<ModulesModel> createItemConverter(int viewType) {
        // The same converter is returned whatever viewType is, so every cell uses one layout.
        return new ItemConverter<ModulesModel>() {
            @Override
            public int layoutId() {
                return R.layout.modules_item_grid;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, ModulesModel item) {
                ImageView icon = helper.getView(R.id.item_icon);
                // A null or empty icon url shows the built-in icon_app instead of asking
                // GlideHelper to load it.
                if (TextUtils.isEmpty(item.getModuleIcon())) {
                    icon.setImageResource(R.drawable.icon_app);
                } else {
                    GlideHelper.load(icon, item.getModuleIcon());
                }
                // A null name is shown as an empty string.
                helper.setText(R.id.item_name, item.getModuleName() == null ? "" : item.getModuleName());
            }
        };
    }
}
