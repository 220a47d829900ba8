/*
 * Assigns and clears the search holder's autocomplete text box and search icon, looking both up
 * under the source view.
 */
package com.draneza.zzb.app.viewholder.kit.money;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class ManagerMoneySearchViewHolder$$ViewBinder<T extends ManagerMoneySearchViewHolder> implements ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing. castView turns the text box into an
   * AutoCompleteTextView and the icon into an ImageView, and throws if the layout uses another
   * type.
   */
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etHotSearch, "field 'etHotSearch'");
    target.etHotSearch = finder.castView(view, R.id.etHotSearch, "field 'etHotSearch'");
    view = finder.findRequiredView(source, R.id.ivSearchHot, "field 'ivSearchHot'");
    target.ivSearchHot = finder.castView(view, R.id.ivSearchHot, "field 'ivSearchHot'");
  }

  @Override
  public void unbind(T target) {
    target.etHotSearch = null;
    target.ivSearchHot = null;
  }
}
