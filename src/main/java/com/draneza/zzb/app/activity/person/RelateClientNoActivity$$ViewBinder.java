/*
 * Binds the relate-client-number screen: bind finds the edit text and toolbar by id and stores
 * them in the target's fields, and sends clicks on the relate button to the target's onClick.
 * unbind clears the two fields. findRequiredView throws if a view is missing from the layout.
 */
package com.draneza.zzb.app.activity.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class RelateClientNoActivity$$ViewBinder<T extends RelateClientNoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtClientNo, "field 'edtClientNo'");
    target.edtClientNo = finder.castView(view, R.id.edtClientNo, "field 'edtClientNo'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.btnRelate, "method 'onClick'");
    // The debouncing listener drops clicks that follow too quickly, so fast repeated taps cannot
    // start several relate requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtClientNo = null;
    target.appBar = null;
  }
}
