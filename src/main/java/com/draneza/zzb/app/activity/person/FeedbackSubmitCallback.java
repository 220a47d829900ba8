/*
 * Reacts to the feedback upload reply. Success shows a confirmation toast and closes
 * FeedbackActivity, and failure toasts the given message and leaves the form open.
 */
package com.draneza.zzb.app.activity.person;

import android.widget.Toast;

import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

final class FeedbackSubmitCallback implements ResultCallback {
  final FeedbackActivity activity;

  FeedbackSubmitCallback(final FeedbackActivity activity) {
    this.activity = activity;
  }

  /**
   * The reply body is ignored, since reaching onSuccess is enough to count the upload as done.
   */
  @Override public final void onSuccess(Object data) {
    showSuccessTip();
  }

  /**
   * Timeout and empty data do nothing, which leaves the form open without a message.
   */
  @Override public final void onTimeOut() {
  }

  /**
   * Shows the failure message supplied by the request layer.
   */
  @Override public final void onFailed(String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override public final void onDataEmpty() {
  }

  private void showSuccessTip() {
    Toast.makeText(activity, "反馈上传成功", Toast.LENGTH_SHORT).show();
    activity.finish();
  }
}
