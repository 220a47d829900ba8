/*
 * Runs one HTTP request through okhttp and turns the outcome into a task result. before() checks
 * for an active network, and excute() calls request() to choose GET or a form, text or plain POST.
 * excute() also stores the call for cancellation and marks the result successful with the
 * Response, or as a server or network failure. after() swaps a successful Response for its body
 * text, and completed() closes any response body still held; subclasses override request() or
 * after() for uploads, downloads and JSON.
 */
package com.core.library.task.impl;

import android.content.Context;
import android.text.TextUtils;

import com.core.library.net.ResponseResult;
import com.core.library.net.impl.ProgressRequestBodyImpl;
import com.core.library.net.impl.ProgressResponseBodyImpl;
import com.core.library.net.impl.SimpleHttpRequestImpl;
import com.core.library.net.other.NetUtil;
import com.core.library.net.other.RequestMethod;
import com.core.library.task.PlatformErrorUtil;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 简单任务
 *
 *
 * 简单任务依赖于流行的网络框架okhttp
 */
public class SimpleHttpTask extends FlowTask {

    private Context mContext;
    private RequestMethod mRequestMethod;
    /**
     * Caller maps are copied in, so later changes to them do not reach this task.
     */
    private final Map<String, String> mParams = new HashMap<String, String>();
    private String mRequestUrl;
    private String mRequestData;

    private SimpleHttpRequestImpl mBaseIHttpRequest;

    private Response mResponse;
    private ResponseResult mResponseResult;

    /**
     * @param requestUrl    request url
     * @param params        请求参数
     */
    public SimpleHttpTask(Context context, RequestMethod requestMethod, String requestUrl, Map<String, String> params) {
        this.mContext = context;
        this.mRequestMethod = requestMethod;
        this.mRequestUrl = requestUrl;
        if (null != params) {
            this.mParams.putAll(params);
        }
        // requestUrl must not be null, because it is tested with startsWith to choose the HTTPS
        // client.
        if (requestUrl.startsWith("https://")) {
            mBaseIHttpRequest = new SimpleHttpRequestImpl(true);
        } else mBaseIHttpRequest = new SimpleHttpRequestImpl();
    }

    public SimpleHttpTask(Context context, String requestUrl, String requestData) {
        this.mContext = context;
        this.mRequestMethod = RequestMethod.POST;
        this.mRequestUrl = requestUrl;
        this.mRequestData = requestData;
        if (requestUrl.startsWith("https://")) {
            mBaseIHttpRequest = new SimpleHttpRequestImpl(true);
        } else mBaseIHttpRequest = new SimpleHttpRequestImpl();
    }


    /**
     * @param requestUrl    request url
     */
    public SimpleHttpTask(Context context, RequestMethod requestMethod, String requestUrl) {
        this.mContext = context;
        this.mRequestMethod = requestMethod;
        this.mRequestUrl = requestUrl;
        if (requestUrl.startsWith("https://")) {
            mBaseIHttpRequest = new SimpleHttpRequestImpl(true);
        } else mBaseIHttpRequest = new SimpleHttpRequestImpl();
    }

    private SimpleHttpTask setHttps() {
        mBaseIHttpRequest = new SimpleHttpRequestImpl(true);
        return this;
    }

    /**
     * A new request object replaces the old one, so headers or progress listeners added earlier
     * are lost; add them after calling this.
     */
    public SimpleHttpTask resetHttp() {
        mBaseIHttpRequest = new SimpleHttpRequestImpl(false);
        return this;
    }

    @Override
    public TaskResult excute(TaskResult result) {
        try {
            // A placeholder ResponseResult is stored first, and UploadFileTask's request() returns
            // it when it has no file to send.
            mResponseResult = new ResponseResult(getTaskTag(), getRequestUrl());
            mResponseResult = request();
            // The result is stored so that cancelRequest() can reach the underlying call.
            openCancelFunction(mResponseResult);
            mResponse = mResponseResult.getResponse();

            if (mResponse.isSuccessful()) {
                this.setSuccessResult(result, mResponse);
            } else setPlatformFailure(result, PlatformErrorUtil.serverError(mResponse));
        } catch (Exception e) {
            // Any exception, including one from a null Response returned by request(), becomes a
            // network failure.
            result = setPlatformFailure(result, PlatformErrorUtil.netError(e));
        }
        return result;
    }

    /**
     * OK HTTP 网络请求接口,子类可以重写
     */
    protected ResponseResult request() throws IOException {
        // Choice order: GET uses the query-params overload only when params exist. Any other
        // method posts raw text when mRequestData is non-empty, else the form when params exist,
        // else post(url). For example, POST with data "" and params {a=1} calls post(url, params).
        return (mRequestMethod == RequestMethod.GET) ? (mParams.size() > 0 ? mBaseIHttpRequest.get(mRequestUrl, mParams) : mBaseIHttpRequest.get(mRequestUrl))
                : (!TextUtils.isEmpty(mRequestData) ? mBaseIHttpRequest.postText(mRequestUrl, mRequestData) :
                (mParams.size() > 0 ? mBaseIHttpRequest.post(mRequestUrl, mParams) : mBaseIHttpRequest.post(mRequestUrl)));
    }

    @Override
    public void after(TaskResult result) {
        if (result.getResultCode() == TaskResultCode.success) {
            Response response = (Response) result.getResult();
            try {
                // The body is read fully into a string, which replaces the Response as the result.
                result.setResult(response.body().string());
            } catch (IOException e) {
                setPlatformFailure(result, PlatformErrorUtil.netError(e));
            }
        }
    }

    @Override
    public void completed() {
        if (mResponse != null) {
            try {
                // If closing throws, the error is logged and mResponse is kept.
                mResponse.body().close();
                mResponse = null;
            } catch (IOException e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    @Override
    public boolean isBranch(TaskResult result) {
        // Plain HTTP tasks never pause a flow chain.
        return false;
    }

    @Override
    public boolean before(TaskResult result) {
        boolean isHaveNet = NetUtil.activeNetworkIsAvailable(mContext);
        Timber.d("isHaveNet==>%s", isHaveNet);
        // With no network, the result fails with netNotConnect and the run stops before any
        // request is made.
        if (!isHaveNet) {
            setPlatformFailure(result, PlatformErrorUtil.netNotConnect());
            return false;
        } else {
            return true;
        }
    }

    /**
     * 开启请求取消功能
     */
    public void openCancelFunction(ResponseResult result) {
        this.mResponseResult = result;
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Does nothing until excute has stored a call; once a call exists, the task is marked done
        // even if the call was already cancelled.
        if (mResponseResult != null && mResponseResult.getCall() != null) {
            if (!mResponseResult.getCall().isCanceled())
                mResponseResult.getCall().cancel();
            setDone();
        }
    }

    /**
     * 添加网络请求的进度监听
     */
    public void addDownProgressListener(ProgressResponseBodyImpl.ProgressListener downProgressListener) {
        addProgressListener(null, downProgressListener);
    }

    /**
     * 添加网络请求的进度监听
     */
    public void addUpProgressListener(ProgressRequestBodyImpl.ProgressListener upProgressListener) {
        addProgressListener(upProgressListener, null);
    }

    /**
     * 添加网络请求的进度监听
     */
    public void addProgressListener(ProgressRequestBodyImpl.ProgressListener upProgressListener, final ProgressResponseBodyImpl.ProgressListener downProgressListener) {
        // Listeners are set on the result of clone(), which then becomes this task's request
        // object; DownloadTask and the upload tasks read it back through getRequest().
        mBaseIHttpRequest = (SimpleHttpRequestImpl) mBaseIHttpRequest.clone();
        mBaseIHttpRequest.setUpProgressListener(upProgressListener, downProgressListener);
    }

    /**
     * @param headers http 请求头
     */
    public void addHeader(Map<String, String> headers) {
        // headers must be non-null; each pair is added to the current request object.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            mBaseIHttpRequest.addHeader(entry.getKey(), entry.getValue());
        }
    }

    public Context getContext() {
        return mContext;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public ResponseResult getResponseResult() {
        return mResponseResult;
    }

    public SimpleHttpRequestImpl getRequest() {
        return mBaseIHttpRequest;
    }

    public void addParams(Map<String, String> params){
        mParams.putAll(params);
    }

    public void addParams(String key,String value){
        mParams.put(key,value);
    }
}
