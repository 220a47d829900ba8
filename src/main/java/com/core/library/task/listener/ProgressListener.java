/*
 * Callback base for a task run: onStart and onProgress do nothing unless overridden, and every
 * subclass must implement onComplete to receive the TaskResult.
 */
package com.core.library.task.listener;

import com.core.library.task.ATask;
import com.core.library.task.TaskResult;

public abstract class ProgressListener {

    //开始运行
    public void onStart() {

    }

    //进度
    public void onProgress(ATask task, float progress, boolean isCompleted) {

    }

    //结束任务
    public abstract void onComplete(TaskResult taskResult);
}
