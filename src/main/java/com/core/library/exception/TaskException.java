/*
 * Exception subclass whose three constructors forward the message, the cause or both unchanged to
 * BaseException.
 */
package com.core.library.exception;

public class TaskException extends BaseException {


	public TaskException(String message) {
		super(message);
	}

	public TaskException(Throwable throwable) {
		super(throwable);
	}

	public TaskException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
