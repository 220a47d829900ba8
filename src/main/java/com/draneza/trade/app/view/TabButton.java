/*
 * Builds two identical icon-and-label layers from the view's src and text attributes, stacks them
 * and tints only the upper one. setSelect switches which layer is opaque and, if one was given,
 * the background; the layer getters return the views whose alpha others may change.
 */
package com.draneza.trade.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draneza.resources.R;

/**
 * One button of a TabBar: the icon (android:src) over the label (android:text), drawn twice. The
 * lower layer is the normal look, the upper one is tinted with colorPrimary; selecting the button
 * fades the upper layer in, and TabBar can blend the two while the pages scroll.
 */
public final class TabButton extends FrameLayout {

	/**
	 * The constructor reads these by position: index 0 is src, index 1 is text.
	 */
	private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

	private LinearLayout llBelow;
	private LinearLayout llAbove;
	private int backgroundResId;
	private int selectedBackgroundResId;

	public TabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		// Without a src attribute the id is 0 and the icon stays empty.
		int iconResId = a.getResourceId(0, 0);
		CharSequence text = a.getText(1);
		a.recycle();

		llBelow = createLayer(iconResId, text);
		llAbove = createLayer(iconResId, text);
		int selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
		((ImageView) llAbove.getChildAt(0)).setColorFilter(selectedColor);
		((TextView) llAbove.getChildAt(1)).setTextColor(selectedColor);
		// Added lower first, so the tinted layer is drawn above it.
		addView(llBelow);
		addView(llAbove);
		setClickable(true);
		// Starts unselected: the upper layer transparent, the lower one opaque.
		setSelect(false);
	}

	private LinearLayout createLayer(int iconResId, CharSequence text) {
		LinearLayout layer = new LinearLayout(getContext());
		layer.setOrientation(LinearLayout.VERTICAL);
		layer.setGravity(Gravity.CENTER);
		ImageView icon = new ImageView(getContext());
		icon.setImageResource(iconResId);
		TextView label = new TextView(getContext());
		label.setText(text);
		label.setGravity(Gravity.CENTER);
		layer.addView(icon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layer.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Both layers fill the button, so they overlap exactly and fading between them does not
		// shift the content.
		layer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return layer;
	}

	public void setBackgroundResId(int backgroundResId) {
		this.backgroundResId = backgroundResId;
	}

	public void setSelectedBackgroundResId(int selectedBackgroundResId) {
		this.selectedBackgroundResId = selectedBackgroundResId;
	}

	/**
	 * Shows the selected (upper) or the normal (lower) layer and the matching background.
	 */
	public void setSelect(boolean select) {
		setSelected(select);
		llAbove.setAlpha(select ? 1 : 0);
		llBelow.setAlpha(select ? 0 : 1);
		int resId = select ? selectedBackgroundResId : backgroundResId;
		// An id of 0 means none was set and the current background stays; an id set after
		// construction shows only at the next setSelect.
		if (resId != 0) {
			setBackgroundResource(resId);
		}
	}

	public View getLlBelow() {
		return llBelow;
	}

	public View getLlAbove() {
		return llAbove;
	}
}
