/*
 * Shows a list of BaoLiaoMedia items as a gallery of image thumbnails in a RecyclerView, with each
 * cell inflated from baoliao_gallery_item. Holder creation fixes each cell's size. Binding loads
 * the item's image through ImgTool and shows or hides a flag icon by media type. An
 * OnItemClickLitener, if set before binding, receives taps together with the bound position. The
 * list given to the constructor is kept by reference, so later changes to it show up in
 * getItemCount and binding.
 */
package com.evnedor.xinzhuzhou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.base.model.BaoLiaoMedia;
import com.evnedor.base.utils.DisplayMetricsTool;
import com.evnedor.xinzhuzhou.R;

import java.util.List;

public class DongtaiAdapter extends
		RecyclerView.Adapter<DongtaiAdapter.ViewHolder> {
	private LayoutInflater mInflater;
	/**
	 * Held by reference and read directly by getItemCount, so it must be non-null.
	 */
	private List<BaoLiaoMedia> mDatas;
	private Context context;

	public DongtaiAdapter(Context context, List<BaoLiaoMedia> datats) {
		mInflater = LayoutInflater.from(context);
		mDatas = datats;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}


	/**
	 * 创建ViewHolder
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = mInflater.inflate(R.layout.baoliao_gallery_item, viewGroup,
				false);
		ViewHolder viewHolder = new ViewHolder(view);

		viewHolder.baoliao_gallery_item_img = (ImageView) view
				.findViewById(R.id.baoliao_gallery_item_img);
		viewHolder.baoliao_gallery_item_flag = (ImageView) view
				.findViewById(R.id.baoliao_gallery_item_flag);
		viewHolder.rel_laout = (RelativeLayout) view
				.findViewById(R.id.rel_laout);
		// Cells are resized only when the list has more than one item: width is a third of the
		// screen width less margins, height is 9/16 of that. If getWidth gave 1080 and dip2px gave
		// 60, the width would be (1080 - 60 - 20) / 3 = 333 and the height 333 * 9 / 16 = 187 in
		// integer math. The check runs once per holder at creation time.
		if (mDatas.size() > 1){
			viewHolder.rel_laout.setLayoutParams(new RelativeLayout.LayoutParams(
					(DisplayMetricsTool.getWidth(context) - DisplayMetricsTool.dip2px(context, 20) - 20) / 3,
					((DisplayMetricsTool.getWidth(context) - DisplayMetricsTool.dip2px(context, 20) - 20) / 3) * 9 / 16));
			viewHolder.baoliao_gallery_item_img.setLayoutParams(new RelativeLayout.LayoutParams(
					(DisplayMetricsTool.getWidth(context) - DisplayMetricsTool.dip2px(context, 20) - 20) / 3,
					((DisplayMetricsTool.getWidth(context) - DisplayMetricsTool.dip2px(context, 20) - 20) / 3) * 9 / 16));
		}



		return viewHolder;
	}

	/**
	 * 设置值
	 */
	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
		ImgTool.getInstance().loadImg(
				mDatas.get(position).getImageurl(),
				viewHolder.baoliao_gallery_item_img);
		
		if(mDatas.get(position).getType().equalsIgnoreCase("2")){
			viewHolder.baoliao_gallery_item_flag.setVisibility(View.VISIBLE);
		}
		
		// Type "2" shows the flag and any other type hides it, so a recycled holder does not keep
		// the previous item's flag.
		if (mDatas.get(position).getType().equalsIgnoreCase("2")) {
			viewHolder.baoliao_gallery_item_flag.setVisibility(View.VISIBLE);
			
		} else {
			viewHolder.baoliao_gallery_item_flag.setVisibility(View.GONE);
		}

		// 如果设置了回调，则设置点击事件
		if (mOnItemClickLitener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reports the position captured when this cell was bound.
					mOnItemClickLitener.onItemClick(viewHolder.itemView,
							position);
				}
			});
		}

	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView baoliao_gallery_item_img;
		private ImageView baoliao_gallery_item_flag;
		private RelativeLayout rel_laout;
		public ViewHolder(View view) {
			super(view);
		}

	}

	/**
	 * item点击事件
	 */
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	private OnItemClickLitener mOnItemClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

}
