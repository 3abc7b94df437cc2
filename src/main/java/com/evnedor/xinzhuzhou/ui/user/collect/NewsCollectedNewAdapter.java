/*
 * Adapter that draws each saved news item as a row with a rounded thumbnail, a title, and the
 * item's creation time. The title is prefixed by a bracketed label chosen from the model's
 * resource flag, and only that label is coloured. Flags "1" to "8" each map to their own label and
 * colour pair, and any other value falls back to a default pair. Taps on the content area and on
 * the delete control are registered as child clicks, which MyCollectedNewActivity handles through
 * its item-child listener.
 */
package com.evnedor.xinzhuzhou.ui.user.collect;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class NewsCollectedNewAdapter extends BaseAdapter<NewsCollectModel> {
    @Override
    protected ItemConverter<NewsCollectModel> createItemConverter(int viewType) {
        return new ItemConverter<NewsCollectModel>() {
            @Override
            public void convert(BaseViewHolder holder, int position, NewsCollectModel model) {
                TextView item_title = holder.getView(R.id.item_title);
                String type;
                String color;
                // Switching on a String throws NullPointerException when the flag is null, so
                // every model needs a non-null resource flag.
                switch (model.getResourceFlag()) {
                    case "1":
                        type = "[图集]";
                        color = "#1c9029";
                        break;
                    case "2":
                        type = "[专题]";
                        color = "#f4761f";
                        break;
                    case "3":
                        type = "[视频]";
                        color = "#1c9029";
                        break;
                    case "4":
                        type = "[推广]";
                        color = "#01bce4";
                        break;
                    case "5":
                        type = "[直播]";
                        color = "#fd595a";
                        break;
                    case "6":
                        type = "[本地]";
                        color = "#1aa8be";
                        break;
                    case "7":
                        type = "[热点]";
                        color = "#b70513";
                        break;
                    case "8":
                        type = "[独家]";
                        color = "#2b61c0";
                        break;
                    // Flags that are not recognised, such as "0" or "9", get the default label and
                    // colour.
                    default:
                        type = "[新闻]";
                        color = "#47d687";
                        break;
                }
                GlideHelper.loadRound(holder.getView(R.id.img_head), model.getSmallPicUrl(), 4);
                // A space separates the label from the title, so the title starts at type.length()
                // + 1.
                SpannableStringBuilder spannableString = new SpannableStringBuilder(type + " " + model.getTitle());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                // The span covers only the label; for example, flag "3" gives a 4-character label,
                // so characters 0 to 3 are coloured while the space at index 4 and the title keep
                // the default colour.
                spannableString.setSpan(span, 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                item_title.setText(spannableString);
                holder.setText(R.id.item_time, model.getCreateTime());
                // Registers both child views so the activity's listener receives their ids; any
                // child view not registered here produces no callback.
                holder.addOnClickListener(R.id.item_layout_content);
                holder.addOnClickListener(R.id.item_delete);
            }

            @Override
            public int layoutId() {
                return R.layout.item_collect_new_news;
            }
        };
    }

}
