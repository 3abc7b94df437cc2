/*
 * Spinner adapter that shows one centred text row per channel name. setDatas swaps in a new list
 * and signals the change, and a null list counts as empty. getView inflates and styles a TextView
 * row only when no recycled view is given; otherwise it reuses the recycled row and only resets
 * its text.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.R;

import java.util.List;

public class TitleSpinnerAdapte extends BaseAdapter {
    protected List<ChannelModel> datas;

    public void setDatas(List<ChannelModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list set the spinner has no rows, so getItem and getView are not reached.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ChannelModel getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView holder;
        Context context = parent.getContext();
        if (convertView == null) {
            // Colour, size, gravity and padding are applied only to a new row; a recycled row
            // keeps what it got when it was made.
            holder = (TextView) View.inflate(parent.getContext(), R.layout.item_baoliao_publish_type, null);
            holder.setTextColor(context.getResources().getColor(R.color.theme));
            holder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.setGravity(Gravity.CENTER);
            holder.setPadding(5, 5, 5, 5);
        } else {
            holder = (TextView) convertView;
        }

        // getItem returns null only when datas is null, and getCount already turns that case into
        // zero rows.
        holder.setText(getItem(position).getChannelName());
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports ID 0, so the id a selection listener receives carries no channel;
        // VideoPushActivity ignores it and uses the position.
        return 0;
    }

}
