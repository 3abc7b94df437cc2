/*
 * Binds a list of SendZan records to a list view, built from the item_my_zan layout. Each row
 * shows the user's avatar, nickname, time and comment text. Child views are looked up once per
 * inflated row and cached in a ZanViewHolder tag, and getView refills them from the record at the
 * requested position.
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
import com.evnedor.usercenterlib3.model.SendZan;

import java.util.List;

public class SendZanAdapter extends BaseAdapter {
	private Context context;
	/**
	 * May be null, which getCount treats as an empty list.
	 */
	private List<SendZan> list;

	public SendZanAdapter(Context context, List<SendZan> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * The caller must follow this with notifyDataSetChanged for the rows to change.
	 */
	public void setData(List<SendZan> list) {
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
		// The position serves as the id, so ids are not tied to particular records.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		ZanViewHolder holder;
		// Reuses the row only when its tag holds a holder built by this method.
		if (converView != null && converView.getTag() != null) {
			holder = (ZanViewHolder) converView.getTag();
		} else {
			holder = new ZanViewHolder();
			// Passing the parent with attachToRoot false keeps the layout's root layout parameters
			// but leaves adding the row to the list view.
			converView = LayoutInflater.from(context).inflate(
					R.layout.item_my_zan, parent, false);
			holder.user_head = (CircularImage) converView
					.findViewById(R.id.user_head);
			holder.user_name = (TextView) converView
					.findViewById(R.id.user_name);
			holder.comm_time = (TextView) converView
					.findViewById(R.id.comm_time);
			holder.comm_content = (TextView) converView
					.findViewById(R.id.comm_content);
			holder.iv_img = (ImageView) converView
					.findViewById(R.id.iv_img);

			converView.setTag(holder);
		}
		
		// The avatar goes through loadUserHeadImg, while the other adapters use loadImg for the
		// same avatar view.
		ImgTool.getInstance().loadUserHeadImg(list.get(position).getUserIcon(), holder.user_head);
		holder.user_name.setText(list.get(position).getUserNickName());
		holder.comm_time.setText(list.get(position).getCommentTime());
		holder.comm_content.setText(list.get(position).getCommentContent());
		return converView;
	}
}
