package com.lnr.android.base.framework.common.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lnr.android.base.framework.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Share menu at the bottom of the screen: one entry (UmengAction) per platform and a cancel
 * button. Built with a web page, a tap shares that page to the platform (telling an
 * OnShareListener given to show, if any); built with an item listener, a tap goes to the listener
 * instead, which reads the UmengAction from the adapter. Either way the menu then closes.
 */
public class ShareMenu extends Dialog {

    public interface OnShareListener {
        void onShare(SHARE_MEDIA platform);
    }

    private final Activity mActivity;
    private final UMWeb mWeb;
    private final BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private OnShareListener mOnShareListener;

    public ShareMenu(Activity activity, UMWeb web) {
        this(activity, web, null);
    }

    public ShareMenu(Activity activity, BaseQuickAdapter.OnItemClickListener listener) {
        this(activity, null, listener);
    }

    private ShareMenu(Activity activity, UMWeb web, BaseQuickAdapter.OnItemClickListener listener) {
        super(activity);
        mActivity = activity;
        mWeb = web;
        mItemClickListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static List<UmengAction> actions() {
        List<UmengAction> actions = new ArrayList<>();
        actions.add(new UmengAction(SHARE_MEDIA.WEIXIN, "微信"));
        actions.add(new UmengAction(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        actions.add(new UmengAction(SHARE_MEDIA.QQ, "QQ"));
        actions.add(new UmengAction(SHARE_MEDIA.QZONE, "QQ空间"));
        actions.add(new UmengAction(SHARE_MEDIA.SINA, "新浪微博"));
        return actions;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mActivity.getResources().getDisplayMetrics());
    }

    private View createView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(mActivity);
        title.setText("分享到");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(mActivity.getResources().getColor(R.color.textcolor_Body1));
        title.setPadding(0, dp(12), 0, dp(12));
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final List<UmengAction> actions = actions();
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, actions.size()));
        BaseQuickAdapter<UmengAction, BaseViewHolder> adapter = new BaseQuickAdapter<UmengAction, BaseViewHolder>(actions) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setId(android.R.id.text1);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                item.setTextColor(mActivity.getResources().getColor(R.color.textcolor_Body2));
                item.setPadding(0, dp(16), 0, dp(16));
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return createBaseViewHolder(item);
            }

            @Override
            protected void convert(BaseViewHolder helper, UmengAction item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(adapter, view, position);
                    return;
                }
                UmengAction action = (UmengAction) adapter.getItem(position);
                if (action == null) {
                    return;
                }
                if (mOnShareListener != null) {
                    mOnShareListener.onShare(action.getType());
                }
                UMengShare.share(mActivity, action.getType(), mWeb);
            }
        });
        recyclerView.setAdapter(adapter);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setTextColor(mActivity.getResources().getColor(R.color.textcolor_Body1));
        cancel.setBackgroundColor(mActivity.getResources().getColor(R.color.background));
        cancel.setPadding(0, dp(12), 0, dp(12));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Shows the menu; listener hears the platform picked before the page is shared.
     */
    public void show(OnShareListener listener) {
        mOnShareListener = listener;
        show();
    }
}
