/*
 * Adapts a list of LiveCommentModel to a BaseAdapter. setData swaps the list that getCount,
 * getItem and getView read from, and getView fills one row layout per comment, reusing convertView
 * when it is given. setData itself does not call notifyDataSetChanged.
 */
package com.evnedor.base.livelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.android.library.video.model.LiveCommentModel;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.image.load.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the live chat: each comment's avatar, nickname, time and text, in the list's order.
 */
public class ChatCommentAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    /**
     * Starts empty, so getCount is 0 before any setData.
     */
    private List<LiveCommentModel> mData = new ArrayList<>();

    public ChatCommentAdapter(LayoutInflater inflater, Context context) {
        mInflater = inflater;
    }

    public void setData(List<LiveCommentModel> data) {
        // Keeps the caller's list itself, so later changes to that list show up on the next
        // redraw.
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public LiveCommentModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a comment across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every field is set below, so a reused row keeps none of its previous comment's text.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.video_item_live_comment, parent, false);
        LiveCommentModel item = getItem(position);
        // The avatar is drawn as a circle from the user's icon url.
        GlideHelper.loadCircle(view.findViewById(R.id.item_icon), item.getUserIcon());
        ((TextView) view.findViewById(R.id.item_name)).setText(item.getUserNickName());
        ((TextView) view.findViewById(R.id.item_time)).setText(item.getCreateTime());
        ((TextView) view.findViewById(R.id.item_content)).setText(item.getCommentContent());
        return view;
    }
}
