/*
 * Turns a finished TaskResult into a typed value of type T.
 */
package com.core.library.task;

public interface IResultParse<T> {
    T parseReuslt(TaskResult result);
}
