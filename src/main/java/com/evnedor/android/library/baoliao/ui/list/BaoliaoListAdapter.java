package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * Adapter of a report list; rows are drawn by DefaultBaoliaoItem unless a subclass gives its own
 * converter.
 */
public class BaoliaoListAdapter extends BaseAdapter<BaoliaoModel> {

    @Override
    protected ItemConverter<BaoliaoModel> createItemConverter(int type) {
        return new DefaultBaoliaoItem(false);
    }
}
