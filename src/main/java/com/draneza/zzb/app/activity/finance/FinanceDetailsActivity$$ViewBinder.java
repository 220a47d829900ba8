/*
 * Connects the four FinanceDetailsActivity view fields to their layout views and clears them
 * again. bind looks each id up as a required view, casts it to the field's type and stores it;
 * unbind sets the same fields to null so the activity stops holding the views.
 */
package com.draneza.zzb.app.activity.finance;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FinanceDetailsActivity$$ViewBinder<T extends FinanceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; a missing id fails in findRequiredView with the quoted field name in
    // its message.
    View view;
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.rvFinanceDetails, "field 'rvFinanceDetails'");
    target.rvFinanceDetails = finder.castView(view, R.id.rvFinanceDetails, "field 'rvFinanceDetails'");
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
    view = finder.findRequiredView(source, R.id.srlFinanceDetails, "field 'srlFinanceDetails'");
    target.srlFinanceDetails = finder.castView(view, R.id.srlFinanceDetails, "field 'srlFinanceDetails'");
  }

  @Override
  public void unbind(T target) {
    target.appBar = null;
    target.rvFinanceDetails = null;
    target.rvLoading = null;
    target.srlFinanceDetails = null;
  }
}
