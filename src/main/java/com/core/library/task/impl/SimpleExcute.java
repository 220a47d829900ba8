/*
 * Schedules one task at a time: adding a task removes any earlier ones before submitting it, and a
 * null task is ignored.
 */
package com.core.library.task.impl;

import com.core.library.task.ATask;
import com.core.library.task.TaskService;

/**
 * 只支持单个任务调度
 * <p/>
 * 需要调用 addTask 后才能开始执行任务
 */
public abstract class SimpleExcute extends TaskService {

    public SimpleExcute() {
    }

    public SimpleExcute(ATask task) {
        addTask(task);
    }

    @Override
    public SimpleExcute addTask(ATask task) {
        if (task != null) {
            if (getTaskSize() > 0)
                removeAllTasks();
            submit(task);
        }
        return this;
    }

}
