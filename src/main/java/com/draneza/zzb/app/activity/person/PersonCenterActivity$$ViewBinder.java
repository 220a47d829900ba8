/*
 * Binds PersonCenterActivity's view fields and click handlers from a view hierarchy in the
 * ButterKnife style. bind looks up each required view by id, casts the four field views and stores
 * them on the target, and attaches debounced listeners that all forward to the target's single
 * onClick. unbind clears those fields again.
 */
package com.draneza.zzb.app.activity.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class PersonCenterActivity$$ViewBinder<T extends PersonCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
    // Every listener delegates to the same onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llRelateClientNo, "field 'llRelateClientNo' and method 'onClick'");
    target.llRelateClientNo = finder.castView(view, R.id.llRelateClientNo, "field 'llRelateClientNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    // These four rows get only a click listener and no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.llPersonLogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llFeedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCheckForUpdate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the stored fields are nulled, and the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.btnLogout = null;
    target.llRelateClientNo = null;
    target.appBar = null;
    target.tvLogin = null;
  }
}
