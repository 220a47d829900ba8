/*
 * Copies each bound view of GuideActivity's layout into its field, looking it up by id and casting
 * it to the field's type, and clears both fields again in unbind.
 */
package com.draneza.zzb.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

/**
 * Fills GuideActivity's bound fields by id. Every view is required, so a layout missing one fails
 * when bind runs.
 */
public class GuideActivity$$ViewBinder<T extends com.draneza.zzb.app.activity.GuideActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when the view is missing or of
    // another type.
    view = finder.findRequiredView(source, R.id.vpGuide, "field 'vpGuide'");
    target.vpGuide = finder.castView(view, R.id.vpGuide, "field 'vpGuide'");
    view = finder.findRequiredView(source, R.id.btnGuideStart, "field 'btnGuideStart'");
    target.btnGuideStart = finder.castView(view, R.id.btnGuideStart, "field 'btnGuideStart'");
  }

  @Override
  public void unbind(T target) {
    target.vpGuide = null;
    target.btnGuideStart = null;
  }
}
