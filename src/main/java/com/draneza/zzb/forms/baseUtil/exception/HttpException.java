/*
 * Exception for HTTP failures that can carry an int code next to the usual message and cause. Each
 * of BaseException's four constructor forms appears both without and with that code.
 */
package com.draneza.zzb.forms.baseUtil.exception;

import com.core.library.exception.BaseException;

public class HttpException extends BaseException{

	private static final long	serialVersionUID	= 1L;
	
	/**
	 * Stays 0 when a constructor without a code is used, so a code of 0 cannot be told apart from
	 * no code.
	 */
	private int exceptionCode;
	
	public HttpException() {
		super();
	}
	

	public HttpException(String detailMessage) {
		super(detailMessage);
	}


	public HttpException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}


	public HttpException(Throwable throwable) {
		super(throwable);
	}
	
	public HttpException(int exceptionCode) {
		super();
		this.exceptionCode = exceptionCode ;
	}
	

	public HttpException(int exceptionCode,String detailMessage) {
		super(detailMessage);
		this.exceptionCode = exceptionCode ;
	}


	public HttpException(int exceptionCode,String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.exceptionCode = exceptionCode ;
	}


	public HttpException(int exceptionCode,Throwable throwable) {
		super(throwable);
		this.exceptionCode = exceptionCode ;
	}


	public int getExceptionCode() {
		return exceptionCode;
	}

}
