/*
 * Callback for a download: progress fraction updates, then the final task result.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import com.core.library.task.TaskResult;

public interface DownloadCallback {
    void onProgress(float progress);

    void onComplete(TaskResult result);
}
