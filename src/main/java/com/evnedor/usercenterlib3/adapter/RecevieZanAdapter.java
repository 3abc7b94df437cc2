/*
 * Binds a list of RecevieZan records to a list view, reusing the item_my_comm row layout. Each row
 * shows the user's avatar, nickname, time and comment text. getView inflates a row only when no
 * tagged view is offered, stores the looked-up child views in an RZanViewHolder tag, and refills
 * those four fields from the record at the given position.
 */
package com.evnedor.usercenterlib3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.base.imgdisplay.ImgTool;
import com.evnedor.base.view.CircularImage;
import com.evnedor.usercenterlib3.R;
import com.evnedor.usercenterlib3.model.RecevieZan;

import java.util.List;

public class RecevieZanAdapter extends BaseAdapter {
	private Context context;
	/**
	 * A null list shows no rows, because getCount and getItem both guard against it.
	 */
	private List<RecevieZan> list;

	public RecevieZanAdapter(Context context, List<RecevieZan> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * The new list appears only after notifyDataSetChanged is called.
	 */
	public void setData(List<RecevieZan> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returning the position means an item's id shifts whenever earlier records are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		RZanViewHolder holder;
		// Rows from this adapter always carry an RZanViewHolder tag, so a tagged recycled view can
		// be cast and reused directly.
		if (converView != null && converView.getTag() != null) {
			holder = (RZanViewHolder) converView.getTag();
		} else {
			holder = new RZanViewHolder();
			// Inflated with a null root, so the root element's layout parameters from the layout
			// file are not used.
			converView = LayoutInflater.from(context).inflate(
					R.layout.item_my_comm, null);
			holder.user_head = (CircularImage) converView
					.findViewById(R.id.user_head);
			holder.user_name = (TextView) converView
					.findViewById(R.id.user_name);
			holder.comm_time = (TextView) converView
					.findViewById(R.id.comm_time);
			holder.comm_content = (TextView) converView
					.findViewById(R.id.comm_content);
			holder.tv_title = (TextView) converView.findViewById(R.id.tv_title);
			holder.tv_content = (TextView) converView
					.findViewById(R.id.tv_content);
			holder.iv_img = (ImageView) converView.findViewById(R.id.iv_img);
			converView.setTag(holder);
		}
		// The same four fields are set on every call, so recycled rows show the current record.
		ImgTool.getInstance().loadImg(list.get(position).getUserIcon(), holder.user_head);
		holder.user_name.setText(list.get(position).getUserNickName());
		holder.comm_time.setText(list.get(position).getCommentTime());
		holder.comm_content.setText(list.get(position).getCommentContent());
		return converView;
	}

}
