/*
 * Mutable holder that pairs an OkHttp Call and its Response with a string tag, the request URL and
 * an arbitrary request tag object. Which fields are filled depends on the constructor, and the
 * rest stay null until a setter is called.
 */
package com.core.library.net;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Response;

public class ResponseResult {

    /**
     * 标签
     */
    private String mTag;
    /**
     * 请求
     */
    private Call mCall;
    /**
     * 应答
     */
    private Response mResponse;
    /**
     * 请求地址
     */
    private String requestUrl;

    /**
     * Kept apart from the string mTag and set only through setRequestTag; no constructor fills it.
     */
    private Object requestTag;

    public ResponseResult() {
    }

    public ResponseResult(String tag, String url) {
        this.mTag = tag;
        this.requestUrl = url;
    }

    /**
     * Copies the tag and call from an earlier result and attaches the response. The request URL
     * and request tag are not copied, so they stay null here.
     */
    public ResponseResult(ResponseResult result, Response response) {
        this.mTag = result.getTag();
        this.mCall = result.getCall();
        this.mResponse = response;
    }

    /**
     * Fills everything except the request tag, for a call that already has its response.
     */
    public ResponseResult(String tag, String url, Call call, Response response) {
        this.mTag = tag;
        this.requestUrl = url;
        this.mCall = call;
        this.mResponse = response;
    }

    /**
     * Covers a call that has no response yet; setResponse attaches it later.
     */
    public ResponseResult(String tag, String url, Call call) {
        this.mTag = tag;
        this.requestUrl = url;
        this.mCall = call;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public Call getCall() {
        return mCall;
    }

    public void setCall(Call call) {
        this.mCall = call;
    }

    public Response getResponse() {
        return mResponse;
    }

    public void setResponse(Response response) {
        this.mResponse = response;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * 设置请求地址
     */
    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }

    public Object getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(Object tag) {
        this.requestTag = tag;
    }

}
