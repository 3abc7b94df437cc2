/*
 * Binds VideoModel items to the short-video page layout: avatar, "@"-prefixed user name, HTML
 * intro, and the comment, like and share counts. Clicks on the like button, avatar, share icon and
 * comment icon are registered with holder.addOnClickListener. A tap on the comment input calls the
 * OnCommentNumChange listener instead. Each bound holder is also stored by position, so callers
 * can reach a page's views later through getViewHolderMap.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.HashMap;
import java.util.Map;

public class ShortVideoDetialAdapter extends BaseAdapter<VideoModel> {
    @Override
    protected ItemConverter<VideoModel> createItemConverter(int viewType) {
        return new ItemConverter<VideoModel>() {

            @Override
            public void convert(final BaseViewHolder holder, final int position,
                                final VideoModel smallVideoModel) {
                // A later bind at the same position replaces the earlier holder in the map.
                viewHolderMap.put(position, holder);
                GlideHelper.loadCircle(holder.getView(R.id.usercenter_usericon), smallVideoModel
                        .getUserIcon());
                // A null intro is shown as an empty string, and any HTML tags in the intro are
                // rendered by Html.fromHtml.
                holder.setText(R.id.user_name, "@" + smallVideoModel.getUserName()).setText(R.id
                        .jianjie, Html.fromHtml
                        (smallVideoModel.getVideoIntro() == null ? "" : smallVideoModel
                                .getVideoIntro()))
                        .setText(R.id.comment_num,
                                smallVideoModel.getCommentNum()).setText(R.id
                        .dianzan_num,
                        smallVideoModel.getGoodPoint()).setText(R.id
                        .share_num,
                        smallVideoModel.getShareNum())
                        .addOnClickListener(R.id.dianzan)
                        .addOnClickListener(R.id.usercenter_usericon)
                        .addOnClickListener(R.id.iv_share)
                        .addOnClickListener(R.id.iv_coment);
                // The like button is disabled once the item is already liked.
                holder.getView(R.id.dianzan).setEnabled(!smallVideoModel.isZan());
                holder.getView(R.id.action_bar_edittext).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the bound model and position; the TextView argument is always null
                        // from this path.
                        mOnCommentNumChange.onCommentNumChange(smallVideoModel,
                                position, null);
                    }
                });
            }

            @Override
            public int layoutId() {
                return R.layout.item_short_video_douyin;
            }
        };
    }

    private OnCommentNumChange mOnCommentNumChange;

    /**
     * Returns the adapter's own map, not a copy, so changes made by callers affect it directly.
     */
    public Map<Integer, BaseViewHolder> getViewHolderMap() {
        return viewHolderMap;
    }

    public interface OnCommentNumChange {
        void onCommentNumChange(VideoModel model, int position,
                                final TextView comment_num);
    }

    private Map<Integer, BaseViewHolder> viewHolderMap = new HashMap<>();

    public void setOnCommentNumChange(OnCommentNumChange mOnCommentNumChange) {
        this.mOnCommentNumChange = mOnCommentNumChange;
    }
}
