/*
 * Connects the personal-center views to the activity. bind looks up each required view in source
 * and stores the logout button, toolbar and login text view in the target's fields. It routes
 * clicks from that button and five row views to the target's single onClick. unbind clears only
 * those three fields, so the click listeners stay on the views.
 */
package com.draneza.zzb.app.activity.person;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class PersonCenterActivity_byboc$$ViewBinder<T extends PersonCenterActivity_byboc> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every id here must exist in the layout the
    // target set as its content view.
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
    // DebouncingOnClickListener filters rapid repeat taps before forwarding them to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appBar = finder.castView(finder.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
    target.tvLogin = finder.castView(finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'"), R.id.tvLogin, "field 'tvLogin'");
    // These rows get a listener only and no field holds them, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.llPersonLogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llRelateClientNo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llFeedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llCheckForUpdate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the views keep their listeners, which still point at
    // the target.
    target.btnLogout = null;
    target.appBar = null;
    target.tvLogin = null;
  }
}
