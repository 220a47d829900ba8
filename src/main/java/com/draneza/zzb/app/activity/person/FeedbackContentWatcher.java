/*
 * Enforces the feedback length limit while the user types. Only onTextChanged does any work: it
 * measures the whole current text, not just the changed span, and writes the result into
 * FeedbackActivity's fields.
 */
package com.draneza.zzb.app.activity.person;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.draneza.resources.R;

/**
 * Keeps overLength and the tip view in step with the content length on every edit.
 */
final class FeedbackContentWatcher implements TextWatcher {
  final FeedbackActivity activity;

  FeedbackContentWatcher(final FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Counts UTF-16 chars, so 120 passes and 121 sets the flag and shows the length tip.
    if (s.toString().length() > 120) {
      activity.tvSuggestTip.setText(activity.getString(R.string.suggestLengthTip));
      activity.tvSuggestTip.setVisibility(View.VISIBLE);
      activity.overLength = true;
    } else {
      activity.tvSuggestTip.setVisibility(View.GONE);
      // Deleting back to 120 characters or fewer clears the flag and hides the tip, so both track
      // the latest text.
      activity.overLength = false;
    }
  }

  @Override public final void afterTextChanged(Editable s) {
  }
}
