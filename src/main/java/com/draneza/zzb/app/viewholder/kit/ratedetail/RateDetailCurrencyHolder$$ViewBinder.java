/*
 * Binds the one text view of RateDetailCurrencyHolder by its id in the item view, and throws an
 * exception naming the field if that view is missing. unbind sets the field back to null.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class RateDetailCurrencyHolder$$ViewBinder<T extends RateDetailCurrencyHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCurrencyValue, "field 'tvCurrencyValue'");
    target.tvCurrencyValue = finder.castView(view, R.id.tvCurrencyValue, "field 'tvCurrencyValue'");
  }

  @Override public void unbind(T target) {
    target.tvCurrencyValue = null;
  }
}
