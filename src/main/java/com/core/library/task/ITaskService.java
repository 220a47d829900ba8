package com.core.library.task;

/**
 * Task queue contract: callers submit tasks and attach Progress views, and the on* methods are the
 * callbacks through which a running task reports start, progress, completion or cancellation.
 */
public interface ITaskService {

	/**
	 * 提交一个任务
	 * 
	 * @param task
	 */
	public void submit(ATask task);

	/**
	 * 添加进度条
	 * 
	 * @param progress
	 */
	public void addProgress(Progress progress);

	/**
	 * 启动任务队列执行工作
	 */
	public void excute();

	/**
	 * 取消当前正在执行的任务执行操作
	 */
	public void cancel();

	/**
	 * 取消指定任务
	 * 
	 * @param task
	 */
	public void cancel(ATask task);

	/**
	 * 按标识取消任务
	 * 
	 * @param tag
	 */
	public void cancel(String tag);

	/**
	 * 重试任务
	 * 
	 * @param isReset
	 */
	public void retry(boolean isReset);

	/**
	 * 任务启动
	 */
	public void onStart();

	/**
	 * 进度处理
	 * 
	 * @param progress
	 * @param isDone
	 */
	public void onProgress(float progress, boolean isDone);

	/**
	 * 任务完成
	 * 
	 * @param taskResult
	 */
	public void onCompleted(TaskResult taskResult);

	/**
	 * 任务取消
	 * 
	 * @param task
	 */
	public void onCancel(ATask task);

}
