/*
 * Shows request progress as a dialog with a fixed layout. showProgress opens the dialog. Every
 * other Progress callback, including onProgress, closes it with cancel.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.draneza.resources.R;
import com.core.library.task.ATask;
import com.core.library.task.Progress;
import com.core.library.task.RetryHander;
import com.core.library.task.TaskResult;

public final class RequestDialog implements Progress {

    AlertDialog dialog;
    Context context;
    RetryHander retryHander;

    public RequestDialog(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context).setView(R.layout.layout_requestdialog).create();
        // Touches outside the dialog don't close it, so it stays open until one of the closing
        // callbacks runs.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    @Override public final void onFailed(TaskResult result) {
        dialog.cancel();
    }

    @Override public final void onDataEmpty(TaskResult result) {
        dialog.cancel();
    }

    @Override public final void onProgress(ATask task, float progress, boolean failed) {
        dialog.cancel();
    }

    @Override public final void showProgress() {
        dialog.show();
    }

    @Override public final void hidden() {
        dialog.cancel();
    }

    @Override public final void addRetryHander(RetryHander retryHander) {
        this.retryHander = retryHander;
    }

    /**
     * On an Android dialog, cancel() also dismisses it, so this listener fires after any closing
     * callback: failure, empty data, progress or hidden.
     */
    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

}
