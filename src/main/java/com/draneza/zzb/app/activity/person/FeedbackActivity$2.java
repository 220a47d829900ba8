package com.draneza.zzb.app.activity.person;

import com.alibaba.fastjson.TypeReference;

/**
 * Anonymous subclass keeps String as the response type despite erasure.
 */
final class FeedbackActivity$2 extends TypeReference<String> {
  final FeedbackActivity activity;

  FeedbackActivity$2(final FeedbackActivity activity) {
    this.activity = activity;
  }
}
