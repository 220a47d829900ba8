package com.draneza.zzb.app.activity.notifier;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class NotifierProActivity$$ViewBinder<T extends NotifierProActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBackLetterSize, "field 'tvBackLetterSize'");
    target.tvBackLetterSize = finder.castView(view, R.id.tvBackLetterSize, "field 'tvBackLetterSize'");
    view = finder.findRequiredView(source, R.id.tvExportSize, "field 'tvExportSize'");
    target.tvExportSize = finder.castView(view, R.id.tvExportSize, "field 'tvExportSize'");
    view = finder.findRequiredView(source, R.id.tvImportSize, "field 'tvImportSize'");
    target.tvImportSize = finder.castView(view, R.id.tvImportSize, "field 'tvImportSize'");
    view = finder.findRequiredView(source, R.id.tvForwardSize, "field 'tvForwardSize'");
    target.tvForwardSize = finder.castView(view, R.id.tvForwardSize, "field 'tvForwardSize'");
    view = finder.findRequiredView(source, R.id.tvFactoringSize, "field 'tvFactoringSize'");
    target.tvFactoringSize = finder.castView(view, R.id.tvFactoringSize, "field 'tvFactoringSize'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.llImportNotifier, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llExportNotifier, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llBackletterNotifier, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llFactoringNotifier, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llForwardNotifier, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvBackLetterSize = null;
    target.tvExportSize = null;
    target.tvImportSize = null;
    target.tvForwardSize = null;
    target.tvFactoringSize = null;
    target.appBar = null;
  }
}
