/*
 * Supplies a PageAdapter with channel tabs. setData provides a list of ParentChannelModel and a
 * matching list of fragments indexed together, so position n uses the nth channel's name and
 * big-font text and the nth fragment. The count stays zero until setData is called.
 */
package com.evnedor.xinzhuzhou.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.evnedor.newslib3.model.ParentChannelModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.view.PageAdapter;

import java.util.List;

public class TabFragmentAdapter extends PageAdapter {

	private List<ParentChannelModel> list;
	private Context mContext;
	private List<Fragment> fragmentList;

	public TabFragmentAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.mContext = context;
	}

	public void setData(List<ParentChannelModel> list, List<Fragment> fragmentList) {
		this.list = list;
		this.fragmentList = fragmentList;
	}

	@Override
	public View getTabView(int position) {
		// Inflates a new tab view on every call, with no parent.
		return LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
	}

	@Override
	public String getTabBigText(int postion) {
		return list.get(postion).getBigFont();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position).getChannelName();
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}


}
