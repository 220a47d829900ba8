/*
 * A task that can sit in a chain, holding previous and next tags, an optional wrapped task and the
 * result handed over by the preceding step. When a task is wrapped, before, after and excute
 * forward to it; without one, the task passes through, running and changing nothing.
 */
package com.core.library.task.impl;

import com.core.library.task.ATask;
import com.core.library.task.BaseTask;
import com.core.library.task.TaskResult;

/**
 * 链式任务
 * <p/>
 * 在原有基础上增加了前一个任务结果
 */
public abstract class FlowTask extends BaseTask {

    private String previous;
    private String next;
    private ATask mainTask;

    private TaskResult mTaskResult;

    public FlowTask() {
    }

    /**
     * 设置一个主的任务,显示出任务链中每个执行实体的运行状态
     *
     * @param mainTask 设置主任务对象
     */
    public FlowTask(ATask mainTask) {
        // Wrapping another FlowTask copies its links and its handed-over result, then calls
        // generateNewTag for this wrapper.
        if (mainTask instanceof FlowTask) {
            FlowTask task = (FlowTask) mainTask;
            previous = task.getPrevious();
            next = task.getNext();

            this.mainTask = mainTask;
            this.setTaskResult(task.getTaskResult());
            generateNewTag();
        } else this.mainTask = mainTask;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public ATask getTask() {
        return mainTask != null ? mainTask : this;
    }

    public void setTask(ATask mainTask) {
        this.mainTask = mainTask;
    }

    @Override
    public boolean before(TaskResult result) {
        // With nothing wrapped, before() lets the run proceed and excute() returns the given
        // result unchanged.
        return mainTask == null || mainTask.before(result);
    }

    @Override
    public void after(TaskResult result) {
        if (mainTask != null)
            mainTask.after(result);
    }

    @Override
    public TaskResult excute(TaskResult result) {
        return mainTask != null ? mainTask.excute(result) : result;
    }

    /**
     * 判断当前任务是否为分支任务,如果当前任务为分支任务则整个任务链暂停
     */
    public abstract boolean isBranch(TaskResult result);

    public String getTaskTag() {
        // Reports the wrapped task's tag when there is one, not this wrapper's own tag.
        return mainTask == null ? this.getTag() : mainTask.getTag();
    }

    public TaskResult getTaskResult() {
        return mTaskResult;
    }

    public void setTaskResult(TaskResult taskResult) {
        this.mTaskResult = taskResult;
    }

}
