/*
 * Network-layer exception that the HTTP helper throws when its singleton is missing; every
 * constructor forwards unchanged to BaseException.
 */
package com.core.library.exception;

public class NetException extends BaseException {


	public NetException(String message) {
		super(message);
	}

	public NetException(Throwable throwable) {
		super(throwable);
	}

	public NetException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
