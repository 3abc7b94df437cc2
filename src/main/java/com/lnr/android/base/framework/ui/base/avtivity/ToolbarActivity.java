package com.lnr.android.base.framework.ui.base.avtivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.control.view.Toolbar;

/**
 * Activity with the framework's Toolbar above its content (contentView()). The route extra
 * "toolbarTitile" (kept in toolbarTitile) is the toolbar's first title. A screen may give its whole
 * layout instead (rootLayoutResId): its Toolbar is the view with id toolbar, and contentView() goes
 * into its layout_content view if it has one.
 */
public abstract class ToolbarActivity extends BaseActivity {
    protected Toolbar mToolbar;
    protected String toolbarTitile;

    protected abstract View contentView();

    /**
     * Layout of the whole screen, 0 for the toolbar built in code over the content.
     */
    protected int rootLayoutResId() {
        return 0;
    }

    @Override
    protected void setContentView() {
        toolbarTitile = getIntent().getStringExtra("toolbarTitile");
        int rootLayoutResId = rootLayoutResId();
        if (rootLayoutResId == 0) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mToolbar = new Toolbar(this);
            mToolbar.setId(R.id.toolbar);
            root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(contentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            View root = View.inflate(this, rootLayoutResId, null);
            mToolbar = root.findViewById(R.id.toolbar);
            ViewGroup holder = root.findViewById(R.id.layout_content);
            if (holder != null) {
                holder.addView(contentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setContentView(root);
        }
        if (toolbarTitile != null && mToolbar != null) {
            mToolbar.setTitle(toolbarTitile);
        }
    }

    public Toolbar toolbar() {
        return mToolbar;
    }
}
