/*
 * An immutable pair of the failure that occurred and the text for it, set once in the constructor
 * and only read afterwards.
 */
package com.core.library.exception;

/**
 * A platform failure (storage, network, server, certificate): the cause and the text shown to the user.
 */
public class PlatformError {

	private final Exception exception;
	private final String message;

	public PlatformError(Exception exception, String message) {
		this.exception = exception;
		this.message = message;
	}

	public Exception getException() {
		return exception;
	}

	public String getMessage() {
		return message;
	}
}
