/*
 * An HTTP task whose successful response body is parsed as JSON into the type given at
 * construction, replacing the Response in the result.
 */
package com.core.library.task.impl;

import android.content.Context;

import com.core.library.net.other.RequestMethod;
import com.core.library.task.PlatformErrorUtil;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.utils.json.JSONUtil;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * json统一的任务,当任务成功的时候会自动解析json
 */
public class JSONHttpTask extends SimpleHttpTask {
    private final Type mResultType;

    public JSONHttpTask(Context context, Type resultType, String requestUrl, Map<String, String> params) {
        // Without an explicit method, the params form is sent as a POST.
        this(context, resultType, RequestMethod.POST, requestUrl, params);
    }

    public JSONHttpTask(Context context, Type resultType, RequestMethod requestMethod, String requestUrl, Map<String, String> params) {
        super(context, requestMethod, requestUrl, params);
        this.mResultType = resultType;
    }

    /**
     * Posts param as the raw request body.
     */
    public JSONHttpTask(Context context, Type resultType, String requestUrl, String param) {
        super(context, requestUrl, param);
        this.mResultType = resultType;
    }

    @Override
    public void after(TaskResult result) {
        if (result.getResultCode() == TaskResultCode.success) {
            Response response = (Response) result.getResult();
            try {
                // The body is read once into a string; only an IOException from reading or parsing
                // becomes a network failure, and other exceptions pass to the caller.
                Object t = JSONUtil.fromJson(response.body().string(), mResultType);
                result.setResultCode(TaskResultCode.success);
                result.setResult(t);
            } catch (IOException e) {
                setPlatformFailure(result, PlatformErrorUtil.netError(e));
            }
        }
    }
}
