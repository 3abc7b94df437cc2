/*
 * Lays out a flat list of VodModel entries as a sectioned program list. Entries with a non-empty
 * area name become group headers, and the rest become program cells whose layout depends on the
 * area type. getItemViewType derives the type, onCreateViewHolder maps it to one of four holder
 * classes, and onBindViewHolder branches on the holder class to fill titles, logos and read
 * counts. Program cells forward taps to the onItemClick listener set through
 * setOnItemClickListener, with the position captured when the cell was bound.
 */
package com.evnedor.xinzhuzhou.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.model.VodModel;

import java.util.List;

public class VodRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and replaced by setList. Whether an entry is a header or a program depends
     * only on its area name.
     */
    private List<VodModel> list;
    private Context mContext;
    private onItemClick listener;

    public VodRecyclerViewAdapter(List<VodModel> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // Type 0 is always a group header, whatever its area type.
            case 0:
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_group, parent, false);
                holder = new GroupViewHolder(groupView);
                break;
            // Area types 1, 3, 5 and 6 share the plain video cell layout.
            case 1:
            case 3:
            case 5:
            case 6:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_news, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case 2:
                View activeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_active, parent, false);
                holder = new ActiveViewHolder(activeView);
                break;
            case 4:
                View topicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_topic, parent, false);
                holder = new TopicViewHolder(topicView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VodModel model = list.get(position);
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).tv_title.setText(model.getAreaName());
            Drawable drawable = null;
            // Picks the header icon from the area type, using the matching index_vod_* drawable
            // for types 1 through 6. Any other value leaves the drawable null.
            if (model.getAreaType() == 1) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_news);
            } else if (model.getAreaType() == 2) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_active);
            } else if (model.getAreaType() == 3) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_talk);
            } else if (model.getAreaType() == 4) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_topic);
            } else if (model.getAreaType() == 5) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_life);
            } else if (model.getAreaType() == 6) {
                drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.index_vod_intresting);
            }
            // Skipped when no area type matched, so no compound drawable is set in that case.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                ((GroupViewHolder) holder).tv_title.setCompoundDrawables(drawable, null, null, null);
            }
        } else if (holder instanceof VideoViewHolder) {
            int column = position % 3;
            ImgTool.getInstance().loadImg(model.getProgramLogo(), ((VideoViewHolder) holder).iv_logo);
            ((VideoViewHolder) holder).tv_title.setText(model.getProgramName());
            // The click listener is attached only if one was set before binding. The anonymous
            // class captures the final position parameter, so a tap reports the position from bind
            // time.
            if (listener != null) {
                ((VideoViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof TopicViewHolder) {
            ImgTool.getInstance().loadImg(model.getProgramLogo(), ((TopicViewHolder) holder).iv_logo);
            ((TopicViewHolder) holder).tv_title.setText(model.getProgramName());
            ((TopicViewHolder) holder).tv_readNum.setText(TextUtils.isEmpty(model.getReadNo()) ? " 0" : " " + model.getReadNo());
            if (listener != null) {
                ((TopicViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
            }
        } else if (holder instanceof ActiveViewHolder) {
            ImgTool.getInstance().loadImg(model.getProgramLogo(), ((ActiveViewHolder) holder).iv_logo);
            ((ActiveViewHolder) holder).tv_title.setText(model.getProgramName());
            ((ActiveViewHolder) holder).tv_readNum.setText(model.getReadNo());
            if (listener != null) {
                ((ActiveViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty area name forces type 0, otherwise the area type becomes the view type. For
        // example, an empty name with area type 4 gives a topic cell, while the name "Talks" with
        // area type 4 gives a header.
        return !TextUtils.isEmpty(list.get(position).getAreaName()) ? 0 : list.get(position).getAreaType();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the reference only. The adapter still needs a notify call before the RecyclerView
     * shows the new rows.
     */
    public void setList(List<VodModel> list) {
        this.list = list;
    }

    /**
     * Header row: a title whose left compound drawable carries the area icon.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        public GroupViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;

        public VideoViewHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Active and topic cells look up the same view ids but inflate different layouts,
     * item_vod_active and item_vod_topic.
     */
    class ActiveViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;
        TextView tv_readNum;

        public ActiveViewHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_readNum = (TextView) itemView.findViewById(R.id.tv_readNum);
        }
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;
        TextView tv_readNum;

        public TopicViewHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_readNum = (TextView) itemView.findViewById(R.id.tv_readNum);
        }
    }

    /**
     * Receives the position of a tapped program cell. Group headers never attach a click listener,
     * so they never report taps.
     */
    public interface onItemClick {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClick listener) {
        this.listener = listener;
    }
}
