/*
 * Adds spacing to RecyclerView items of view types 1, 3, 5 and 6 as a three-column grid: every
 * cell gets left and bottom space, and each third cell also gets right space. Types 3, 5 and 6
 * count columns from the first position seen for that type, which is kept in fields until
 * refresh() clears it.
 */
package com.evnedor.xinzhuzhou.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	private int space;
	/**
	 * -1 means no position of that type has been seen yet, so the next one seen becomes column 0.
	 */
	private int type3Start =-1;
	private int type5Start =-1;
	private int type6Start =-1;
	public SpacesItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		int position = parent.getChildLayoutPosition(view);
		int type = lm.getItemViewType(view);
		// Any other view type falls through the switch and leaves outRect as it was passed in.
		switch (type){
			case 1:
				// Type 1 counts columns from position 1, so positions 1, 4 and 7 are column 0,
				// while 3, 6 and 9 also get the right-hand space.
				if((position-1)%3==0){
					outRect.left = space;
				}else if((position-1)%3==1){
					outRect.left = space;
				}else{
					outRect.left = space;
					outRect.right = space;
				}
				outRect.bottom = space;
				break;
			case 3:
				// the first position of this view type is remembered as the start of its grid
				if(type3Start==-1){
					type3Start = position;
				}
				// Example: with type3Start at 7, position 12 gives (12-7)%3 = 2, so the cell takes
				// both left and right space.
				if((position-type3Start)%3==0){
					outRect.left = space;
				}else if((position-type3Start)%3==1){
					outRect.left = space;
				}else{
					outRect.left = space;
					outRect.right = space;
				}
				outRect.bottom = space;
				break;
			case 5:
				if(type5Start==-1){
					type5Start = position;
				}
				if((position-type5Start)%3==0){
					outRect.left = space;
				}else if((position-type5Start)%3==1){
					outRect.left = space;
				}else{
					outRect.left = space;
					outRect.right = space;
				}
				outRect.bottom = space;
				break;
			case 6:
				if(type6Start==-1){
					type6Start = position;
				}
				if((position-type6Start)%3==0){
					outRect.left = space;
				}else if((position-type6Start)%3==1){
					outRect.left = space;
				}else{
					outRect.left = space;
					outRect.right = space;
				}
				outRect.bottom = space;
				break;
		}
	}
	/**
	 * Forgets the remembered starts, so the next layout takes the first position it meets for each
	 * type as that type's column 0.
	 */
	public void refresh(){
		type3Start=-1;
		type5Start=-1;
		type6Start=-1;
	}
}
