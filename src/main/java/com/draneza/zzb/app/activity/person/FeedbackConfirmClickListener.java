/*
 * Routes the button click through ButterKnife's DebouncingOnClickListener. That listener drops
 * further clicks until it re-enables on the main thread, so a fast double tap reaches onClick only
 * once.
 */
package com.draneza.zzb.app.activity.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards the confirm click to FeedbackActivity.onClick, which dispatches
 * on the view id.
 */
class FeedbackConfirmClickListener extends DebouncingOnClickListener {
  private final FeedbackActivity activity;

  FeedbackConfirmClickListener(final FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
