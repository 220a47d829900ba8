/*
 * Builds HTTP request tasks and runs them through the shared Executors, turning raw TaskResult
 * values into calls on this package's callback interfaces. The static factories choose a service
 * path from ServerConfig and send a string map as JSON text. The instance methods hand a task and
 * a Progress view to Executors and route each result to one callback method. Flow and download
 * runs forward only some executor events, and a download returns its task to the caller.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import android.content.Context;

import com.draneza.zzb.app.config.ServerConfig;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.request.TextRequest;
import com.core.library.exception.TaskException;
import com.core.library.task.ATask;
import com.core.library.task.Executors;
import com.core.library.task.Progress;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.DownloadTask;
import com.core.library.task.impl.FlowTask;
import com.core.library.task.listener.ProgressListener;
import com.core.library.utils.json.JSONUtil;
import com.core.library.utils.json.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 网络请求任务
 */

public class HttpTasks {

    public static HttpTasks instance;

    /**
     * Creates the shared instance lazily on the first call; the second null check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static HttpTasks getInstance() {
        if (instance == null) {
            synchronized (HttpTasks.class) {
                if (instance == null) {
                    instance = new HttpTasks();
                }
            }
        }
        return instance;
    }

    /**
     * 新建请求
     */
    public static <T> HttpRequestTask<T> newModeRequest(Context context, boolean isLogin,
                                                        Map<String, String> requestParam, String transCode, Type type) {
        // isLogin both picks the login or unlogin service path and is passed on to the task
        // together with transCode; requestParam is sent as its JSON text.
        return new HttpRequestTask<>(
                context,
                isLogin ? ServerConfig.loginServicePath : ServerConfig.unloginServicePath,
                JSONUtil.toJson(requestParam),
                type,
                isLogin,
                transCode);
    }

    /**
     * 新建请求
     */
    public static TextRequest newTextRequest(Context context, Map<String, String> requestParam, String transCode) {
        // Always targets the unlogin service path; there is no login variant of the text request.
        return new TextRequest(
                context,
                ServerConfig.unloginServicePath,
                JSONUtil.toJson(requestParam), transCode);
    }

    /**
     * 新建请求
     */
    public static <T> HttpRequestTask<T> newJsonRequest(Context context, String servicePath, Map<String, String> requestParam, Type type) {
        // The caller names the service path directly, and no login flag or transCode is passed,
        // unlike newModeRequest.
        return new HttpRequestTask<>(
                context,
                servicePath,
                JSONUtil.toJson(requestParam),
                type);
    }

    /**
     * 执行简单任务
     */
    public final <T> void executeSimpleTask(HttpRequestTask<T> task, Progress progress, ResultCallback<T> callback) {
        // Routes by result code: success goes to onSuccess with the result read as T, dataEmpty
        // goes to onDataEmpty, and failure goes to onTimeOut or onFailed. A code that matches none
        // of these cases calls no callback.
        Executors.exeSimpleTask(task, progress, new Executors.CallBack() {
            @Override
            public void onComplete(TaskResult result) {
                switch (result.getResultCode()) {
                    case success:
                        try {
                            // If the result can't be read as T, the TaskException message is
                            // reported through onFailed instead.
                            callback.onSuccess(result.getResult(new TypeToken<T>(){}));
                        } catch (TaskException e) {
                            callback.onFailed(e.getMessage());
                        }
                        break;
                    case dataEmpty:
                        callback.onDataEmpty();
                        break;
                    case failure:
                        // A time-out is recognised only by the exact failure text "time out"; any
                        // other text goes to onFailed as is.
                        if ("time out".equals(result.getResult().toString())) {
                            callback.onTimeOut();
                        } else {
                            callback.onFailed(result.getResult().toString());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 执行并发任务
     */
    private void executeConcurrentTasks(List<ATask> tasks, Progress progress, ResultCallback<Map<String, TaskResult>> callback) {
        // Per-task completions are ignored, and the callback gets one onSuccess with the whole
        // result map when the executor reports completion.
        Executors.exeConcurrentTask(tasks, progress, new Executors.TasksCallBack() {
            @Override
            public void onTaskComplete(TaskResult result) {

            }

            @Override
            public void onComplete(Map<String, TaskResult> results) {
                callback.onSuccess(results);
            }
        });
    }

    /**
     * 执行流程任务
     */
    public final void executeFlowTasks(LinkedList<FlowTask> tasks, Progress progress, FlowCallback<TaskResult> callback) {
        // onTaskExecuted is passed on, and a flow that ends in failure reaches onError with the
        // failure text. Branch events and a successful end are not forwarded.
        Executors.exeFlowTasks(tasks, progress, new Executors.FlowCallBack() {
            @Override
            public void onBranch(int branch, TaskResult result) {

            }

            @Override
            public void onTaskExecuted(int idx, TaskResult taskResult) {
                callback.onTaskExecuted(idx, taskResult);
            }

            @Override
            public void onCompleted(TaskResult taskResult) {
                if (taskResult.getResultCode() == TaskResultCode.failure) {
                    callback.onError(taskResult.getResult().toString());
                }
            }
        });
    }

    /**
     * 下载文件
     * @param savePath 存储路径
     * @param fileName 文件名
     */
    public final DownloadTask downloadFile(Context context, String url, String savePath, String fileName, DownloadCallback callback ) {
        DownloadTask downloadTask = new DownloadTask(context, url, savePath, fileName);
        // The update flag is dropped: only the percent reaches DownloadCallback.onProgress, and
        // the final TaskResult is passed to onComplete unchanged.
        Executors.download(downloadTask, new ProgressListener() {
            @Override public void onComplete(TaskResult result) {
                callback.onComplete(result);
            }

            @Override public void onProgress(ATask task, float percent, boolean update) {
                callback.onProgress(percent);
            }
        });
        // Returns the same task object that was given to Executors.download, so the caller keeps a
        // reference to the download it started.
        return downloadTask;
    }

}
