/*
 * Holds a list of items, a set of selected positions and one DataObserver, and leaves it to
 * subclasses to build each item's View in createView. Marking selections records the positions and
 * then notifies the observer, so setObserver must run before that.
 */
package com.draneza.trade.app.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class ItemAdapter<T> {
	private List<T> items;
	private DataObserver observer;
	private HashSet<Integer> selectedPositions = new HashSet<Integer>();

	public ItemAdapter(ArrayList<T> items) {
		this.items = items;
	}

	private ItemAdapter(T... items) {
		this.items = new ArrayList<T>(Arrays.asList(items));
	}

	final void setObserver(DataObserver observer) {
		this.observer = observer;
	}

	/**
	 * A position given twice is stored once, since the set ignores duplicates; the observer is
	 * told once per call, not once per position.
	 */
	private void addSelected(int... positions) {
		for(int i = 0;i < positions.length;i++) {
			selectedPositions.add(positions[i]);
		}
		observer.onChanged();
	}

	final HashSet<Integer> getSelectedPositions() {
		return selectedPositions;
	}

	public final int getCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	private void notifyChanged() {
		observer.onChanged();
	}

	public final T getItem(int position) {
		return items.get(position);
	}
	
	public abstract View createView(T item);
	
	
}
