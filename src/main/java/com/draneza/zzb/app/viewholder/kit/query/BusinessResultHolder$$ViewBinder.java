/*
 * Assigns and clears the contract name text view and the nested list view of a
 * BusinessResultHolder, both found under the source view.
 */
package com.draneza.zzb.app.viewholder.kit.query;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class BusinessResultHolder$$ViewBinder<T extends BusinessResultHolder> implements ViewBinder<T> {

  /**
   * A missing id makes findRequiredView throw. castView throws if the view is not a NestListView
   * or an AppCompatTextView, respectively.
   */
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvBusinessResult, "field 'lvBusinessResult'");
    target.lvBusinessResult = finder.castView(view, R.id.lvBusinessResult, "field 'lvBusinessResult'");
    view = finder.findRequiredView(source, R.id.tvContractName, "field 'tvContractName'");
    target.tvContractName = finder.castView(view, R.id.tvContractName, "field 'tvContractName'");
  }

  @Override
  public void unbind(T target) {
    target.lvBusinessResult = null;
    target.tvContractName = null;
  }
}
