/*
 * Binds the single LinearLayout of RateDetailDescribeHolder by looking up its id in the item view,
 * and stops with an exception if that view is absent or is not a LinearLayout. unbind sets the
 * field back to null.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class RateDetailDescribeHolder$$ViewBinder<T extends RateDetailDescribeHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llRateDetailDescribeParent, "field 'llRateDetailDescribeParent'");
    target.llRateDetailDescribeParent = finder.castView(view, R.id.llRateDetailDescribeParent, "field 'llRateDetailDescribeParent'");
  }

  @Override public void unbind(T target) {
    target.llRateDetailDescribeParent = null;
  }
}
