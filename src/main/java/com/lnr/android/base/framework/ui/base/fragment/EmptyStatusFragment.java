package com.lnr.android.base.framework.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;

/**
 * Fragment whose content sits in a StatusLayoutManager: loading at first, then content, empty or
 * error as the screen says; a tap on the error state runs retry(). The content is
 * contentLayoutResId (or contentView). With a root layout (rootLayoutResId) the content goes into
 * the root's layout_content view; a root without one is the whole screen itself, and then its
 * SmartRefreshLayout (or, without one, the root) is what the states cover.
 */
public abstract class EmptyStatusFragment extends BaseFragment {
    protected StatusLayoutManager mStatusLayoutManager;

    /**
     * Layout of the content; 0 when contentView builds it.
     */
    protected abstract int contentLayoutResId();

    /**
     * Loads the screen's data again after an error.
     */
    protected void retry() {
    }

    /**
     * Layout of the whole screen around the content, 0 for none.
     */
    protected int rootLayoutResId() {
        return 0;
    }

    /**
     * The content view; by default the inflated contentLayoutResId.
     */
    protected View contentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(contentLayoutResId(), container, false);
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                retry();
            }
        };
        int rootLayoutResId = rootLayoutResId();
        if (rootLayoutResId == 0) {
            mStatusLayoutManager = new StatusLayoutManager(contentView(inflater, container), retry);
            return mStatusLayoutManager.getRootLayout();
        }
        ViewGroup root = (ViewGroup) inflater.inflate(rootLayoutResId, container, false);
        ViewGroup holder = root.findViewById(R.id.layout_content);
        if (holder != null) {
            View content = contentView(inflater, holder);
            holder.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mStatusLayoutManager = new StatusLayoutManager(content, retry);
            return root;
        }
        View target = root.findViewById(R.id.SmartRefreshLayout);
        if (target == null) {
            mStatusLayoutManager = new StatusLayoutManager(root, retry);
            return mStatusLayoutManager.getRootLayout();
        }
        mStatusLayoutManager = new StatusLayoutManager(target, retry);
        return root;
    }
}
