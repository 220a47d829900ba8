/*
 * Looks up the about screen's version label and toolbar in the source view and stores them on the
 * activity. findRequiredView fails if either id is absent from the layout, so both fields are set
 * once bind returns.
 */
package com.draneza.zzb.app.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAppVersion, "field 'tvAppVersion'");
    target.tvAppVersion = finder.castView(view, R.id.tvAppVersion, "field 'tvAppVersion'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
  }

  /**
   * Clears both fields so the activity stops referring to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvAppVersion = null;
    target.appBar = null;
  }
}
