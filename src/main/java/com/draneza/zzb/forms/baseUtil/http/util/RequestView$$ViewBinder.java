/*
 * Binds RequestView's four child views by id once its layout is inflated, and clears them again on
 * unbind.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import android.view.View;

import com.draneza.resources.R;

public class RequestView$$ViewBinder<T extends com.draneza.zzb.forms.baseUtil.http.util.RequestView> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the field when the id is absent from the
		// layout. castView checks the found view against the field's type.
		view = finder.findRequiredView(source, R.id.llFailed, "field 'llFailed'");
		target.llFailed = finder.castView(view, R.id.llFailed, "field 'llFailed'");
		view = finder.findRequiredView(source, R.id.tvFailed, "field 'tvFailed'");
		target.tvFailed = finder.castView(view, R.id.tvFailed, "field 'tvFailed'");
		view = finder.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
		target.llLoading = finder.castView(view, R.id.llLoading, "field 'llLoading'");
		view = finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
		target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
	}

	/**
	 * Nulling the fields releases the views, and RequestView's state methods must not run after
	 * this.
	 */
	@Override public void unbind(T target) {
		target.llFailed = null;
		target.tvFailed = null;
		target.llLoading = null;
		target.llNoData = null;
	}
}
