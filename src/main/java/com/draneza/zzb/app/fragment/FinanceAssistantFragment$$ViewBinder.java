/*
 * Binds the three views a FinanceAssistantFragment needs by resource id. bind finds each required
 * view in the source and casts it into the matching target field, and unbind nulls those same
 * fields. The field description passed to findRequiredView names the field in the error
 * ButterKnife raises when the view is missing.
 */
package com.draneza.zzb.app.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class FinanceAssistantFragment$$ViewBinder<T extends FinanceAssistantFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvFinanceAssistant, "field 'rvFinanceAssistant'");
    target.rvFinanceAssistant = finder.castView(view, R.id.rvFinanceAssistant, "field 'rvFinanceAssistant'");
    view = finder.findRequiredView(source, R.id.srlFinanceAssistant, "field 'srlFinanceAssistant'");
    target.srlFinanceAssistant = finder.castView(view, R.id.srlFinanceAssistant, "field 'srlFinanceAssistant'");
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to views from the old layout.
    target.rvFinanceAssistant = null;
    target.srlFinanceAssistant = null;
    target.rvLoading = null;
  }
}
