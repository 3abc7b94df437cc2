/*
 * Adapter for the module grid: it inflates one cell layout per item and binds each model's
 * drawable resource and name to the icon and the title.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.CircleModuleModel;
import com.lnr.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

public class ModuleAdapter extends BaseAdapterViewAdapter<CircleModuleModel> {
    @Override
    protected View createView(ViewGroup parent, Context context, int itemViewType) {
        // attachToRoot is false because the parent only supplies layout params; the grid adds the
        // returned view itself.
        return LayoutInflater.from(context)
                .inflate(R.layout.item_circle_module, parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, int position, CircleModuleModel item) {
        // getRes() must return a valid drawable resource id, or setImageResource cannot load it.
        holder.getImageView(R.id.item_icon).setImageResource(item.getRes());
        holder.setText(R.id.item_title, item.getName());
    }
}
