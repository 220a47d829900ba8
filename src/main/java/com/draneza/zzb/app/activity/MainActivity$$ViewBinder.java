/*
 * Looks up each of MainActivity's seven bound views by id in the inflated layout and assigns it,
 * cast to the field's type, to the matching field; unbind nulls all seven so the activity drops
 * its views.
 */
package com.draneza.zzb.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

/**
 * Fills MainActivity's bound fields by id. Every view is required, so a layout missing one fails
 * when bind runs.
 */
public class MainActivity$$ViewBinder<T extends com.draneza.zzb.app.activity.MainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's class, e.g. a TabButton field whose id points at a plain view.
    view = finder.findRequiredView(source, R.id.vpMain, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vpMain, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.sdvPersonCenter, "field 'sdvPersonCenter'");
    target.sdvPersonCenter = finder.castView(view, R.id.sdvPersonCenter, "field 'sdvPersonCenter'");
    view = finder.findRequiredView(source, R.id.sdvScanQR, "field 'sdvScanQR'");
    target.sdvScanQR = finder.castView(view, R.id.sdvScanQR, "field 'sdvScanQR'");
    view = finder.findRequiredView(source, R.id.tbHome, "field 'tbHome'");
    target.tbHome = finder.castView(view, R.id.tbHome, "field 'tbHome'");
    view = finder.findRequiredView(source, R.id.tbFinanceAssistant, "field 'tbFinanceAssistant'");
    target.tbFinanceAssistant = finder.castView(view, R.id.tbFinanceAssistant, "field 'tbFinanceAssistant'");
    view = finder.findRequiredView(source, R.id.tbWarmPrompt, "field 'tbWarmPrompt'");
    target.tbWarmPrompt = finder.castView(view, R.id.tbWarmPrompt, "field 'tbWarmPrompt'");
    view = finder.findRequiredView(source, R.id.tbKit, "field 'tbKit'");
    target.tbKit = finder.castView(view, R.id.tbKit, "field 'tbKit'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind set, in the same order, so no reference to the old views remains.
    target.vpMain = null;
    target.sdvPersonCenter = null;
    target.sdvScanQR = null;
    target.tbHome = null;
    target.tbFinanceAssistant = null;
    target.tbWarmPrompt = null;
    target.tbKit = null;
  }
}
