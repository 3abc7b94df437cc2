/*
 * Binds each politics channel model to one inflated grid item, showing its image and channel name;
 * the fragment refills it on every successful refresh and reads items back from it on click.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.PoliticsChannleModle;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

public class ChannelAdapter extends BaseAdapterViewAdapter<PoliticsChannleModle> {

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // adding the row to the adapter view.
        return LayoutInflater.from(context).inflate(R.layout.item_politics_channle,parent,false);
    }

    @Override
    protected void convert(ViewHolder viewHolder, int position, PoliticsChannleModle item) {
        GlideHelper.load(viewHolder.getView(R.id.item_icon),item.getImageUrl());
        viewHolder.setText(R.id.item_title,item.getChannelName());
    }
}
