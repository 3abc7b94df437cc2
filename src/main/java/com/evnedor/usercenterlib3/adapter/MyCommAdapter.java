/*
 * Binds a list of ReceviePL records to a list view, one row per record showing the commenter's
 * avatar, nickname, comment time and text, plus the commented item's picture, title and summary.
 * The list view calls getCount to size itself, then getView for each visible row. Rows are
 * inflated from item_my_comm once, their child views are cached in a holder kept as the row's tag,
 * and the holder is refilled whenever a row is recycled.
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
import com.evnedor.usercenterlib3.model.ReceviePL;

import java.util.List;

public class MyCommAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference rather than copied; a null list is shown as zero rows.
	 */
	private List<ReceviePL> list;

	public MyCommAdapter(Context context, List<ReceviePL> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * Only swaps the reference, so the list view redraws only after notifyDataSetChanged is called
	 * on this adapter.
	 */
	public void setData(List<ReceviePL> list) {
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
		// The position serves as the id, so an id follows row order and changes when records are
		// inserted or reordered.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row is reused only if it carries a holder tag, which every row built below
		// gets, so the cast relies on recycled rows coming from this adapter.
		if (converView != null && converView.getTag() != null) {
			holder = (ViewHolder) converView.getTag();
		} else {
			holder = new ViewHolder();
			// With a null root, the layout parameters on the layout's root element are not applied
			// against the list.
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
			holder.tv_title = (TextView) converView
					.findViewById(R.id.tv_title);
			holder.tv_content = (TextView) converView
					.findViewById(R.id.tv_content);
			holder.iv_img = (ImageView) converView
					.findViewById(R.id.iv_img);

			converView.setTag(holder);
		}

		// All seven views are rewritten on every call, so a recycled row never keeps the previous
		// record's values.
		ImgTool.getInstance().loadImg(list.get(position).getUserIcon(), holder.user_head);
		holder.user_name.setText(list.get(position).getUserNickName());
		holder.comm_content.setText(list.get(position).getCommentContent());
		holder.comm_time.setText(list.get(position).getCommentTime());
		ImgTool.getInstance().loadImg(list.get(position).getSmallPicUrl(), holder.iv_img);
		holder.tv_title.setText(list.get(position).getTitle());
		holder.tv_content.setText(list.get(position).getSummary());
		
		return converView;
	}

}
