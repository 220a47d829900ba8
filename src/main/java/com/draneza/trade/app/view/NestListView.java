/*
 * A ListView that measures itself to the full height of all its rows, so it can sit inside a
 * scrolling parent.
 */
package com.draneza.trade.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestListView extends ListView {

	public NestListView(Context context) {
		super(context);
	}
	
	public NestListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		
		// The top two bits of a MeasureSpec hold its mode, so MAX_VALUE >> 2 is a very large size
		// that still fits in the size bits. With AT_MOST, the list can grow to hold every row.
		int recaculateHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		
		super.onMeasure(widthMeasureSpec, recaculateHeightMeasureSpec);
	}

}
