/*
 * Base of a task run through Callable.call: call builds a success TaskResult tagged with the
 * task's UUID, asks before whether to go on, runs excute, then after, sets the done flag, calls
 * completed and finally notifies the optional listener. If before returns false, the listener
 * still gets the result, but excute, after, completed and the done flag are skipped. Equality
 * rests only on the tag.
 */
package com.core.library.task;

import java.util.UUID;
import java.util.concurrent.Callable;

import timber.log.Timber;

public abstract class ATask implements Cloneable, Callable<TaskResult> {

    private boolean isDone = false;
    private TaskCompletedListener mTaskCompletedListener;
    public interface TaskCompletedListener {
        void completed(TaskResult result);
    }

    protected String mTag;

    public ATask() {
        mTag = UUID.randomUUID().toString();
    }

    public abstract boolean before(TaskResult result);

    /**
     * 完成回调
     */
    public abstract void completed();

    public abstract void after(TaskResult result);

    /**
     * 任务实际执行
     *
     * @return TaskResult
     */
    public abstract TaskResult excute(TaskResult result);

    public String getTag() {
        return mTag;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ATask) && mTag.equals(((ATask) obj).getTag());
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(){
        isDone = true;
    }

    @Override
    public final TaskResult call() {

        // Starts as success; before and excute receive it and may change the code.
        TaskResult result = new TaskResult(mTag, TaskResultCode.success);
        if (!before(result)) {
            if (mTaskCompletedListener != null) {
                mTaskCompletedListener.completed(result);
            }
            return result;
        }
        result = excute(result);

        Timber.d("任务执行状态>>%s", result.getResultCode());
        after(result);
        isDone = true;

        completed();
        if (mTaskCompletedListener != null) {
            mTaskCompletedListener.completed(result);
        }
        return result;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        ATask task = (ATask) super.clone();
        // Without a fresh tag the clone would equal the original, since equals compares only tags.
        task.mTag = UUID.randomUUID().toString();
        return task;
    }

    /**
     * @param taskCompletedListener:TaskCompletedListener
     */
    public void setTaskCompletedListener(TaskCompletedListener taskCompletedListener) {
        this.mTaskCompletedListener = taskCompletedListener;
    }

    /**
     * task可以重用,不混乱tag情况下，可以使用reset重用task
     */
    public void reset() {
        // Clears only the done flag, so a reused task keeps its tag unless generateNewTag is
        // called.
        this.isDone = false;
    }

    /**
     * 重新生成UUID标记作为 Task标记
     */
    public void generateNewTag() {
        mTag = UUID.randomUUID().toString();
    }
}
