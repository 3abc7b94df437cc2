package com.evnedor.xinzhuzhou.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.R;

import java.util.List;

/**
 * Headlines for a DTAdverView: makes the row view of one headline (item_paomadeng) and binds a
 * news item to it; a tap on the row hands that item to the OnItemClick.
 */
public class JDViewAdapter {

    public interface OnItemClick {
        void onItemClick(NewsListModel lModel);
    }

    private final Context mContext;
    private final List<NewsListModel> mDatas;
    private OnItemClick mOnItemClick;

    public JDViewAdapter(Context context, List<NewsListModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public NewsListModel getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * A new, unbound row for parent.
     */
    public View getView(DTAdverView parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_paomadeng, parent, false);
    }

    public void setItem(View view, final NewsListModel data) {
        ((TextView) view.findViewById(R.id.item_title)).setText(data.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(data);
                }
            }
        });
    }
}
