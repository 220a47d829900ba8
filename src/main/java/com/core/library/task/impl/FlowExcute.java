/*
 * Runs tasks one after another as a linked chain. next() wraps each FlowTask and links it by tag
 * to the task added before it, and excute() starts from the first task. Each completion passes its
 * result to the next task and runs it, unless the run failed, the chain has ended, or the task
 * reports a branch.
 */
package com.core.library.task.impl;

import android.text.TextUtils;

import com.core.library.task.ATask;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskService;

/**
 * 多个请求链式执行
 */
public abstract class FlowExcute extends TaskService {

    private FlowTask mMainFlowTask;
    private String previousTaskTag;

    /**
     * use next();
     */
    @Override
    public FlowExcute addTask(ATask task) {
        if (task instanceof FlowTask) {
            next((FlowTask) task);
        }
        return this;
    }

    /**
     * The wrapper delegates branch decisions to the wrapped FlowTask; only FlowTask instances
     * reach this method.
     */
    private FlowTask createFlowTask(final ATask task) {
        return new FlowTask(task) {
            @Override
            public boolean isBranch(TaskResult taskResult) {
                return ((FlowTask) task).isBranch(taskResult);
            }
        };
    }

    public FlowExcute(FlowTask task) {
        addTask(task);
    }

    public final FlowExcute next(FlowTask task) {
        FlowTask mTask = createFlowTask(task);
        // Linking trace: adding A, B and C makes A the head, then sets A.next=B, then finds B
        // through previousTaskTag and sets B.next=C, with the previous tags set in the other
        // direction.
        if (mMainFlowTask == null)
            mMainFlowTask = mTask;
        else if (TextUtils.isEmpty(mMainFlowTask.getNext())) {
            mMainFlowTask.setNext(mTask.getTag());
            mTask.setPrevious(mMainFlowTask.getTag());
        } else {
            FlowTask lastFlowTask = (FlowTask) getTask(previousTaskTag);
            lastFlowTask.setNext(mTask.getTag());
            mTask.setPrevious(lastFlowTask.getTag());
        }
        previousTaskTag = mTask.getTag();
        super.addTask(mTask);
        return this;
    }

    @Override
    public void excute() {
        // Requires at least one task; with none, the head is null.
        excute(mMainFlowTask.getTag());
    }

    @Override
    public final void onTaskCompleted(int completedNum, TaskResult result) {
        onTaskExecuted(completedNum, result);
        FlowTask task = (FlowTask) getTask(result.getTag());
        if (!isFailed() && !TextUtils.isEmpty(task.getNext())) {
            // A branch result stops the chain and goes to onBranch; otherwise the next task
            // receives this result and runs. After the last task or a failed one, neither happens.
            if (!task.isBranch(result)) {
                FlowTask nextTask = (FlowTask) getTask(task.getNext());
                ((FlowTask) nextTask.getTask()).setTaskResult(result);
                excute(nextTask.getTag());
            } else onBranch(completedNum, result);
        }
    }

    /**
     * 任务完成
     */
    public abstract void onTaskExecuted(int completedNum, TaskResult result);


    /**
     * 分支
     */
    public abstract void onBranch(int completedNum, TaskResult result);

}
