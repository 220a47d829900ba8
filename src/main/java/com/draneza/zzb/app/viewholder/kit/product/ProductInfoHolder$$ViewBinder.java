/*
 * Assigns the product name text, placeholder view and tag layout of a ProductInfoHolder from the
 * source view, and clears all three in unbind.
 */
package com.draneza.zzb.app.viewholder.kit.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class ProductInfoHolder$$ViewBinder<T extends ProductInfoHolder> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.viewPlaceHolderButton, "field 'viewPlaceHolderButton'");
    // There is no castView call here because the field is declared as a plain View, so a view of
    // any type with this id is accepted.
    target.viewPlaceHolderButton = view;
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
  }

  @Override
  public void unbind(T target) {
    target.tvProductName = null;
    target.viewPlaceHolderButton = null;
    target.tvTag = null;
  }
}
