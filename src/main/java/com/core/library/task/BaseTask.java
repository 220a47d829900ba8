/*
 * Gives ATask no-op defaults, so a subclass overrides only the steps it needs: before lets every
 * run go on, excute hands back the result unchanged, and after and completed do nothing. The
 * protected helpers fill in a TaskResult in place and return that same object, so excute can end
 * with, for example, return setResultFailure(result, e).
 */
package com.core.library.task;

import com.core.library.exception.ErrorType;
import com.core.library.exception.PlatformError;
import com.core.library.exception.TaskException;

public abstract class BaseTask extends ATask {

    @Override
    public boolean before(TaskResult result) {
        return true;
    }

    @Override
    public TaskResult excute(TaskResult result) {
        return result;
    }

    @Override
    public void after(TaskResult result) {

    }

    @Override
    public void completed() {

    }

    /**
     * 设置任务失败结果
     *
     * @param result:TaskResult
     */
    protected TaskResult setResultFailure(TaskResult result, Exception e) {

        // Wraps the exception in a TaskException and uses its message, which may be null, as the
        // result payload with the normal error type.
        result.setException(new TaskException(e));
        result.setResult(e.getMessage());
        result.setErrorType(ErrorType.normal);
        result.setResultCode(TaskResultCode.failure);
        return result;
    }

    /**
     * 设置任务失败结果
     *
     * @param result:        任务最终结果
     * @param exceptionMsg： 异常信息
     */
    protected TaskResult setResultFailure(TaskResult result, String exceptionMsg) {

        result.setException(new TaskException(exceptionMsg));
        result.setResult(exceptionMsg);
        result.setErrorType(ErrorType.normal);
        result.setResultCode(TaskResultCode.failure);
        return result;
    }

    /**
     * 设置任务失败结果
     *
     * @param result:        任务最终结果
     * @param platformError： 异常信息
     */
    protected TaskResult setPlatformFailure(TaskResult result, PlatformError platformError) {
        // Unlike the two helpers above, keeps the platform error's own exception and marks the
        // error type as PlatformError.
        result.setException(platformError.getException());
        result.setResult(platformError.getMessage());
        result.setErrorType(ErrorType.PlatformError);
        result.setResultCode(TaskResultCode.failure);
        return result;
    }

    /**
     * 设置执行成功结果
     */
    protected TaskResult setSuccessResult(TaskResult result, Object obj) {
        result.setResultCode(TaskResultCode.success);
        result.setResult(obj);
        return result;
    }

    /**
     * 设置返回结果为空
     */
    protected TaskResult setDataEmpty(TaskResult result) {
        // Only the code changes; any payload set earlier stays in the result.
        result.setResultCode(TaskResultCode.dataEmpty);
        return result;
    }

}
