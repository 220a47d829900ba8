/*
 * Callback interface whose single no-argument method reports that messages have changed.
 */
package com.draneza.zzb.app.fragment;

public interface OnMsgChangeListener {
    void onMsgChange();
}
