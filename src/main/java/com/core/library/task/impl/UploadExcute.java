/*
 * Uploads one file at a time and reports its progress as a percentage. Only an UploadFileTask is
 * accepted; it replaces any earlier task and gets this service as its completion and upload
 * progress listener.
 */
package com.core.library.task.impl;

import com.core.library.net.impl.ProgressRequestBodyImpl;
import com.core.library.task.ATask;
import com.core.library.task.TaskResult;

import timber.log.Timber;

/**
 * 文件上传服务
 */
public abstract class UploadExcute extends SimpleExcute implements ProgressRequestBodyImpl.ProgressListener {

    private UploadFileTask uploadFileTask;

    @Override
    public UploadExcute addTask(ATask task) {
        if (task instanceof UploadFileTask) {
            uploadFileTask = (UploadFileTask) task;
            if (getTaskSize() > 0)
                removeAllTasks();
            submit(task);
            uploadFileTask.setTaskCompletedListener(this);
            uploadFileTask.addUpProgressListener(this);//添加进度监听
        }
        return this;
    }

    @Override
    public void onTaskCompleted(int completedNum, TaskResult taskResult) {
        Timber.d("任务<%s><%s>上传完成", completedNum, taskResult.getTag());
    }

    @Override
    public void update(long bytesWritten, long contentLength, boolean done) {
        // The percentage is 100 * written / total in integer math; for example, 256 of 1024 bytes
        // gives 25.
        postProgress(uploadFileTask, (100 * bytesWritten) / contentLength, done);
    }
}
