/*
 * Callback that ThreadPoolUtil calls with a task's tag after it cancels that task's Future.
 */
package com.core.library.task.listener;

/**
 * 任务取消接口
 *
 */
public interface OnTaskCancelListener {

    void onCancel(String tag);
}
