/*
 * Keeps the rows in mData and calls notifyDataSetChanged after each add, addAll or clear. getView
 * creates a cell and attaches a ViewHolder as its tag only when no recycled view is offered;
 * otherwise it reuses the holder from the tag. In both cases it then hands the holder, position
 * and item to convert.
 */
package com.lnr.android.base.framework.ui.control.view.adapterview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for AdapterViews (GridView, ListView) over a list of T. Subclasses make the cell view
 * (createView) and fill it (convert); cells are recycled through a ViewHolder kept in the view's
 * tag.
 */
public abstract class BaseAdapterViewAdapter<T> extends BaseAdapter {
    /**
     * getData returns this same list, so changes made through it skip notifyDataSetChanged and the
     * caller has to notify.
     */
    protected final List<T> mData = new ArrayList<>();

    protected abstract View createView(ViewGroup parent, Context context, int viewType);

    protected abstract void convert(ViewHolder viewHolder, int position, T item);

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> items) {
        // A null list adds nothing, but listeners are still notified.
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The view type comes from getItemViewType, which BaseAdapter returns as 0 unless a
            // subclass overrides it.
            convertView = createView(parent, parent.getContext(), getItemViewType(position));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Assumes every recycled view was made by this method; a view without the holder tag
            // would give a null holder here.
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, position, getItem(position));
        return convertView;
    }

    /**
     * The views of one cell, looked up by id once and then cached.
     */
    public static class ViewHolder {
        private final View mItemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        public View getItemView() {
            return mItemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // A missing id is stored as null, and get treats that as uncached, so looking up an
            // absent id repeats findViewById each time. The unchecked cast means a wrong V type
            // fails with ClassCastException in the caller.
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        public ImageView getImageView(int id) {
            return getView(id);
        }

        public ViewHolder setText(int id, CharSequence text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }
    }
}
