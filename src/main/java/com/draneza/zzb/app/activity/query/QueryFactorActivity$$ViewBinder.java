/*
 * Wires QueryFactorActivity's view fields and click handling to an inflated layout: bind looks up
 * each required view by id, casts it into the matching target field, and sends clicks on the two
 * date views and two buttons to target.doClick, while unbind later nulls the same eight fields.
 */
package com.draneza.zzb.app.activity.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

/**
 * The generic bound lets one binder serve QueryFactorActivity and any subclass of it.
 */
public class QueryFactorActivity$$ViewBinder<T extends QueryFactorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the layout, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.llId, "field 'llId'");
    target.llId = finder.castView(view, R.id.llId, "field 'llId'");
    view = finder.findRequiredView(source, R.id.etContractId, "field 'etContractId'");
    target.etContractId = finder.castView(view, R.id.etContractId, "field 'etContractId'");
    view = finder.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'doClick'");
    target.tvEndDate = finder.castView(view, R.id.tvEndDate, "field 'tvEndDate'");
    // Each debouncing listener passes the clicked view on, so doClick has to switch on its id; a
    // click that arrives right after another one may be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDateName, "field 'tvDateName'");
    target.tvDateName = finder.castView(view, R.id.tvDateName, "field 'tvDateName'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'doClick'");
    target.tvStartDate = finder.castView(view, R.id.tvStartDate, "field 'tvStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvIdName, "field 'tvIdName'");
    target.tvIdName = finder.castView(view, R.id.tvIdName, "field 'tvIdName'");
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    // The buttons get listeners but no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnQuery, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.llId = null;
    target.etContractId = null;
    target.tvEndDate = null;
    target.tvDateName = null;
    target.appBar = null;
    target.tvStartDate = null;
    target.tvIdName = null;
    target.llDate = null;
  }
}
