/*
 * Runs download tasks concurrently and turns their byte counts into percentage progress. Only
 * DownloadTask instances are submitted, and each one gets this service registered as its download
 * progress listener, so update() posts progress against the task stored last.
 */
package com.core.library.task.impl;

import com.core.library.net.impl.ProgressResponseBodyImpl;
import com.core.library.task.ATask;
import com.core.library.task.TaskService;

/**
 * 下载服务执行
 */
public abstract class DownloadExcute extends ConcurrentExcute implements ProgressResponseBodyImpl.ProgressListener {

    /**
     * Each added download overwrites this field, so with several downloads all progress is posted
     * under the last one's task.
     */
    private DownloadTask downloadTask;

    @Override
    public final TaskService addTask(ATask task) {
        // Anything that is not a DownloadTask is dropped without error.
        if (task instanceof DownloadTask) {
            downloadTask = (DownloadTask) task;
            submit(task);
            downloadTask.addDownProgressListener(this);
        }
        return this;
    }

    /**
     * 添加任务
     */
    @Override
    public ConcurrentExcute addTask(ATask... tasks) {
        if (null != tasks) {
            for (ATask t : tasks) {
                if (t instanceof DownloadTask) {
                    downloadTask = (DownloadTask) t;
                    submit(t);
                    downloadTask.addDownProgressListener(this);
                }
            }
        }
        return this;
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        // Multiplying by 100 before dividing keeps integer precision; 512 of 2048 bytes gives 25.
        // An empty body (0) or an unknown length (-1) gives 0 until the end, then 100.
        postProgress(downloadTask, contentLength > 0 ? (100 * bytesRead) / contentLength : (done ? 100 : 0), done);
    }
}
