/*
 * Binds the four text views of a RateDetailContentHolder from its item view by id, and clears them
 * on unbind. The holder's constructor reaches this class through ButterKnife.bind, which finds it
 * by its $$ViewBinder name.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class RateDetailContentHolder$$ViewBinder<T extends RateDetailContentHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // These lookups run in a different order from the holder's field declarations, which is
    // harmless because each lookup stands alone. The first missing or mistyped view stops binding
    // with an exception naming its field.
    view = finder.findRequiredView(source, R.id.tvRateDetailSettlePrice, "field 'tvRateDetailSettlePrice'");
    target.tvRateDetailSettlePrice = finder.castView(view, R.id.tvRateDetailSettlePrice, "field 'tvRateDetailSettlePrice'");
    view = finder.findRequiredView(source, R.id.tvRateDetailMiddleRate, "field 'tvRateDetailMiddleRate'");
    target.tvRateDetailMiddleRate = finder.castView(view, R.id.tvRateDetailMiddleRate, "field 'tvRateDetailMiddleRate'");
    view = finder.findRequiredView(source, R.id.tvRateDetailPublicDate, "field 'tvRateDetailPublicDate'");
    target.tvRateDetailPublicDate = finder.castView(view, R.id.tvRateDetailPublicDate, "field 'tvRateDetailPublicDate'");
    view = finder.findRequiredView(source, R.id.tvRateDetailSalePrice, "field 'tvRateDetailSalePrice'");
    target.tvRateDetailSalePrice = finder.castView(view, R.id.tvRateDetailSalePrice, "field 'tvRateDetailSalePrice'");
  }

  /**
   * Setting every field to null releases the views, so the holder must be bound again before its
   * getters return anything useful.
   */
  @Override public void unbind(T target) {
    target.tvRateDetailSettlePrice = null;
    target.tvRateDetailMiddleRate = null;
    target.tvRateDetailPublicDate = null;
    target.tvRateDetailSalePrice = null;
  }
}
