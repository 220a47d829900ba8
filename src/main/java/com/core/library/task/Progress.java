package com.core.library.task;

/**
 * 进度条显示隐藏接口
 */
public interface Progress {

	/**
	 * 显示进度条
	 */
	public void showProgress();

	/**
	 * 隐藏进度条
	 */
	public void hidden();

	/**
	 * 添加重试处理器
	 * 
	 * @param hander
	 *            重试操作处理器
	 */
	public void addRetryHander(RetryHander hander);

	/**
	 * 任务执行数据为空
	 * 
	 * @param taskResult
	 *            任务结果
	 */
	public void onDataEmpty(TaskResult taskResult);

	/**
	 * 任务执行失败
	 * 
	 * @param taskResult
	 *            任务结果
	 */
	public void onFailed(TaskResult taskResult);

	/**
	 * @param task 当前执行的任务
	 * @param progress 进度数
	 * @param isDone 是否已完成
	 */
	public void onProgress(ATask task, float progress, boolean isDone);
}
