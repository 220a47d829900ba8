/*
 * Outcome of one request: typed data, no data, failure message, or time-out.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onDataEmpty();

    void onFailed(String msg);

    void onTimeOut();
}
