/*
 * Binds the loading view, toolbar and expandable list to the activity's fields by id, and clears
 * all three in unbind. No click handlers are wired here.
 */
package com.draneza.zzb.app.activity.query;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class BusinessQueryActivity$$ViewBinder<T extends BusinessQueryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.ebListView, "field 'ebListView'");
    target.ebListView = finder.castView(view, R.id.ebListView, "field 'ebListView'");
  }

  /**
   * Clears the view fields, so the activity no longer holds references to them after unbind.
   */
  @Override public void unbind(T target) {
    target.rvLoading = null;
    target.appBar = null;
    target.ebListView = null;
  }
}
