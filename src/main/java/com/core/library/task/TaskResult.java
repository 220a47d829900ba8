/*
 * Carries the outcome of a task: an optional tag, a result code, a result object, an exception and
 * an error-handling type, set through constructors or setters. Typed readers convert the stored
 * result. A String result is treated as JSON text and parsed through JSONUtil, while other objects
 * are checked against the requested raw type.
 */
package com.core.library.task;

import com.core.library.exception.ErrorType;
import com.core.library.exception.TaskException;
import com.core.library.utils.json.JSONUtil;
import com.core.library.utils.json.TypeToken;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * 任务操作反馈结果类
 */
public class TaskResult {
	private String mTag;// 标识
	private TaskResultCode mTaskResultCode;// 结果码
	private Object mResult;// 结果对象
	private Exception mException;// 错误对象
	/**
	 * Defaults to ErrorType.normal; no constructor changes it.
	 */
	private ErrorType mErrorType = ErrorType.normal;// 错误处理类型

	public TaskResult() {
	}

	/**
	 * @param tag
	 *            标识
	 */
	public TaskResult(String tag) {
		this.mTag = tag;
	}

	/**
	 * @param tag
	 *            标识
	 * @param result
	 *            结果对象
	 */
	public TaskResult(String tag, Object result) {
		this.mTag = tag;
		this.mResult = result;
	}

	/**
	 * @param tag
	 *            标识
	 * @param resultCode
	 *            结果码
	 */
	public TaskResult(String tag, TaskResultCode resultCode) {
		this.mTag = tag;
		this.mTaskResultCode = resultCode;
	}

	/**
	 * @param tag
	 *            标识
	 * @param result
	 *            结果对象
	 * @param resultCode
	 *            返回状态
	 */
	public TaskResult(String tag, Object result, TaskResultCode resultCode) {
		this.mTag = tag;
		this.mResult = result;
		this.mTaskResultCode = resultCode;
	}


	/**
	 * @param tag
	 *            标识
	 * @param exception
	 *            异常
	 */
	public TaskResult(String tag, TaskException exception) {
		// Passing an exception always marks the result as failure.
		this.mTag = tag;
		this.mTaskResultCode = TaskResultCode.failure;
		this.mException = exception;
	}

	public String getTag() {
		return this.mTag;
	}

	public void setTag(String tag) {
		this.mTag = tag;
	}

	/**
	 * @return the result
	 */
	public Object getResult() {
		return mResult;
	}

	/**
	 * 根据类型给出结果,如果含类型转换的问题，则返回为异常
	 * 
	 * @param typeToken
	 *            eg： new TypeToken<List<T>>(){}
	 * @return
	 * @throws TaskException
	 */
	@SuppressWarnings("unchecked")
	public <T> T getResult(TypeToken<T> typeToken) throws TaskException {
		T t = null;

		// A null result returns null without checking typeToken.
		if (mResult != null) {

			if (typeToken == null) {
				throw new TaskException("给出的类型为NULL  <>  typeToken=NULL");
			}

			// String results go through JSON parsing whatever T is, even when T is String; only
			// non-String objects are cast.
			if (mResult instanceof String) {
				t = JSONUtil.fromJson((String) mResult, typeToken);
			} else {
				Class<? super T> rawType = typeToken.getRawType();
				// Only the raw class is checked, because generic arguments are erased. An
				// ArrayList result passes a TypeToken<List<String>> whatever its elements are,
				// while an Integer result with a String token throws TaskException.
				if (rawType.isInstance(mResult)) {
					t = (T) rawType.cast(mResult);
				} else {
					throw new TaskException(MessageFormat.format("给出的类型不正确 typeToken is < {0} > result is < {1} >", rawType.toString(),
							mResult.getClass().toString()));
				}
			}
		}

		return t;
	}

	/**
	 * 将字符串结果按json解析为列表，结果不是字符串时返回null
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> getJsonList() {
		// Returns null for a null or non-String result instead of throwing.
		return mResult instanceof String ? (List<T>) JSONUtil.getArray((String) mResult) : null;
	}

	/**
	 * @param clazz
	 *            to be deserialized to
	 * @return json转化结果
	 */
	@SuppressWarnings("unchecked")
	public <T> T getJsonResult(Class<T> clazz) {
		return mResult instanceof String ? (T) JSONUtil.getObj((String) mResult, clazz) : null;
	}
	
	@SuppressWarnings("unchecked")
	public <K, V> Map<K, V> getJsonMap() {
		return mResult instanceof String ? (Map<K, V>) JSONUtil.getMap((String) mResult) : null;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(Object result) {
		this.mResult = result;
	}

	public TaskResultCode getResultCode() {
		return mTaskResultCode;
	}

	public void setResultCode(TaskResultCode resultCode) {
		mTaskResultCode = resultCode;
	}

	public Exception getException() {
		return mException;
	}

	public void setException(Exception exception) {
		mException = exception;
	}

	public ErrorType getErrorType() {
		return mErrorType;
	}

	public void setErrorType(ErrorType errorType) {
		mErrorType = errorType;
	}
}
