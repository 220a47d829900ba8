/*
 * Tells fastjson to read the feedback upload reply as a plain String, captured through the generic
 * superclass.
 */
package com.draneza.zzb.app.activity.person;

import com.alibaba.fastjson.TypeReference;

/**
 * Anonymous subclass keeps String as the response type despite erasure.
 */
final class FeedbackTypeReference extends TypeReference<String> {
  final FeedbackActivity activity;

  FeedbackTypeReference(final FeedbackActivity activity) {
    this.activity = activity;
  }
}
