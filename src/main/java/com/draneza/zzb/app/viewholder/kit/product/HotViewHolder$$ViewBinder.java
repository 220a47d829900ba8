/*
 * Assigns a HotViewHolder's bank date, bank name and container layout from the source view, and
 * sets all three to null in unbind.
 */
package com.draneza.zzb.app.viewholder.kit.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class HotViewHolder$$ViewBinder<T extends HotViewHolder> implements ViewBinder<T> {

  /**
   * The lookup order does not change the result, because each id is found on its own. A missing or
   * wrongly typed view throws, and the error names the field.
   */
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBankDate, "field 'tvBankDate'");
    target.tvBankDate = finder.castView(view, R.id.tvBankDate, "field 'tvBankDate'");
    view = finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.llHotManageMoney, "field 'llHotManageMoney'");
    target.llHotManageMoney = finder.castView(view, R.id.llHotManageMoney, "field 'llHotManageMoney'");
  }

  @Override
  public void unbind(T target) {
    target.tvBankDate = null;
    target.tvBankName = null;
    target.llHotManageMoney = null;
  }
}
