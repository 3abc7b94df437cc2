/*
 * Binds a list of MyPL records to a list view, one row per record built from the item_my_comm
 * layout. Each row shows the user's avatar, nickname and comment text together with the item's
 * picture, title and summary. getCount sizes the list from the held list, and getView builds or
 * recycles rows, caching their child views in a holder stored as the row's tag.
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
import com.evnedor.usercenterlib3.model.MyPL;

import java.util.List;

public class MySendAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept as the caller's reference; when it is null, getCount gives zero and getView is not
	 * reached.
	 */
	private List<MyPL> list;

	public MySendAdapter(Context context, List<MyPL> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * Replacing the list does not refresh the view by itself; notifyDataSetChanged has to follow.
	 */
	public void setData(List<MyPL> list) {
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
		// Ids are plain positions, so they are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		ViewHolder holder;
		// The tag check means only rows already set up by this method are reused; any other view
		// falls through to a fresh inflate.
		if (converView != null && converView.getTag() != null) {
			holder = (ViewHolder) converView.getTag();
		} else {
			holder = new ViewHolder();
			// Passing a null parent returns the inflated view without attaching it, but it also
			// drops the root element's layout parameters.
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
		// These fields are set on every call because the row may still hold another record's data
		// from recycling.
		ImgTool.getInstance().loadImg(list.get(position).getUserIcon(), holder.user_head);
		holder.user_name.setText(list.get(position).getUserNickName());
		holder.comm_content.setText(list.get(position).getCommentContent());
		ImgTool.getInstance().loadImg(list.get(position).getSmallPicUrl(), holder.iv_img);
		holder.tv_title.setText(list.get(position).getTitle());
		holder.tv_content.setText(list.get(position).getSummary());
		return converView;
	}

}
