package com.core.library.task;

/**
 * 重试处理器
 */
public class RetryHander {
	private TaskService taskService;

	/**
	 * @param taskService
	 *            任务队列
	 */
	public RetryHander(TaskService taskService) {
		this.taskService = taskService;
	}

	/**
	 * 重试发生时调用该操作
	 */
	public void retry() {
		// Always passes isReset = true to the service's retry.
		taskService.retry(true);
	}
}
