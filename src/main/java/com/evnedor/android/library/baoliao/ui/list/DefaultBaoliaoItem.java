/*
 * Binds one BaoliaoModel to the baoliao_item_list layout for a recycler adapter. convert looks up
 * each view by id and fills it, and it skips any lookup that comes back null. The mDetails flag is
 * fixed at construction. It chooses between a single thumbnail and a column of full pictures, and
 * it decides whether the row registers child clicks. Both picture paths first pass the URL string
 * through pictures(), which returns trimmed, non-empty URLs.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a report: the publisher's icon and name, the time, the title (where the layout has one),
 * the text, the pictures, and the comment and like counts (the like icon selected when the user
 * likes it). In a list (details false) it shows the first small picture in item_image and routes
 * the share, comment and like buttons to the adapter's child clicks; on the details screen (details
 * true) it shows every picture, full size, in item_images.
 */
public class DefaultBaoliaoItem implements ItemConverter<BaoliaoModel> {
    /**
     * The field is final and read on every convert call, so one instance always renders in the
     * same mode.
     */
    private final boolean mDetails;

    public DefaultBaoliaoItem(boolean details) {
        mDetails = details;
    }

    @Override
    public int layoutId() {
        return R.layout.baoliao_item_list;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, BaoliaoModel item) {
        ImageView icon = helper.getView(R.id.item_icon);
        // BaseViewHolder.getView returns null for an id the layout lacks, which is why each lookup
        // in convert is null-guarded.
        if (icon != null) {
            // A null or empty icon URL sets the bundled default avatar, so a recycled row never
            // keeps the previous user's picture.
            if (TextUtils.isEmpty(item.getUserIcon())) {
                icon.setImageResource(R.drawable.icon_default_user);
            } else {
                GlideHelper.loadCircle(icon, item.getUserIcon());
            }
        }
        setText(helper, R.id.item_name, publisher(item));
        setText(helper, R.id.item_time, item.getCreateTime());
        TextView title = helper.getView(R.id.item_title);
        if (title != null) {
            title.setText(item.getRevelationTitle());
            // The title view is hidden for a null or empty title, so rows without one leave no
            // gap.
            title.setVisibility(TextUtils.isEmpty(item.getRevelationTitle()) ? View.GONE : View.VISIBLE);
        }
        setText(helper, R.id.item_content, item.getRevelationContent());
        if (mDetails) {
            showAllPictures(helper.getView(R.id.item_images), item.getPicUrl());
        } else {
            showFirstPicture(helper.getView(R.id.item_image), item.getPicSmallUrl());
        }
        // Counts are parsed with NumberUtil.parseInt and printed back with String.valueOf, so the
        // label shows the parsed integer, not the raw string.
        setText(helper, R.id.item_comment_count, String.valueOf(NumberUtil.parseInt(item.getCommentCount())));
        setText(helper, R.id.item_zan_count, String.valueOf(NumberUtil.parseInt(item.getGoodPoint())));
        View zanIcon = helper.getView(R.id.item_zan_icon);
        if (zanIcon != null) {
            // The icon is selected only for the exact string "1"; null or any other value
            // unselects it, which also clears the state on a reused row.
            zanIcon.setSelected("1".equals(item.getIsExsitPoint()));
        }
        // Child clicks are registered only in list mode; on the details screen these buttons are
        // not routed to the adapter here.
        if (!mDetails) {
            helper.addOnClickListener(R.id.item_layout_share)
                    .addOnClickListener(R.id.item_layout_comment)
                    .addOnClickListener(R.id.item_layout_zan);
        }
    }

    /**
     * The publisher's nickname, else the user name, else "网友".
     */
    protected String publisher(BaoliaoModel item) {
        // TextUtils.isEmpty treats null and "" alike, so an empty nickname falls through to the
        // user name.
        if (!TextUtils.isEmpty(item.getUserNickName())) {
            return item.getUserNickName();
        }
        if (!TextUtils.isEmpty(item.getUserName())) {
            return item.getUserName();
        }
        return "网友";
    }

    private static void setText(BaseViewHolder helper, int id, String text) {
        TextView view = helper.getView(id);
        if (view != null) {
            // A null text becomes "", so a recycled view never keeps the previous row's text.
            view.setText(text == null ? "" : text);
        }
    }

    private static void showFirstPicture(ImageView image, String urls) {
        if (image == null) {
            return;
        }
        String[] pictures = pictures(urls);
        // With no usable URL the thumbnail is hidden; otherwise only the first entry loads, e.g.
        // "a.jpg,b.jpg" shows a.jpg.
        if (pictures.length == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideHelper.load(image, pictures[0]);
        }
    }

    private static void showAllPictures(ViewGroup layout, String urls) {
        if (layout == null) {
            return;
        }
        // Old children are removed first; without this, rebinding the same row would append a
        // second set of pictures.
        layout.removeAllViews();
        for (String url : pictures(urls)) {
            ImageView image = new ImageView(layout.getContext());
            // Adjusted bounds with a MATCH_PARENT width and WRAP_CONTENT height let each picture
            // fill the width at its own aspect ratio.
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DimenUtil.dp2px(layout.getContext(), 8);
            layout.addView(image, params);
            GlideHelper.load(image, url);
        }
        // The container hides itself when nothing was added, e.g. for a null URL string or for
        // ",,".
        layout.setVisibility(layout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The non-empty entries of a comma-separated picture list.
     */
    private static String[] pictures(String urls) {
        // Null and "" give an empty array, never null, so callers can test the length without a
        // null check.
        if (TextUtils.isEmpty(urls)) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        // Splitting " a.jpg , ,b.jpg" yields " a.jpg ", " " and "b.jpg"; trimming drops the blank
        // piece and leaves a.jpg and b.jpg.
        for (String url : urls.split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                list.add(url.trim());
            }
        }
        return list.toArray(new String[0]);
    }
}
