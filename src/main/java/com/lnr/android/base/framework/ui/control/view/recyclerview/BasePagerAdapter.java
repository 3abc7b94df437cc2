package com.lnr.android.base.framework.ui.control.view.recyclerview;

/**
 * BaseAdapter for an endless carousel: with data it reports Integer.MAX_VALUE rows and row n shows
 * item n % size, so the list can be scrolled round in both directions. Click listeners get the raw
 * row position; callers take it modulo getData().size().
 */
public abstract class BasePagerAdapter<T> extends BaseAdapter<T> {

    @Override
    public int getItemCount() {
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(dataPosition(position));
    }

    @Override
    protected int dataPosition(int adapterPosition) {
        int size = getData().size();
        return size == 0 ? adapterPosition : adapterPosition % size;
    }
}
