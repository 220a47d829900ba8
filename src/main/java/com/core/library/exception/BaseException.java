/*
 * An unchecked exception, so callers need neither catch nor declare it; all four constructors pass
 * straight to RuntimeException.
 */
package com.core.library.exception;

/**
 * Unchecked base of the library's exceptions: message, cause, or both.
 */
public class BaseException extends RuntimeException {

	public BaseException() {
		super();
	}

	public BaseException(String message) {
		super(message);
	}

	public BaseException(Throwable throwable) {
		super(throwable);
	}

	public BaseException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
