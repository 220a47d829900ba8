/*
 * Fills FooterViewHolder's three view fields by id from a source view and clears them again;
 * ButterKnife.bind in the holder's constructor reaches this binder.
 */
package com.draneza.zzb.app.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rlFooter, "field 'rlFooter'");
    target.rlFooter = finder.castView(view, R.id.rlFooter, "field 'rlFooter'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.llLoading, "field 'llLoading'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views.
    target.rlFooter = null;
    target.tvTips = null;
    target.llLoading = null;
  }
}
