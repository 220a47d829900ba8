/*
 * Binds the four views HotProductInfoActivity needs, found by resource id in source, to its
 * protected fields, and clears them on unbind. bind has to run after the activity's layout is in
 * place, because findRequiredView raises an error for any id it cannot find.
 */
package com.draneza.zzb.app.activity.kit;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class HotProductInfoActivity$$ViewBinder<T extends HotProductInfoActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvProductContent, "field 'tvProductContent'");
    target.tvProductContent = finder.castView(view, R.id.tvProductContent, "field 'tvProductContent'");
    view = finder.findRequiredView(source, R.id.cbProductInfo, "field 'cbProductInfo'");
    target.cbProductInfo = finder.castView(view, R.id.cbProductInfo, "field 'cbProductInfo'");
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
  }

  /**
   * Only drops the activity's references to its views; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvProductContent = null;
    target.cbProductInfo = null;
    target.rvLoading = null;
    target.appBar = null;
  }
}
