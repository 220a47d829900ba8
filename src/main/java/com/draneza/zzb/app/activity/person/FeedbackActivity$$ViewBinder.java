/*
 * Binds the feedback screen's tip label, toolbar and two text inputs onto the activity, and
 * attaches a click listener to the confirm button. The button is not kept as a field, so unbind
 * has only the four view fields to clear. Every lookup uses findRequiredView, so a missing id
 * stops binding.
 */
package com.draneza.zzb.app.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSuggestTip, "field 'tvSuggestTip'");
    target.tvSuggestTip = finder.castView(view, R.id.tvSuggestTip, "field 'tvSuggestTip'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.edtContactWay, "field 'edtContactWay'");
    target.edtContactWay = finder.castView(view, R.id.edtContactWay, "field 'edtContactWay'");
    // The listener is constructed with the target activity. The description names onClick as the
    // member this lookup serves.
    view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view.setOnClickListener(new FeedbackConfirmClickListener(target));
  }

  @Override public void unbind(T target) {
    target.tvSuggestTip = null;
    target.appBar = null;
    target.edtContent = null;
    target.edtContactWay = null;
  }
}
