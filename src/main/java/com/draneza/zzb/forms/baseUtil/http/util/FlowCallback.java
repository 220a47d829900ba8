/*
 * Callback for a sequence of tasks: per-step results by index, completion and error text.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

public interface FlowCallback<T>{
    void onError(String msg);
    void onCompleted();
    void onTaskExecuted(int idx, T result);
}
