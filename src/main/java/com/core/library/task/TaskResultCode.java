/*
 * Defines the three task result codes, each tied to an integer (success 0, failure -1, dataEmpty
 * 1) that findResultCode and isEqual compare against.
 */
package com.core.library.task;

/**
 * 任务执行返回结果码
 */
public enum TaskResultCode {

    /**
     * 成功
     */
    success(0),
    /**
     * 失败
     */
    failure(-1),
    /**
     * 数据为空
     */
    dataEmpty(1);

    private TaskResultCode(int code) {
        mCode = code;
    }

    /**
     * @param code
     *            自定义code
     * @return TaskResultCode
     */
    public final TaskResultCode findResultCode(int code) {
        // Returns null for codes that match no constant, such as 2. It is an instance method, so
        // any constant can call it, as in success.findResultCode(1) giving dataEmpty.
        TaskResultCode resultCode = null;
        if (TaskResultCode.success.isEqual(code)) {
            resultCode = TaskResultCode.success;
        } else if (TaskResultCode.failure.isEqual(code)) {
            resultCode = TaskResultCode.failure;
        } else if (TaskResultCode.dataEmpty.isEqual(code)) {
            resultCode = TaskResultCode.dataEmpty;
        }
        return resultCode;
    }

    public final boolean isEqual(int code) {
        return this.mCode == code;
    }

    /**
     * @return int
     */
    public final int getCode() {
        return this.mCode;
    }

    private int mCode = 0;

}
