/*
 * Binds the six widgets of a RateCommonHolder row from its item view, and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by its $$ViewBinder name and calls
 * bind. unbind sets each field back to null so the holder stops referencing the views.
 */
package com.draneza.zzb.app.viewholder.kit.rate;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class RateCommonHolder$$ViewBinder<T extends RateCommonHolder> implements ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id under source, then casts it to the field's declared
   * type. The quoted text only labels error reports: a missing id or a view of the wrong type
   * stops binding with an exception naming that field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.llRateCommonParent, "field 'llRateCommonParent'");
    target.llRateCommonParent = finder.castView(view, R.id.llRateCommonParent, "field 'llRateCommonParent'");
    view = finder.findRequiredView(source, R.id.tvLimitTime, "field 'tvLimitTime'");
    target.tvLimitTime = finder.castView(view, R.id.tvLimitTime, "field 'tvLimitTime'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.llRateItem, "field 'llRateItem'");
    target.llRateItem = finder.castView(view, R.id.llRateItem, "field 'llRateItem'");
    // The id used here differs from the field name, so any layout used with this holder must
    // contain a view with id tvRateDetailSalePrice.
    view = finder.findRequiredView(source, R.id.tvRateDetailSalePrice, "field 'tvSalePrice'");
    target.tvSalePrice = finder.castView(view, R.id.tvRateDetailSalePrice, "field 'tvSalePrice'");
  }

  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.llRateCommonParent = null;
    target.tvLimitTime = null;
    target.tvType = null;
    target.llRateItem = null;
    target.tvSalePrice = null;
  }
}
