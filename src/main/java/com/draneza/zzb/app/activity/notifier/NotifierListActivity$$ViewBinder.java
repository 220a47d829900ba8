package com.draneza.zzb.app.activity.notifier;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class NotifierListActivity$$ViewBinder<T extends NotifierListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.ebListView, "field 'ebListView'");
    target.ebListView = finder.castView(view, R.id.ebListView, "field 'ebListView'");
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
  }

  @Override
  public void unbind(T target) {
    target.appBar = null;
    target.ebListView = null;
    target.rvLoading = null;
  }
}
