package com.lnr.android.base.framework.ui.control.view.recyclerview;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * RecyclerView adapter whose rows are drawn by ItemConverters: each view type (see
 * getDefItemViewType, 0 unless a subclass has several) gets its converter from
 * createItemConverter once; the converter names the row layout and binds items with their
 * position.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<ItemConverter<T>> mConverters = new SparseArray<>();

    public BaseAdapter() {
        super(0, null);
    }

    protected abstract ItemConverter<T> createItemConverter(int viewType);

    /**
     * The converter of this view type, made on first use.
     */
    protected ItemConverter<T> getItemConverter(int viewType) {
        ItemConverter<T> converter = mConverters.get(viewType);
        if (converter == null) {
            converter = createItemConverter(viewType);
            mConverters.put(viewType, converter);
        }
        return converter;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getItemConverter(viewType).layoutId());
    }

    /**
     * Data position of the item bound by this holder, from the adapter position.
     */
    protected int dataPosition(int adapterPosition) {
        return adapterPosition - getHeaderLayoutCount();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        int dataPosition = dataPosition(position);
        getItemConverter(holder.getItemViewType()).convert(holder, dataPosition, getItem(dataPosition));
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        int dataPosition = dataPosition(helper.getLayoutPosition());
        getItemConverter(helper.getItemViewType()).convert(helper, dataPosition, item);
    }
}
