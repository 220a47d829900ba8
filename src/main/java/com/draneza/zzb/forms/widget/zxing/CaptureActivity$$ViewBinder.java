/*
 * Finds the toolbar and the preview surface in the given source by id, casts each to its field's
 * type and stores it in the activity's @Bind fields; unbind drops both references.
 */
package com.draneza.zzb.forms.widget.zxing;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

/**
 * Fills CaptureActivity's bound fields by id. Every view is required, so a layout missing one fails
 * when bind runs.
 */
public class CaptureActivity$$ViewBinder<T extends com.draneza.zzb.forms.widget.zxing.CaptureActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.svPreview, "field 'svPreview'");
    target.svPreview = finder.castView(view, R.id.svPreview, "field 'svPreview'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so code running later must not use them.
    target.appBar = null;
    target.svPreview = null;
  }
}
