/*
 * Static entry points that wrap tasks in executor objects and start them. Most overloads funnel
 * into one full version that builds a SimpleExcute, ConcurrentExcute, FlowExcute, DownloadExcute
 * or UploadExcute whose abstract callbacks forward to the caller's CallBack, TasksCallBack or
 * FlowCallBack, then pass it to the private excute helper. That helper attaches an optional
 * Progress with a RetryHander built on the service, registers the progress listener and a cancel
 * hook, and starts the service, which is then returned so the caller keeps a handle to it.
 */
package com.core.library.task;

import com.core.library.task.impl.ConcurrentExcute;
import com.core.library.task.impl.DownloadExcute;
import com.core.library.task.impl.DownloadTask;
import com.core.library.task.impl.FlowExcute;
import com.core.library.task.impl.FlowTask;
import com.core.library.task.impl.MultipartUpload;
import com.core.library.task.impl.SimpleExcute;
import com.core.library.task.impl.SimpleHttpTask;
import com.core.library.task.impl.UploadExcute;
import com.core.library.task.impl.UploadFileTask;
import com.core.library.task.listener.ProgressListener;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class Executors {

    /**
     * Receives the single final result of a simple or HTTP task run.
     */
    public interface CallBack {
        public void onComplete(TaskResult result);
    }

    /**
     * Used for concurrent runs: onTaskComplete is forwarded from each finished task, and
     * onComplete receives the map of all results once the executor reports completion.
     */
    public interface TasksCallBack {
        public void onComplete(Map<String, TaskResult> taskResultList);

        public void onTaskComplete(TaskResult result);
    }

    /**
     * For flow runs: the executor reports each executed step and each branch together with the
     * position of the last executed task, then the final result.
     */
    public interface FlowCallBack {
        public void onCompleted(TaskResult taskResult);

        public void onTaskExecuted(int lastExecPosition, TaskResult taskResult);

        public void onBranch(int lastExecPosition, TaskResult taskResult);
    }

    /**
     * Progress is optional; only when it is given is a RetryHander built on this service added to
     * it and the progress attached. The listener is passed on even when null.
     */
    private static TaskService excute(TaskService taskService, Progress progress, ProgressListener progressListener) {
        if (progress != null) {
            RetryHander retryHander = new RetryHander(taskService);
            progress.addRetryHander(retryHander);
            taskService.addProgress(progress);
        }
        taskService.addProgressListener(progressListener);
        // On cancel, the cancelled task's completed hook runs, so cleanup placed in completed
        // happens on cancel as well as after a normal call.
        taskService.addOnCancelListener(new TaskService.OnCancelListener() {
            @Override
            public void onCancel(ATask cancelTask) {
                cancelTask.completed();
            }
        });

        // Progress, listener and cancel hook are all attached first, so they are in place before
        // the run begins.
        taskService.excute();
        return taskService;
    }

    /**
     * Fire-and-forget form: no progress, no listener, and the returned service handle is dropped.
     */
    public static void exeSimpleTask(ATask task, CallBack callBack) {
        exeSimpleTask(task, null, null, callBack);
    }

    public static TaskService exeSimpleTask(ATask task, Progress progress, CallBack callBack) {
        return exeSimpleTask(task, progress, null, callBack);
    }

    public static TaskService exeSimpleTask(ATask task, ProgressListener progressListener, CallBack callBack) {
        return exeSimpleTask(task, null, progressListener, callBack);
    }

    /**
     * Full simple form; the shorter overloads above fill in null for progress or listener.
     */
    public static TaskService exeSimpleTask(ATask task, Progress progress, ProgressListener progressListener, CallBack callBack) {
        SimpleExcute simpleExcute = newSimpleExcute(task, callBack);
        return excute(simpleExcute, progress, progressListener);
    }

    /**
     * Headers are added to the task before it is wrapped and run.
     */
    public static TaskService exeHttpTask(SimpleHttpTask task, Map<String, String> headers, Progress progress, ProgressListener progressListener, CallBack callBack) {
        task.addHeader(headers);
        SimpleExcute simpleExcute = newSimpleExcute(task, callBack);
        return excute(simpleExcute, progress, progressListener);
    }

    /**
     * Unlike the other concurrent overloads, this one starts the executor itself instead of going
     * through the helper, so no progress listener or cancel hook is registered.
     */
    public static TaskService exeConcurrentTask(List<ATask> tasks, TasksCallBack callBack) {
        ConcurrentExcute concurrentExcute = newConcurrentExcute(callBack);
        concurrentExcute.addTask(tasks.toArray(new ATask[tasks.size()]));
        concurrentExcute.excute();
        return concurrentExcute;
    }

    public static TaskService exeConcurrentTask(List<ATask> tasks, Progress progress, TasksCallBack callBack) {
        ConcurrentExcute concurrentExcute = newConcurrentExcute(callBack);
        concurrentExcute.addTask(tasks.toArray(new ATask[tasks.size()]));
        return excute(concurrentExcute, progress, null);
    }

    public static TaskService exeConcurrentTask(List<ATask> tasks, ProgressListener progressListener, TasksCallBack callBack) {
        ConcurrentExcute concurrentExcute = newConcurrentExcute(callBack);
        concurrentExcute.addTask(tasks.toArray(new ATask[tasks.size()]));
        return excute(concurrentExcute, null, progressListener);
    }

    public static TaskService exeConcurrentTask(List<ATask> tasks, Progress progress, ProgressListener progressListener, TasksCallBack callBack) {
        ConcurrentExcute concurrentExcute = newConcurrentExcute(callBack);
        concurrentExcute.addTask(tasks.toArray(new ATask[tasks.size()]));
        return excute(concurrentExcute, progress, progressListener);
    }

    /**
     * Every task in the list gets the same header map before all of them are added to one
     * concurrent executor.
     */
    public static TaskService exeConcurrentHttpTask(List<SimpleHttpTask> tasks, Map<String, String> headers, Progress progress, ProgressListener progressListener, TasksCallBack callBack) {

        for (SimpleHttpTask task : tasks) {
            task.addHeader(headers);
        }

        ConcurrentExcute concurrentExcute = newConcurrentExcute(callBack);
        concurrentExcute.addTask(tasks.toArray(new ATask[tasks.size()]));
        return excute(concurrentExcute, progress, progressListener);
    }

    public static TaskService exeFlowTask(FlowTask task, FlowCallBack callBack) {
        return exeFlowTask(task, null, null, callBack);
    }

    public static TaskService exeFlowTask(FlowTask task, Progress progress, FlowCallBack callBack) {
        return exeFlowTask(task, progress, null, callBack);
    }

    public static TaskService exeFlowTask(FlowTask task, ProgressListener progressListener, FlowCallBack callBack) {
        return exeFlowTask(task, null, progressListener, callBack);
    }

    /**
     * Full flow form for a single starting task; the shorter overloads pass null for progress or
     * listener.
     */
    public static TaskService exeFlowTask(FlowTask task, Progress progress, ProgressListener progressListener, FlowCallBack callBack) {
        FlowExcute flowExcute = newFlowExcute(task, callBack);
        return excute(flowExcute, progress, progressListener);
    }

    /**
     * A SimpleHttpTask is accepted as a FlowTask here, so a single HTTP request can run with flow
     * callbacks.
     */
    public static TaskService exeFlowHttpTask(SimpleHttpTask task, Map<String, String> headers, Progress progress, ProgressListener progressListener, FlowCallBack callBack) {
        task.addHeader(headers);
        FlowExcute flowExcute = newFlowExcute(task, callBack);
        return excute(flowExcute, progress, progressListener);
    }

    /**
     * The caller's list is drained by newFlowExcute while the flow is built, so it is empty after
     * this call.
     */
    public static TaskService exeFlowTasks(LinkedList<FlowTask> flowTasks, FlowCallBack callBack) {
        return exeFlowTasks(flowTasks, null, null, callBack);
    }

    public static TaskService exeFlowTasks(LinkedList<FlowTask> flowTasks, Progress progress, FlowCallBack callBack) {
        return exeFlowTasks(flowTasks, progress, null, callBack);
    }

    public static TaskService exeFlowTasks(LinkedList<FlowTask> flowTasks, ProgressListener progressListener, FlowCallBack callBack) {
        return exeFlowTasks(flowTasks, null, progressListener, callBack);
    }

    public static TaskService exeFlowTasks(LinkedList<FlowTask> flowTasks, Progress progress, ProgressListener progressListener, FlowCallBack callBack) {
        FlowExcute flowExcute = newFlowExcute(flowTasks, callBack);
        return excute(flowExcute, progress, progressListener);
    }

    /**
     * The HTTP tasks are copied in order into a new FlowTask list, each given the headers, so only
     * the copy is drained and the caller's list keeps its tasks.
     */
    public static TaskService exeFlowHttpTasks(LinkedList<SimpleHttpTask> flowTasks, Map<String, String> headers, Progress progress, ProgressListener progressListener, FlowCallBack callBack) {

        LinkedList<FlowTask> tasks = new LinkedList<>();
        for (SimpleHttpTask task : flowTasks) {
            task.addHeader(headers);
            tasks.add(task);
        }

        FlowExcute flowExcute = newFlowExcute(tasks, callBack);
        return excute(flowExcute, progress, progressListener);
    }

    /**
     * download
     *
     * @param downloadTask
     */
    public static TaskService download(DownloadTask downloadTask) {
        return download(downloadTask, null, null, null);
    }

    public static TaskService download(DownloadTask downloadTask, Progress progress) {
        return download(downloadTask, null, progress, null);
    }

    public static TaskService download(DownloadTask downloadTask, ProgressListener progressListener) {
        return download(downloadTask, null, null, progressListener);
    }

    /**
     * Headers are added only when non-null. The download executor is built without a callback, so
     * its completion is only written to the debug log.
     */
    public static TaskService download(DownloadTask downloadTask, Map<String, String> headers, Progress progress, ProgressListener progressListener) {
        DownloadExcute downloadTaskExcute = newDownloadTaskExcute();
        if (headers != null) {
            downloadTask.addHeader(headers);
        }
        downloadTaskExcute.addTask(downloadTask);
        return excute(downloadTaskExcute, progress, progressListener);
    }

    /**
     * upload
     *
     * @param task
     */
    public static TaskService upload(MultipartUpload task) {
        return upload(task, null, null, null);
    }

    public static TaskService upload(MultipartUpload task, Progress progress) {
        return upload(task, null, progress, null);
    }

    public static TaskService upload(MultipartUpload task, ProgressListener progressListener) {
        return upload(task, null, null, progressListener);
    }

    /**
     * Same shape as download: optional headers, and an upload executor whose completion only
     * writes a debug log.
     */
    public static TaskService upload(MultipartUpload task,
                                     Map<String, String> headers, Progress progress, ProgressListener progressListener) {
        UploadExcute uploadExcute = newUploadExcute();
        if (headers != null) {
            task.addHeader(headers);
        }
        uploadExcute.addTask(task);
        return excute(uploadExcute, progress, progressListener);
    }

    /**
     * upload
     *
     * @param task
     */
    public static TaskService upload(UploadFileTask task) {
        return upload(task, null, null, null);
    }

    public static TaskService upload(UploadFileTask task, Progress progress) {
        return upload(task, null, progress, null);
    }

    public static TaskService upload(UploadFileTask task, ProgressListener progressListener) {
        return upload(task, null, null, progressListener);
    }

    /**
     * Same as the multipart overload, but for an UploadFileTask; each call uses a fresh
     * UploadExcute holding just this task.
     */
    public static TaskService upload(UploadFileTask task,
                                     Map<String, String> headers, Progress progress, ProgressListener progressListener) {
        UploadExcute uploadExcute = newUploadExcute();
        if (headers != null) {
            task.addHeader(headers);
        }
        uploadExcute.addTask(task);
        return excute(uploadExcute, progress, progressListener);
    }

    /**
     * Executor whose callbacks only log each task's position and tag and the final result map;
     * download uses it when no callback is given.
     */
    public static DownloadExcute newDownloadTaskExcute() {
        return new DownloadExcute() {

            @Override
            public final void onTaskCompleted(int currentTaskPosition, TaskResult result) {
                Timber.d("任务<%s><%s>下载完成", currentTaskPosition, result.getTag());
            }

            @Override
            public final void onCompleted(Map<String, TaskResult> taskResults) {
                Timber.d("任务<%s>下载完成", taskResults);
            }
        };
    }

    /**
     * Forwards per-task and final download completion to the given TasksCallBack, which must be
     * non-null by the time events arrive.
     */
    public static DownloadExcute newDownloadTaskExcute(final TasksCallBack callBack) {
        return new DownloadExcute() {

            @Override
            public final void onTaskCompleted(int currentTaskPosition, TaskResult result) {
                callBack.onTaskComplete(result);
            }

            @Override
            public final void onCompleted(Map<String, TaskResult> taskResults) {
                callBack.onComplete(taskResults);
            }
        };
    }

    /**
     * Upload excute
     */
    public static UploadExcute newUploadExcute() {
        return new UploadExcute() {
            @Override
            public final void onCompleted(TaskResult result) {
                Timber.d("任务<%s>上传完成", result.getTag());
            }
        };
    }

    /**
     * Forwards the single upload result to the given callback.
     */
    public static UploadExcute newUploadExcute(final CallBack callBack) {
        return new UploadExcute() {

            @Override
            public final void onCompleted(TaskResult result) {
                callBack.onComplete(result);
            }
        };
    }

    /**
     * FlowTask excute
     */

    public static FlowExcute newFlowExcute(FlowTask task, final FlowCallBack callBack) {
        // Single-task flow: each FlowExcute event is forwarded to the FlowCallBack method of the
        // same meaning.
        return new FlowExcute(task) {
            @Override
            public final void onTaskExecuted(int lastExecProsition, TaskResult result) {
                callBack.onTaskExecuted(lastExecProsition, result);
            }

            @Override
            public final void onBranch(int lastExecProsition, TaskResult result) {
                callBack.onBranch(lastExecProsition, result);
            }

            @Override
            public final void onCompleted(TaskResult result) {
                callBack.onCompleted(result);
            }
        };
    }

    public static FlowExcute newFlowExcute(LinkedList<FlowTask> tasks, final FlowCallBack callBack) {
        // The head of the list becomes the starting task; an empty list makes LinkedList.remove
        // throw NoSuchElementException.
        FlowTask firstTask = tasks.remove();
        FlowExcute flowExcute = new FlowExcute(firstTask) {
            @Override
            public final void onTaskExecuted(int lastExecProsition, TaskResult result) {
                callBack.onTaskExecuted(lastExecProsition, result);
            }

            @Override
            public final void onBranch(int lastExecProsition, TaskResult result) {
                callBack.onBranch(lastExecProsition, result);
            }

            @Override
            public final void onCompleted(TaskResult result) {
                callBack.onCompleted(result);
            }
        };
        // The remaining tasks are chained with next in list order, leaving the given list empty;
        // for example [A, B, C] starts at A, then next(B), then next(C).
        while (tasks.size() > 0) {
            flowExcute.next(tasks.remove());
        }
        return flowExcute;
    }

    /**
     * simple task excute
     */

    public static SimpleExcute newSimpleExcute(final CallBack callBack) {
        // Executor with no task given at construction; per-task completion is ignored and only the
        // final result reaches the callback.
        return new SimpleExcute() {

            @Override
            public final void onTaskCompleted(int currentTaskPosition, TaskResult result) {
            }

            @Override
            public final void onCompleted(TaskResult result) {
                callBack.onComplete(result);
            }
        };
    }

    public static SimpleExcute newSimpleExcute(ATask task, final CallBack callBack) {
        // Same as above but built around the given task; exeSimpleTask and exeHttpTask use this
        // one.
        return new SimpleExcute(task) {

            @Override
            public final void onTaskCompleted(int currentTaskPosition, TaskResult result) {
            }

            @Override
            public final void onCompleted(TaskResult result) {
                callBack.onComplete(result);
            }
        };
    }

    /**
     * ConcurrentExcute
     */
    public static ConcurrentExcute newConcurrentExcute(final TasksCallBack callBack) {
        // Forwards each task's completion and the final map of results to the TasksCallBack.
        return new ConcurrentExcute() {

            @Override
            public final void onTaskCompleted(int currentTaskPosition, TaskResult result) {
                callBack.onTaskComplete(result);
            }

            @Override
            public final void onCompleted(Map<String, TaskResult> taskResults) {
                callBack.onComplete(taskResults);
            }
        };
    }

}
