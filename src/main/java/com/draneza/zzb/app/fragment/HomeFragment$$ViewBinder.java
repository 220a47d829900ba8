/*
 * Binds the three HomeFragment view fields to their layout views and clears them again. bind looks
 * up each id in the given source, casts it to the field's type and assigns it; unbind sets all
 * three fields back to null.
 */
package com.draneza.zzb.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call carries a field description that ButterKnife uses in its error when
   * the id is absent from the source.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvHomeMsg, "field 'rvHomeMsg'");
    target.rvHomeMsg = finder.castView(view, R.id.rvHomeMsg, "field 'rvHomeMsg'");
    view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
    target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
    view = finder.findRequiredView(source, R.id.srlHome, "field 'srlHome'");
    target.srlHome = finder.castView(view, R.id.srlHome, "field 'srlHome'");
  }

  /**
   * Dropping these references keeps the fragment from holding views after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.rvHomeMsg = null;
    target.rvLoading = null;
    target.srlHome = null;
  }
}
