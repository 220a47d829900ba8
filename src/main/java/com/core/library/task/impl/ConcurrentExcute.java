/*
 * Runs several tasks side by side and collects each finished result by its tag. Each completed
 * result goes into a map before the base completion handling runs, and the single-result
 * completion callback is sealed so that subclasses receive the whole map instead.
 */
package com.core.library.task.impl;

import android.text.TextUtils;

import com.core.library.task.ATask;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskService;

import java.util.HashMap;
import java.util.Map;

/**
 * 多个请求并发执行
 */
public abstract class ConcurrentExcute extends TaskService {

    private Map<String, TaskResult> mTaskResultMap = new HashMap<String, TaskResult>();

    /**
     * 添加任务
     */
    public ConcurrentExcute addTask(ATask... tasks) {
        if (null != tasks) {
            for (ATask t : tasks) {
                submit(t);
            }
        }
        return this;
    }

    /**
     * 每个任务完成后的结果
     */
    public TaskResult getTaskResult(String taskTag){
        // Returns null for an empty tag, or for a tag that has no completed result yet.
        return TextUtils.isEmpty(taskTag) ? null : mTaskResultMap.get(taskTag);
    }

    @Override
    public void completed(TaskResult taskResult) {
        // Results are keyed by tag, so a later result with the same tag replaces the earlier one.
        mTaskResultMap.put(taskResult.getTag(), taskResult);
        super.completed(taskResult);
    }

    @Override
    public final void onCompleted(TaskResult taskResult){
       onCompleted(mTaskResultMap);
    }

    /**
     * 所有任务完成后的回调
     */
    public abstract void onCompleted(Map<String,TaskResult> results);

    @Override
    public void onProgress(float progress, boolean isDone) {
    }
}
