/*
 * Single hook called when the user asks to log in again.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

public interface LoginFailedCallback {
    void onLoginAgain();
}
