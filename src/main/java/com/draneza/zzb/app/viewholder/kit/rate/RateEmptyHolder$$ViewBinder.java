/*
 * Binds the single LinearLayout field of RateEmptyHolder by looking up its id in the item view,
 * and fails with an exception if that view is absent. unbind sets the field back to null so the
 * holder no longer keeps the view.
 */
package com.draneza.zzb.app.viewholder.kit.rate;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class RateEmptyHolder$$ViewBinder<T extends RateEmptyHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llRateEmptyParent, "field 'llRateEmptyParent'");
    target.llRateEmptyParent = finder.castView(view, R.id.llRateEmptyParent, "field 'llRateEmptyParent'");
  }

  @Override public void unbind(T target) {
    target.llRateEmptyParent = null;
  }
}
