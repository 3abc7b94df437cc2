/*
 * Renders a mixed list of IndexModel modules as three kinds of rows: section-title lines,
 * clickable module tiles with a name and logo, and a header that hosts a FragmentIndexServiceTop.
 * getItemViewType picks the kind from each model's moduleType, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only tiles and lines. Tile clicks go through the
 * holder's own OnClickListener. It reads the position stored as the view's tag during binding and
 * passes it to the OnRecylerViewItemClick set with setListener.
 */
package com.evnedor.xinzhuzhou.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.fragment.FragmentIndexServiceTop;
import com.evnedor.xinzhuzhou.listener.OnRecylerViewItemClick;
import com.evnedor.xinzhuzhou.model.IndexModel;

import java.util.List;

public class IndexServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<IndexModel> list;
    public static int TYPE_LINE = 1;//分类栏
    public static int TYPE_NOR = 2;//普通模块
    public static int TYPE_HEAD = 3;//头部
    private OnRecylerViewItemClick listener;
    /**
     * Needed for its support FragmentManager, which the header holder uses to add its fragment.
     */
    private FragmentActivity context;

    public IndexServiceAdapter(List<IndexModel> list,FragmentActivity context) {
        this.list = list;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_LINE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_line, parent, false);
            holder = new LineViewHolder(view);
        }else if(viewType == TYPE_NOR){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_model, parent, false);
            holder = new ModelViewHolder(view);
        }else if(viewType == TYPE_HEAD){
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_top, parent, false);
            holder = new HeaderViewHolder(view);
        } else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_line, parent, false);
            holder = new LineViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexModel model=list.get(position);
        if(holder instanceof ModelViewHolder){
            ((ModelViewHolder)holder).tv_name.setText(model.getModuleName());
            ((ModelViewHolder)holder).itemView.setTag(position);
            ImgTool.getInstance().loadImg(model.getModuleLogo(), (((ModelViewHolder) holder).iv_logo));
        }else if(holder instanceof LineViewHolder){
            ((LineViewHolder)holder).tv_name.setText(model.getModuleName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list count as ordinary tiles instead of being read from
        // the list.
        if(position>=list.size()){
            return TYPE_NOR;
        }else {
            // moduleType "99" marks a section line and "100" the header. Null or any other value,
            // such as "5", gives a normal tile.
            if(list.get(position).getModuleType()!=null&&list.get(position).getModuleType().equals("99")){
                return TYPE_LINE;
            }else if (list.get(position).getModuleType()!=null&&list.get(position).getModuleType().equals("100")){
                return TYPE_HEAD;
            }else {
                return TYPE_NOR;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter.
        return list==null?0:list.size();
    }

    /**
     * Only replaces the reference. The caller still has to notify the adapter before the
     * RecyclerView redraws.
     */
    public void setData(List<IndexModel> data) {
        this.list=data;
    }

    class LineViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_name;
        public LineViewHolder(View itemView) {
            super(itemView);
            tv_name= (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    class ModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tv_name;
        public ImageView iv_logo;
        public ModelViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_name= (TextView) itemView.findViewById(R.id.tv_name);
            iv_logo=(ImageView)itemView.findViewById(R.id.iv_logo);
        }

        @Override
        public void onClick(View v) {
            if(listener!=null){
                // The tag cast relies on onBindViewHolder having run for this view, which
                // RecyclerView does before a holder is shown.
                listener.onItemClick((Integer)v.getTag(),v);
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The fragment is added only when the inflated item_service_top root is a FrameLayout.
            // Each header holder that gets created commits its own add transaction into
            // R.id.fragment_container through the activity's FragmentManager.
            if (itemView instanceof FrameLayout) {
                FragmentManager fragmentManager = context.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                FragmentIndexServiceTop fragment = new FragmentIndexServiceTop();
                fragmentTransaction.add(R.id.fragment_container, fragment);
                fragmentTransaction.commit();
            }
        }
    }

    public void setListener(OnRecylerViewItemClick listener) {
        this.listener = listener;
    }
}
