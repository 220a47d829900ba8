/*
 * Butter Knife binder for WebActivity: bind looks up the web view, toolbar and loading bar by id
 * in the given source and assigns them to the target's fields, and unbind clears those fields
 * again.
 */
package com.draneza.zzb.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class WebActivity$$ViewBinder<T extends com.draneza.zzb.app.activity.WebActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.appBar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loadingBar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loadingBar, "field 'loadingBar'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.toolbar = null;
    target.loadingBar = null;
  }
}
