/*
 * Collects tasks keyed by tag, runs them on the shared thread pool, and relays their start,
 * progress, result and cancel events to the main thread through a new InternalHandler created for
 * each message. A finished task calls completed, which may run the optional result parser before
 * posting. On the main thread the handler sets the shared isFailed and isEmpty flags, drives the
 * Progress view and the ProgressListener, and calls the subclass hooks. Once isCompleted holds, it
 * fires onCompleted and resets every task and flag so the service can run again.
 */
package com.core.library.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.core.library.exception.TaskException;
import com.core.library.task.listener.ProgressListener;
import com.core.library.task.thread.ThreadPoolUtil;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public abstract class TaskService implements ATask.TaskCompletedListener, ITaskService {
    /**
     * What codes tell InternalHandler which of the four event kinds a message carries.
     */
    private final static int MESSAGE_POST_RESULT_START = 0x11;
    private final static int MESSAGE_POST_RESULT_COMPLETE = 0x12;
    private final static int MESSAGE_POST_RESULT_CANCEL = 0x13;
    private final static int MESSAGE_POST_RESULT_PROGRESS = 0x14;

    /**
     * Set when a Progress is supplied. cancelProgress clears it so the view is no longer driven
     * while mProgress is kept, and setProgressShow turns it back on.
     */
    private boolean hasProgressView = false;

    private Progress mProgress;
    /**
     * Keyed by task tag, so submitting a second task with the same tag replaces the first. It is
     * package-private because InternalHandler reads its size.
     */
    Map<String, ATask> mATaskMap = null;
    /**
     * isFailed and isEmpty are set by InternalHandler, make isCompleted return true early, and are
     * cleared again by resetTasks.
     */
    boolean isFailed = false;
    /**
     * Lets hiddenProgress call Progress.hidden only once until showProgress clears it.
     */
    private boolean isHidden = false;
    boolean isEmpty = false;
    /**
     * True from showProgress until the view is hidden or marked failed or empty; a cancel message
     * hides the view only while this is set.
     */
    private boolean isOnProgress = false;
    ProgressListener mProgressListener;

    /**
     * Applied in postResult, on the calling thread, before the result reaches the handler.
     */
    private IResultParse<?> mResultParse;

    private OnCancelListener mOnCancelListener;

    public TaskService() {
        this(null);
    }

    public TaskService(Progress progress, OnCancelListener onCancelListener) {
        mATaskMap = new HashMap<>();
        this.mProgress = progress;
        if (progress != null)
            hasProgressView = true;
        this.mOnCancelListener = onCancelListener;
    }

    public TaskService(OnCancelListener onCancelListener) {
        this(null, onCancelListener);
    }

    public TaskService addTask(ATask task) {
        submit(task);
        return this;
    }

    @Override
    public final void submit(ATask task) {
        if (task != null) {
            task.setTaskCompletedListener(this);
            mATaskMap.put(task.getTag(), task);
        }
    }

    public ATask getTask(String tag) {
        // A null or empty tag returns null without touching the map.
        if (!TextUtils.isEmpty(tag))
            return mATaskMap.get(tag);
        return null;
    }

    /**
     * Each call builds a fresh handler bound to the main looper that holds this service weakly. It
     * takes the cancel listener current at that moment, so addOnCancelListener affects only
     * messages posted afterwards.
     */
    private Handler createHandler() {
        InternalHandler result = null;
        synchronized (TaskService.class) {
            if (mOnCancelListener != null)
                result = new InternalHandler(this, mOnCancelListener);
            else
                result = new InternalHandler(this);
        }
        return result;
    }

    @Override
    public void addProgress(Progress progress) {
        this.mProgress = progress;
        this.hasProgressView = true;
    }

    @Override
    public void excute() {
        if (ThreadPoolUtil.getInstance() == null)
            Timber.e("threadPoolUtil is NULL<>线程池未初始化");
        // The start message is posted before any task is queued, so the view shows first. Tasks
        // already marked done are skipped, so a partly finished run resumes with only the rest.
        postStart();
        for (ATask task : mATaskMap.values()) {
            if (!task.isDone())
                ThreadPoolUtil.getInstance().excute(task);
        }
    }

    public void excute(String tag) {
        ATask task = mATaskMap.get(tag);

        if (task == null) {
            Timber.e("要执行的任务未添加或不存在");
            return;
        }

        if (ThreadPoolUtil.getInstance() == null) Timber.e("threadPoolUtil is NULL<>线程池未初始化");
        // Resetting makes the task runnable again even if it already finished; an unknown tag logs
        // and returns before any start message is posted.
        task.reset();
        postStart();
        ThreadPoolUtil.getInstance().excute(task);
    }

    /**
     * 当一项任务完成过置为complete
     */
    @Override
    public void completed(TaskResult result) {
        // Each task reports here when it finishes; postResult hands the result to the main thread.
        postResult(result);
    }

    /**
     * 每一项任务完成后回调
     *
     * @param completedNum 已完成任务数
     * @param result       任务state结果
     */
    public abstract void onTaskCompleted(int completedNum, TaskResult result);

    protected final void postStart() {
        Handler handler = createHandler();
        Message message = handler.obtainMessage(MESSAGE_POST_RESULT_START);
        message.sendToTarget();
    }

    protected final void postResult(TaskResult result) {
        Object obj = result;
        // If parsing throws, obj stays the original result, which is rewritten as a failure: the
        // exception is wrapped, its message becomes the result and the code is set to failure.
        try {
            if (mResultParse != null) {
                obj = mResultParse.parseReuslt(result);
            }
        } catch (TaskException e) {
            result.setException(new TaskException(e));
            result.setResult(e.getMessage());
            result.setResultCode(TaskResultCode.failure);
        }

        Handler hand = createHandler();

        Message message = hand.obtainMessage(MESSAGE_POST_RESULT_COMPLETE, obj);
        message.sendToTarget();
    }

    protected final void postProgress(ATask task, float finishRate, boolean isDone) {
        Handler hand = createHandler();

        // Packs the rate and done flag into a TaskProgress for the handler.
        Message message = hand.obtainMessage(MESSAGE_POST_RESULT_PROGRESS, new TaskProgress(task, finishRate, isDone));
        message.sendToTarget();
    }

    protected final void postCancel(ATask task) {
        if (ThreadPoolUtil.getInstance() == null) Timber.e("threadPoolUtil is NULL<>线程池未初始化");
        // The pool cancel happens first and the UI hooks run later on the main thread through the
        // cancel message.
        ThreadPoolUtil.getInstance().cancel(task);

        Handler hand = createHandler();
        Message message = hand.obtainMessage(MESSAGE_POST_RESULT_CANCEL, task);
        message.sendToTarget();
    }

    @Override
    public void onCancel(ATask task) {

    }

    @Override
    public void cancel(String tag) {
        // An unknown tag is ignored.
        ATask task = mATaskMap.get(tag);
        if (task != null) {
            cancel(task);
        }
    }

    @Override
    public void cancel(ATask task) {
        if (task != null) {
            postCancel(task);
        }
    }

    @Override
    public void cancel() {
        // Each task posts its own cancel message, so three tasks give three onCancel callbacks.
        for (ATask task : mATaskMap.values()) {
            cancel(task);
        }
    }

    public boolean isCancel(String name) {
        // InternalHandler uses this to drop results of tasks that were cancelled.
        return ThreadPoolUtil.getInstance().isCancel(name);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void retry(boolean isReset) {
        // With isReset every task and flag is cleared so excute runs them all; without it only
        // unfinished tasks run again.
        if (isReset) {
            resetTasks();
        }
        excute();
    }

    final void resetTasks() {
        for (ATask task : mATaskMap.values()) {
            task.reset();
        }
        isFailed = false;
        isEmpty = false;
    }

    @Override
    public void onProgress(float finishRate, boolean isDone) {

    }

    public boolean isHasProgressView() {
        // Both a Progress instance and the enabled flag are needed.
        return mProgress != null && hasProgressView;
    }

    public Progress getProgress() {
        return mProgress;
    }

    public void addProgressListener(ProgressListener listener) {
        this.mProgressListener = listener;
    }

    public int getCompletedNum() {
        // Counts done tasks: with three tasks of which two are done, this returns 2, which is then
        // passed to onTaskCompleted.
        int comleted = 0;
        for (ATask task : mATaskMap.values()) {
            if (task.isDone()) {
                ++comleted;
            }
        }
        return comleted;
    }

    public int getTaskSize() {
        return mATaskMap.size();
    }

    public void removeAllTasks() {
        mATaskMap.clear();
    }

    public ATask removeTask(String tag) {
        return mATaskMap.remove(tag);
    }

    public void cancelProgress() {
        if (isHasProgressView())
            hasProgressView = false;
    }


    public void setProgressShow() {
        if (mProgress != null)
            hasProgressView = true;
    }

    final void hiddenProgress() {
        // Acts once per showing: isHidden stays true until the next showProgress.
        if (isHasProgressView() && !isHidden) {
            isHidden = true;
            isOnProgress = false;
            mProgress.hidden();
        }
    }

    final void showProgress() {
        if (hasProgressView) {
            isHidden = false;
            isOnProgress = true;
            mProgress.showProgress();
        }
    }

    /**
     * Hides the view, then reports the failed result to it. isHidden is left false, so a later
     * hiddenProgress hides it again.
     */
    final void setProgressFailed(TaskResult result) {
        if (hasProgressView) {
            isHidden = false;
            isOnProgress = false;
            mProgress.hidden();
            mProgress.onFailed(result);
        }
    }

    /**
     * Same steps as setProgressFailed, but reports an empty result instead.
     */
    final void setProgressDataEmpty(TaskResult result) {
        if (hasProgressView) {
            isHidden = false;
            isOnProgress = false;
            mProgress.hidden();
            mProgress.onDataEmpty(result);
        }
    }

    final boolean isOnProgress() {
        return isOnProgress;
    }

    private boolean isProgressHidden() {
        return isHidden;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isCompleted() {
        // A failed or empty run counts as complete at once; otherwise every task must be done, and
        // an empty map gives true.
        if (isFailed || isEmpty) return true;
        for (ATask task : mATaskMap.values()) {
            if (!task.isDone()) {
                return false;
            }
        }
        return true;
    }

    public void addOnCancelListener(OnCancelListener listener) {
        this.mOnCancelListener = listener;
    }

    /**
     * 若需要在{@link ProgressListener}等处预先特殊处理{@link TaskResult},可调用此方法设置结果解析器
     */
    public void setResultParse(IResultParse<?> resultParse) {
        this.mResultParse = resultParse;
    }

    /**
     * Runs on the main looper and reaches the service through a weak reference.
     */
    static class InternalHandler extends WeakHandler<TaskService> {
        private OnCancelListener mOnCancelListener;

        public InternalHandler(TaskService owner) {
            super(Looper.getMainLooper(), owner);
        }

        public InternalHandler(TaskService owner, OnCancelListener onCancelListener) {
            super(Looper.getMainLooper(), owner);
            this.mOnCancelListener = onCancelListener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Order is view first, then the listener, then the subclass hook.
                case MESSAGE_POST_RESULT_START:
                    Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>任务开始>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    getOwner().showProgress();
                    if (getOwner().mProgressListener != null) {
                        getOwner().mProgressListener.onStart();
                    }
                    getOwner().onStart();
                    break;
                case MESSAGE_POST_RESULT_COMPLETE: {
                    TaskResult taskResult = (TaskResult) msg.obj;

                    // 已取消的任务结果不再处理
                    if (getOwner().isCancel(taskResult.getTag())) {
                        return;
                    }

                    TaskResultCode resultCode = taskResult.getResultCode();
                    // A failure flags the run and cancels every task, which posts a cancel message
                    // for each. Empty data counts only when exactly one task is registered, so
                    // with two tasks a single dataEmpty result leaves isEmpty false.
                    if (resultCode == TaskResultCode.failure) {
                        getOwner().isFailed = true;
                        getOwner().cancel();
                    } else if (getOwner().mATaskMap.size() == 1 && resultCode == TaskResultCode.dataEmpty) {
                        getOwner().isEmpty = true;
                    }

                    // The completed count is taken when the message is handled, not when the task
                    // finished.
                    getOwner().onTaskCompleted(getOwner().getCompletedNum(), taskResult);

                    // Once complete, the steps run in this order: hide, then report failure or
                    // empty, notify the listener, call onCompleted, and finally reset so the next
                    // excute runs all tasks again.
                    if (getOwner().isCompleted()) {
                        //全部任务完成后隐藏进度
                        getOwner().hiddenProgress();
                        if (getOwner().isFailed()) {
                            getOwner().setProgressFailed(taskResult);
                        } else if (getOwner().isEmpty()) {
                            getOwner().setProgressDataEmpty(taskResult);
                        }

                        if (getOwner().mProgressListener != null) {
                            getOwner().mProgressListener.onComplete(taskResult);
                        }
                        getOwner().onCompleted(taskResult);
                        getOwner().resetTasks();
                        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>任务完成>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    }
                    break;
                }
                case MESSAGE_POST_RESULT_CANCEL:
                    // The view is hidden only if a run is currently showing it.
                    if (getOwner().isOnProgress()) {
                        getOwner().hiddenProgress();
                    }
                    ATask cancelTask = (ATask) msg.obj;
                    // The listener given at construction or through addOnCancelListener runs
                    // before the subclass hook.
                    if (mOnCancelListener != null)
                        mOnCancelListener.onCancel(cancelTask);
                    getOwner().onCancel(cancelTask);
                    break;
                case MESSAGE_POST_RESULT_PROGRESS:
                    // Progress goes to the view if enabled, then to the listener, then to the
                    // subclass hook.
                    TaskProgress taskProgress = (TaskProgress) msg.obj;
                    Timber.d("任务进度 FinishRate=%s\tisDone=%s", taskProgress.getFinishRate(), taskProgress.isDone());
                    if (getOwner().isHasProgressView()) {
                        getOwner().getProgress().onProgress(taskProgress.getTask(), taskProgress.getFinishRate(), taskProgress.isDone());
                    }
                    if (getOwner().mProgressListener != null) {
                        getOwner().mProgressListener.onProgress(taskProgress.getTask(), taskProgress.getFinishRate(), taskProgress.isDone());
                    }
                    getOwner().onProgress(taskProgress.getFinishRate(), taskProgress.isDone);
                default:
                    break;
            }
        }

    }

    public interface OnCancelListener {
        void onCancel(ATask task);
    }

    /**
     * Carries a task with its finish rate and done flag in a progress message.
     */
    public static class TaskProgress {
        private ATask mATask;
        private float finishRate;
        /**
         * Package-private so InternalHandler can read it directly.
         */
        boolean isDone;

        public TaskProgress() {
        }

        public TaskProgress(ATask task, float finishRate, boolean isDone) {
            this.mATask = task;
            this.finishRate = finishRate;
            this.isDone = isDone;
        }

        public float getFinishRate() {
            return finishRate;
        }

        public void setFinishRate(float finishRate) {
            this.finishRate = finishRate;
        }

        public boolean isDone() {
            return isDone;
        }

        public void setIsDone(boolean isDone) {
            this.isDone = isDone;
        }

        public ATask getTask() {
            return mATask;
        }

        public void setTask(ATask task) {
            this.mATask = task;
        }
    }
}
