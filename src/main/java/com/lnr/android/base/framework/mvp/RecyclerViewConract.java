package com.lnr.android.base.framework.mvp;

import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Contract for a paged list screen: the presenter hands each page back either as a refresh (the
 * first page, replacing the list) or as a load (the next page, appended).
 */
public interface RecyclerViewConract {

    interface View extends IView {
        /**
         * success false comes with a null list; message may be empty or null.
         */
        void refresh(boolean success, String message, List list);

        void load(boolean success, String message, List list);
    }
}
