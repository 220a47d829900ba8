/*
 * Keeps TabButtons by id, gives each the same backgrounds, and on selectTab leaves only the chosen
 * one marked selected; it can also cross-fade two tabs by position.
 */
package com.draneza.trade.app.view;

import android.util.SparseArray;

import com.draneza.resources.R;

public final class TabBar {

	private SparseArray<TabButton> tabs = new SparseArray<TabButton>();
	private TabButton selectedTab;
	private int selectedBgResId = R.color.colorBottomNavigation;
	private int bgResId = R.color.colorBottomNavigation;


	/**
	 * A button whose id is already stored replaces the earlier one; returning this lets calls
	 * chain.
	 */
	public TabBar addTabs(TabButton... buttons) {
		for (TabButton button : buttons) {
			button.setBackgroundResId(bgResId);
			button.setSelectedBackgroundResId(selectedBgResId);
			tabs.put(button.getId(), button);
		}
		return this;
	}
	/**
	 * The id must have been added through addTabs.
	 */
	public TabBar selectTab(int id) {
		selectedTab = tabs.get(id);
		selectedTab.setSelect(true);
		for (int i = 0; i < tabs.size(); i++) {
			int key = tabs.keyAt(i);
			if (key != id)
				tabs.get(key).setSelect(false);
			else
				tabs.get(key).setSelect(true);
		}
		return this;
	}
	private void updateSelection(int id) {
		selectedTab = tabs.get(id);
		selectedTab.setSelect(true);
		for (int i = 0; i < tabs.size(); i++) {
			int key = tabs.keyAt(i);
			if (key != id)
				tabs.get(key).setSelect(false);
			else
				tabs.get(key).setSelect(true);
		}
	}
	/**
	 * Positions index the SparseArray, which orders by id. The partner is 1 for from 0, 2 for from
	 * 3, from + 1 when to equals from, else to; with p 0.3 the from tab's lower layer gets 0.3 and
	 * upper 0.7, the partner the reverse.
	 */
	private void blendTabs(int from,int to,float p) {
		int target = from == 0 ? from + 1:(from == 3?from - 1:(to == from ? from + 1:to));
		TabButton f = tabs.valueAt(from);
		TabButton t = tabs.valueAt(target);
		f.getLlBelow().setAlpha(p);
		f.getLlAbove().setAlpha(1-p);
		t.getLlBelow().setAlpha(1-p);
		t.getLlAbove().setAlpha(p);
		f.postInvalidate();
	}
	private TabButton getSelectedTab() {
	    return selectedTab;
    }
}
