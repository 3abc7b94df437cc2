/*
 * Vertical section view showing a banner and a two-column grid of VideoModel items drawn by
 * VideoAdapter, plus a visible "change batch" bar. A tap on an item opens
 * XZZNavigation.VideoDetailActivity with the whole list and the tapped index. The owner wires two
 * callbacks: HyhClickInterface, which receives the current item count and the code "14", and a
 * child-click listener passed on to the adapter. After handling a like elsewhere, the owner calls
 * notifyItemChanged, which bumps that item's like count.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoAdapter;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.youth.banner.Banner;

import java.util.List;

public class NewsVideoComponent extends LinearLayout {
    private VideoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;

    public NewsVideoComponent(Context context) {
        super(context);
        init(context);
    }

    /**
     * Called once from the constructor; it builds mAdapter, which setOnItemChildClickListener and
     * notifyItemChanged later use.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        ViewListen.setClick(findViewById(R.id.btn_more), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.LoadMoreActivity("视频", "14");
            }
        });
        mAdapter = new VideoAdapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two grid columns; for example, six videos fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Sends the entire loaded list plus the tapped index, so the detail screen gets
                // every loaded video and not only the tapped one.
                XZZNavigation.VideoDetailActivity(baseQuickAdapter.getData(), position);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("视频");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_shipin);
        mBanner = findViewById(R.id.banner);
        findViewById(R.id.ll_hyh).setVisibility(VISIBLE);
        // "change batch" button: hands the current item count on as the offset
        findViewById(R.id.ll_hyh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setHyhClickInterface may not have been called yet, so taps are ignored until a
                // callback is set.
                if (mHyhClickInterface == null) {
                    return;
                }
                // The count is sent as a string, for example eight loaded videos send "8" along
                // with "14".
                mHyhClickInterface.onHyhClick(mAdapter.getData().size() + "", "14");
            }
        });
    }

    public void setNewData(List<VideoModel> lModel) {
        mAdapter.setNewData(lModel);
    }

    public void setBanner(List<ADModel> data) {
        // line_banner is turned on only when ads are present and the bar is visible; this method
        // never hides it again.
        if (data != null && data.size() > 0 && findViewById(R.id.ll_hyh).getVisibility() == VISIBLE) {
            findViewById(R.id.line_banner).setVisibility(VISIBLE);
        }
        Utils.setBannerStyle(mBanner, data);
    }

    private static class Adapter extends BaseAdapter<VideoModel> {

        @Override
        protected ItemConverter<VideoModel> createItemConverter(int viewType) {
            return new ItemConverter<VideoModel>() {

                @Override
                public int layoutId() {
                    return R.layout.item_news_first_video;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, VideoModel item) {
                    holder.setText(R.id.tv_username, item.getUserName())
                            .setText(R.id.tv_pinglun_count, item.getCommentNum())
                            .setText(R.id.tv_collect_count, item.getGoodPoint())
                            .addOnClickListener(R.id.iv_pinglun)
                            .addOnClickListener(R.id.iv_share)
                            .addOnClickListener(R.id.iv_collect);
                    GlideHelper.loadCenterCropCircle(holder.getView(R.id.img2), item.getImgUrl(), 5);
                    GlideHelper.loadCircle(holder.getView(R.id.civ_user), item.getUserIcon());
                    holder.getView(R.id.iv_collect).setEnabled(!item.isZan());
                }
            };
        }

    }
    /**
     * Stays null until setHyhClickInterface is called; the bar's click handler checks for that.
     */
    private HyhClickInterface mHyhClickInterface;


    public void setHyhClickInterface(HyhClickInterface hyhClickInterface) {
        mHyhClickInterface = hyhClickInterface;
    }

    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Keeps the listener and registers it on the adapter, so taps on child views that VideoAdapter
     * registers reach the owner.
     */
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    }

    /**
     * pos must be a valid index into the adapter data. The like count is parsed, increased and
     * written back as a string, for example "12" becomes "13", the item is flagged liked, and its
     * cell is redrawn. A count that is not an integer, such as "1.2k", throws before any field
     * changes, so the model is left as it was.
     */
    public void notifyItemChanged(int pos) {
        try {
            VideoModel model = mAdapter.getData().get(pos);
            int count = Integer.parseInt(model.getGoodPoint());
            String strCount = (count + 1) + "";
            model.setZan(true);
            model.setGoodPoint(strCount);
            mAdapter.notifyItemChanged(pos);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
}
