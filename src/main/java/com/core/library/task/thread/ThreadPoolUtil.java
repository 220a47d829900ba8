/*
 * Runs ATask jobs on a ThreadPoolExecutor and keeps each submission's Future by task tag in a
 * CacheMap created with 80. Tasks can also be grouped per activity: newActivityTask or
 * resetCurActivityTask sets a current ActivityTask node, and excute then adds each submitted task
 * to that node's list. cancel(tag) cancels the Future, notifies the stored listener, drops the tag
 * from the Future map and removes the task from whichever activity list holds it. Batch,
 * per-activity and shutdown cancellation all go through cancel(tag). A single shared instance is
 * held in a static field written by both getInstance and Builder.build.
 */
package com.core.library.task.thread;

import com.core.library.exception.TaskException;
import com.core.library.task.ATask;
import com.core.library.task.TaskResult;
import com.core.library.task.impl.SimpleTask;
import com.core.library.task.listener.OnTaskCancelListener;
import com.core.library.utils.CacheMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ThreadPoolUtil {

    /**
     * Builder.build overwrites this on every call, so getInstance returns the most recently built
     * pool.
     */
    static ThreadPoolUtil mThreadPoolUtil = null;
    private ExecutorService mExecutorService;//线程池
    private Map<String, Future<TaskResult>> mTaskResultFutrue;//任务执行结果列表
    private OnTaskCancelListener mOnTaskCancelListener;//任务取消监听

    //当前activity task链表
    private ActivityTask curActivityTask;
    private Map<ActivityTask, List<ATask>> mForActivityTasks;

    private Builder mBuilder = null;

    ThreadPoolUtil(Builder builder) {
        this.mTaskResultFutrue = new CacheMap<String, Future<TaskResult>>(80);
        mForActivityTasks = new HashMap<>();
        this.mBuilder = builder;
        // With a bounded queue of 100, ThreadPoolExecutor only starts threads beyond the core size
        // when the queue is full. With the defaults, 5 tasks run, the next 100 wait, and the 106th
        // starts a sixth thread.
        BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(100);
        mExecutorService = new ThreadPoolExecutor(mBuilder.mCorePoolSize, mBuilder.mMaximumPoolSize,
                mBuilder.mKeepAliveTime, mBuilder.mTimeUnit,
                workQueue);
    }

    private ThreadPoolUtil copy(Builder builder){
        return new ThreadPoolUtil(builder == null ? mBuilder : builder);
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static ThreadPoolUtil getInstance() {
        return mThreadPoolUtil==null?(mThreadPoolUtil= new Builder().build()):mThreadPoolUtil;
    }

    /**
     * 异步执行任务
     *
     * @param task 异步任务
     * @return
     */
    public Future<TaskResult> excute(ATask task) {
        // The task goes into the current activity's list before it is submitted, so
        // cancelActivityTask can reach it.
        setWaitTasks(task);
        if (null != task) {
            Future<TaskResult> future = mExecutorService.submit(task);
            // Keyed by tag: a second task with the same tag replaces the first Future, so cancel
            // and getTaskResult then reach only the newer one.
            mTaskResultFutrue.put(task.getTag(), future);
            return future;
        }
        return null;
    }

    /**
     * 异步执行任务
     *
     * @param task    异步任务
     * @param timeout 超时时间
     * @return
     */
    private Future<TaskResult> invokeAll(ATask task, long timeout) throws InterruptedException {
        setWaitTasks(task);
        if (null != task) {
            Collection<ATask> tasks = new ArrayList<>();
            tasks.add(task);
            List<Future<TaskResult>> futures = mExecutorService.invokeAll(tasks, timeout, this.mBuilder.mTimeUnit);
            Future<TaskResult> future = futures.get(0);
            mTaskResultFutrue.put(task.getTag(), future);
            return future;
        }
        return null;
    }

    /**
     * 批量执行任务
     *
     * @param tasks
     * @return
     */
    public List<Future<TaskResult>> excute(Collection<ATask> tasks) {
        // Futures come back in the iteration order of tasks, one per task.
        List<Future<TaskResult>> futureList = new ArrayList<>();
        // excute(task) records each task with the current activity.
        for (ATask task : tasks) {
            futureList.add(excute(task));
        }
        return futureList;
    }

    /**
     * Tasks are recorded only while a current activity exists, meaning newActivityTask or
     * resetCurActivityTask has run. Otherwise they are tracked by tag alone.
     */
    private void setWaitTasks(ATask... tasks) {
        List<ATask> aTaskList = mForActivityTasks.get(curActivityTask);
        if (null != aTaskList) {
            aTaskList.addAll(Arrays.asList(tasks));
        }
    }

    /**
     * 获取任务执行结果
     *
     * @param tag
     * @return
     * @throws TaskException
     */
    public Future<TaskResult> getTaskResult(String tag) throws TaskException {
        // Throws TaskException if the tag was never submitted or has since been cancelled, because
        // cancel removes the entry. The cause passed in is null, since a freshly created exception
        // has no cause.
        Future<TaskResult> future = mTaskResultFutrue.get(tag);
        if (future == null) {
            throw new TaskException("没有此任务结果，确认任务已执行？", new NullPointerException().getCause());
        }
        return future;
    }

    /**
     * 取消任务
     *
     * @param tag
     */
    public void cancel(String tag) {
        // Lookup is by tag only, so a tag that was never submitted or was already cancelled just
        // logs.
        Future<TaskResult> future = mTaskResultFutrue.get(tag);
        if (future != null) {
            if (future.isDone()) {
                Timber.e("任务isDone<%s>", future.isDone());
            }
            // A task that has already completed is not reported as cancelled, so it still reaches
            // cancel(true), which does nothing to it, and the listener is still called.
            // cancel(true) interrupts a thread that is running the task.
            if (!future.isCancelled()) {
                future.cancel(true);
                if (mOnTaskCancelListener != null) {
                    mOnTaskCancelListener.onCancel(tag);
                }
            }
            //从链表中 移除
            removeTask(tag);
            Timber.d("任务%s已取消", tag);
        } else {
            Timber.d("任务%s未添加执行或已移除...", tag);
        }
    }

    /**
     * Matching goes through the probe's equals method, and at most one entry is removed: the first
     * found across all activity lists. The removed task is then marked done.
     */
    private void removeTask(String tag) {
        mTaskResultFutrue.remove(tag);
        TagProbeTask probe = new TagProbeTask(tag);
        for (List<ATask> aTaskList : mForActivityTasks.values()) {
            int index;
            if (0 <= (index = aTaskList.indexOf(probe))) {
                aTaskList.remove(index).setDone();
                break;
            }
        }
    }

    /**
     * 取消任务
     *
     * @param tag
     * @param onTaskCancelListener
     */
    public void cancel(String tag, OnTaskCancelListener onTaskCancelListener) {
        // The listener is kept in the shared field, so later cancellations notify it too.
        mOnTaskCancelListener = onTaskCancelListener;
        cancel(tag);
    }

    /**
     * 取消任务
     *
     * @param task
     * @param onTaskCancelListener
     */
    public void cancel(ATask task, OnTaskCancelListener onTaskCancelListener) {
        mOnTaskCancelListener = onTaskCancelListener;
        cancel(task.getTag());
    }

    /**
     * 清空任务链
     */
    public void cancel() {
        // Each list is copied to an array first, because cancel(tag) removes entries from that
        // same list through removeTask while the loop runs. The map entries themselves stay, left
        // with empty lists.
        List<ATask> aTaskList;
        for (Map.Entry<ActivityTask, List<ATask>> entry : mForActivityTasks.entrySet()) {
            aTaskList = entry.getValue();
            cancel(aTaskList.toArray(new ATask[aTaskList.size()]));
        }

    }

    /**
     * 取消任务
     *
     * @param tasks
     */
    public void cancel(ATask... tasks) {
        // Each task is cancelled by its tag. A task with no recorded Future is only logged.
        for (ATask task : tasks) {
            cancel(task.getTag());
        }
    }

    /**
     * 取消所有任务
     * 清空任务列表
     * 关闭线程池
     */
    public void shutdownAndAwaitTermination() {
        if (mExecutorService != null) {
            // Cancelling first runs the listener and marks tracked tasks done. Only then are both
            // maps cleared and the executor stopped, which interrupts running threads and drops
            // queued work.
            cancel();
            mTaskResultFutrue.clear();
            mForActivityTasks.clear();
            // 立即关闭线程池，并尝试中断正在执行的任务
            mExecutorService.shutdownNow();
            // The default of 0 skips the wait, so the method returns while interrupted tasks may
            // still be finishing.
            if (mBuilder.mAwaitTerminationTime > 0) {
                try {
                    //阻塞线程，直到剩余线程执行完成后，或超时，或被打断
                    mExecutorService.awaitTermination(mBuilder.mAwaitTerminationTime, mBuilder.mTimeUnit);
                } catch (InterruptedException e) {
                    Timber.e(e, "mAwaitTerminationTime 线程超时或被中断<>%s", e.getMessage());
                    // The wait ended early; the calling thread keeps its interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * 判断任务是否已完成
     *
     * @param tag
     * @return
     */
    public boolean isDone(String tag) {
        Future<TaskResult> future = mTaskResultFutrue.get(tag);
        // An unknown tag counts as done, and so does one removed by cancel.
        return future != null ? future.isDone() : true;
    }

    /**
     * 判断任务是否已取消
     *
     * @param tag
     * @return
     */
    public boolean isCancel(String tag) {
        Future<TaskResult> future = mTaskResultFutrue.get(tag);
        // An unknown or already removed tag also counts as cancelled.
        return future != null ? future.isCancelled() : true;
    }

    /**
     * 设置任务取消监听
     *
     * @param onTaskCancelListener
     */
    public void setOnTaskCancelListener(OnTaskCancelListener onTaskCancelListener) {
        mOnTaskCancelListener = onTaskCancelListener;
    }

    /**
     * 新推出一个新的activity
     *
     * @param newActivityTitle
     * @param newActivityTag
     */
    public void newActivityTask(String newActivityTitle, String newActivityTag) {
        // Pushes a node after the current one and gives it an empty task list. HashMap finds keys
        // by Object's hashCode, which ActivityTask does not override, so only the node object
        // itself retrieves its list. Lookup by tag goes through findActivityTasks.
        curActivityTask = new ActivityTask(newActivityTag, curActivityTask);
        curActivityTask.setActivityTitle(newActivityTitle);
        mForActivityTasks.put(curActivityTask, new ArrayList<ATask>());
    }

    /**
     * 重置当前acitivity
     *
     * @param activityTitle
     * @param activityTag
     */
    public void resetCurActivityTask(String activityTitle, String activityTag) {
        // Creates a node if there is none yet. If the current tag differs, it switches to an
        // existing node with that tag or pushes a new one. For example, with chain A→B and B
        // current, reset to "A" makes A current without relinking, and later excute calls record
        // into A's list.
        if (null == curActivityTask) {
            newActivityTask(activityTitle, activityTag);
        }
        if (!curActivityTask.equals(activityTag)) {
            ActivityTask activityTask = findActivityTasks(activityTag);
            if (null == activityTask) {
                newActivityTask(activityTitle, activityTag);
            } else {
                curActivityTask = activityTask;
            }
        }
    }

    /**
     * Scans a copy of the keys and returns the first node whose tag matches. With duplicate tags,
     * which node is returned depends on HashMap iteration order.
     */
    private ActivityTask findActivityTasks(String  activityTag){
        List<ActivityTask> activityTasks =  new  ArrayList<>();
        activityTasks.addAll(mForActivityTasks.keySet());
        for (ActivityTask activityTask: activityTasks){
            if(activityTask.equals(activityTag)){
                return activityTask;
            }
        }
        return null;
    }

    /**
     * 关闭此activity所有任务
     * @param activityTag
     */
    public void cancelActivityTask(String activityTag) {
        // curActivityTask must be set before this call. For the current activity, only its tasks
        // are cancelled: the node and its map entry stay, with a list emptied by removeTask.
        if (curActivityTask.equals(activityTag)) {
            List<ATask> aTaskList = mForActivityTasks.get(curActivityTask);
            cancel(aTaskList.toArray(new ATask[aTaskList.size()]));
        } else {
            ActivityTask activityTask = findActivityTasks(activityTag);
            if (null != activityTask) {
                ActivityTask previous = activityTask.getPrevious();
                ActivityTask next = activityTask.getNext();
                List<ATask> aTaskList = mForActivityTasks.get(activityTask);
                // The node is not current, so curActivityTask stays; its neighbours are linked to
                // each other, or an end neighbour loses its link to it.
                if (null == previous) {//如果前无节点 后一个节点成为首节点
                    if (null != next) next.setPrevious(null);
                } else if (null == next) {//如果后无节点 前一个节点成为尾节点
                    previous.setNext(null);
                }else{//如果前后都有节点 完成节点移除及前驱后继关系维护
                    previous.setNext(next);
                    next.setPrevious(previous);
                }
                // The emptiness check skips the loop, but removal of the map entry below still
                // happens.
                if (aTaskList.size() > 0) {
                    cancel(aTaskList.toArray(new ATask[aTaskList.size()]));
                }
                // Once its entry is gone, the node can no longer be found by findActivityTasks or
                // resetCurActivityTask.
                mForActivityTasks.remove(activityTask);
            }
        }
    }

    public static class Builder{

        /**
         * Defaults: 5 core threads, an unbounded maximum, threads idle for 180 seconds are
         * reclaimed, and no wait on shutdown.
         */
        int mCorePoolSize = 5;// 初始化线程池容量
        int mMaximumPoolSize = Integer.MAX_VALUE;//最大线程数
        TimeUnit mTimeUnit= TimeUnit.SECONDS;// 线程池维护线程所允许的空闲时间的单位
        long mKeepAliveTime = 180;// 线程池维护线程所允许的空闲时间
        /**
         * Measured in mTimeUnit, the same unit as the keep-alive time.
         */
        long mAwaitTerminationTime = 0L;//超时时间

        public Builder setCorePoolSize(int corePoolSize) {
            mCorePoolSize = corePoolSize;
            return this;
        }

        public Builder setMaximumPoolSize(int maximumPoolSize) {
            mMaximumPoolSize = maximumPoolSize;
            return this;
        }

        public Builder setKeepAliveTime(long keepAliveTime) {
            mKeepAliveTime = keepAliveTime;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit) {
            mTimeUnit = timeUnit;
            return this;
        }

        public Builder setAwaitTerminationTime(long awaitTerminationTime) {
            mAwaitTerminationTime = awaitTerminationTime;
            return this;
        }

        /**
         * Stores the new pool in the shared static field, so getInstance returns it from now on.
         */
        public ThreadPoolUtil build(){
            mThreadPoolUtil = new ThreadPoolUtil(this);
            return mThreadPoolUtil;
        }
    }

    // 仅携带tag，用于在任务列表中按tag查找任务
    class TagProbeTask extends SimpleTask {

        /**
         * Only the tag is set. The probe is used solely as the search key in removeTask's indexOf
         * and is never submitted.
         */
        public TagProbeTask(String tag) {
            mTag = tag;
        }
    }
}
