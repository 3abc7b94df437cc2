/*
 * Wraps a DTAdverView that cycles through news items supplied by a JDViewAdapter. init only
 * inflates the layout and finds the view. setNewsData builds the adapter, forwards item taps to
 * the caller's ThisListener, starts the view and makes the iv_click button click the view's first
 * child.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.view.DTAdverView;
import com.evnedor.xinzhuzhou.ui.view.JDViewAdapter;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;

import java.util.List;

public class PaoMaDengComponent extends LinearLayout {
    private JDViewAdapter mAdapter;
    private DTAdverView mDtAdverView;

    public PaoMaDengComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_paomadeng, this);
        mDtAdverView = findViewById(R.id.mDtAdverView);
    }

    private ThisListener listener;

    /**
     * Each call builds a new adapter, calls start again and re-registers the iv_click handler, so
     * the latest call decides both the data and the listener.
     */
    public void setNewsData(List<NewsListModel> allHeadList, ThisListener listener) {
        this.listener = listener;
        mAdapter = new JDViewAdapter(getContext(), allHeadList);
        mAdapter.setOnItemClick(new JDViewAdapter.OnItemClick() {
            @Override
            public void onItemClick(NewsListModel lModel) {
                // This reads the method parameter, which shadows the field; a null listener is
                // allowed and its taps are simply dropped.
                if (listener != null) {
                    listener.onItemClick(lModel);
                }
            }
        });
        mDtAdverView.setAdapter(mAdapter);
        mDtAdverView.start();
        ViewListen.setClick(findViewById(R.id.iv_click), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                try {
                    // Clicks whichever child currently sits at index 0; if there is no child yet,
                    // the null child's exception is swallowed and the tap does nothing.
                    mDtAdverView.getChildAt(0).performClick();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Callback that receives the NewsListModel behind a tapped item.
     */
    public interface ThisListener {
        void onItemClick(NewsListModel lModel);
    }
}
