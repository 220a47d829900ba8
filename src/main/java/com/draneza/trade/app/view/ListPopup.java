/*
 * Popup window showing a ListView inflated from a layout, dismissed by touches outside it. The
 * layout, list and window settings are built once during construction; the adapter and item click
 * listener are then attached to that list. showAtLocation reads the adapter's item layout and item
 * list to cap the list at half the screen height.
 */
package com.draneza.trade.app.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.draneza.resources.R;
import com.core.library.utils.adapter.BaseAdapter;

public final class ListPopup extends PopupWindow {
	LayoutInflater inflater;
	LinearLayout contentLayout;
	ListView listView;
	Context context;
    BaseAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;

	private ListPopup(Context context) {
		super();
		this.context = context;
		// Runs during construction, so listView exists before any adapter or click listener is
		// attached to it.
		initView();
	}
	private void initView() {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentLayout = (LinearLayout) inflater.inflate(R.layout.layout_list_pupupwindow,null);
		listView = (ListView) contentLayout.findViewById(R.id.lvPopupWindow);

	      setBackgroundDrawable(new ColorDrawable(contentLayout.getResources().getColor(R.color.transparent)));
	      setTouchInterceptor(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) {
	              // Only ACTION_OUTSIDE is consumed by returning true; every other event returns
	              // false and goes on to the window's usual handling.
	              switch (event.getAction()) {
	                  case MotionEvent.ACTION_OUTSIDE:
	                      dismiss();// close on a touch outside the popup
	                      return true;
	              }
	              return false;
	          }
	      });


	      setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		  setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		  setTouchable(true);
		  setFocusable(true);
		  // Outside touches arrive as ACTION_OUTSIDE, which the interceptor above turns into a
		  // dismiss.
		  setOutsideTouchable(true);
		  setAnimationStyle(R.style.Animations_PopUpMenu_Center);
		  setContentView(contentLayout);
	}

	
	
	@Override
	public View getContentView() {
		return contentLayout;
	}
/*
 * Limits the list to half the screen height when its items would be taller.
 * An adapter must be set before the popup is shown.
 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point p = new Point();
		wm.getDefaultDisplay().getSize(p);

		// Unspecified specs let one inflated row take its natural size, so its measured height is
		// taken as every row's height.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		View view = LayoutInflater.from(context).inflate(
				adapter.getLayoutResId(), null);
		view.measure(widthSpec, heightSpec);
		int itemHeight = view.getMeasuredHeight();

		// Rows of 120 px times 10 items give 1200, over half of a 1920 px screen (960), so the
		// list is fixed at 960 px and scrolls.
		if (itemHeight * adapter.gettList().size() > p.y / 2) {
			LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, p.y / 2);
			listView.setLayoutParams(paras);
		}
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// Shows without the half-screen height cap applied in showAtLocation.
		super.showAsDropDown(anchor);
	}
	private void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
        // Also kept in a field because showAtLocation reads the item layout and list from it.
        listView.setAdapter(adapter);
	}
	private BaseAdapter getAdapter() {
		return adapter;
	}
	private void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		listView.setOnItemClickListener(this.itemClickListener);
    }
	
	
}
