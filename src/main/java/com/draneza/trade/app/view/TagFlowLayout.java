/*
 * Rebuilds all child views from its ItemAdapter whenever told of a change, then places them row by
 * row. onMeasure and onLayout apply the same wrapping rule, so children break in layout where they
 * broke in measurement; the layout-params overrides make every child carry the MarginLayoutParams
 * both passes cast to.
 */
package com.draneza.trade.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the views that its ItemAdapter creates in rows, starting a new row when the next view
 * does not fit the width. The children keep the margins of their own layout.
 */
public class TagFlowLayout extends ViewGroup implements DataObserver {

	private ItemAdapter<?> adapter;

	public TagFlowLayout(Context context) {
		super(context);
	}

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces the shown views with one view per item of the adapter.
	 */
	public void setAdapter(ItemAdapter<?> adapter) {
		this.adapter = adapter;
		// Passes this layout to the adapter as its DataObserver, then runs onChanged once so the
		// current items show.
		adapter.setObserver(this);
		onChanged();
	}

	@Override
	public void onChanged() {
		// Every child is dropped and recreated, so state held in the old tag views is lost on each
		// change.
		removeAllViews();
		addTagViews(adapter);
	}

	private <T> void addTagViews(ItemAdapter<T> itemAdapter) {
		for (int i = 0; i < itemAdapter.getCount(); i++) {
			addView(itemAdapter.createView(itemAdapter.getItem(i)));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With no width limit every child fits on one row.
		int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
				? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// Nothing is counted as used, so each child may be as wide as the whole content area.
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// 放不下时换行
			if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
				// E.g. with 300 of room and widths 120, 120, 100, the third gives 340 > 300, so
				// 240 becomes the row width, height grows by that row's tallest child, and the
				// third opens a new row; the lineWidth > 0 test keeps a child wider than the room
				// from leaving an empty row before it.
				width = Math.max(width, lineWidth);
				height += lineHeight;
				lineWidth = 0;
				lineHeight = 0;
			}
			lineWidth += childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
		}
		// The last row is not closed inside the loop, so it is counted here; with no visible
		// children both stay 0.
		width = Math.max(width, lineWidth);
		height += lineHeight;
		setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Rows break against the final width, which matches onMeasure's room when the parent keeps
		// the measured width.
		int maxLineWidth = r - l - getPaddingLeft() - getPaddingRight();
		int left = getPaddingLeft(), top = getPaddingTop(), lineWidth = 0, lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
				top += lineHeight;
				lineWidth = 0;
				lineHeight = 0;
			}
			int childLeft = left + lineWidth + lp.leftMargin;
			int childTop = top + lp.topMargin;
			child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
			lineWidth += childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
