/*
 * Sends form values and several files in one multipart request. before() fails the run if any file
 * is null or missing, and request() passes both copied maps to the multipart call.
 */
package com.core.library.task.impl;

import android.content.Context;

import com.core.library.net.ResponseResult;
import com.core.library.task.PlatformErrorUtil;
import com.core.library.task.TaskResult;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 多文件表单上传
 */
public class MultipartUpload extends UploadFileTask {

    private Map<String, String> mValueParams = new HashMap<String, String>();
    private Map<String, File> mFileParams = new HashMap<String, File>();

    public MultipartUpload(Context context, String requestUrl, Map<String, String> valueParams, Map<String, File> fileParams) {
        // No single file is passed, so the parent's single-file check is skipped. Both maps must
        // be non-null, because they are copied with putAll.
        super(context, requestUrl, "", null);
        this.mValueParams.putAll(valueParams);
        this.mFileParams.putAll(fileParams);
    }

    @Override
    public boolean before(TaskResult result) {
        super.before(result);
        boolean state = true;
        // An empty file map passes this check.
        for (Map.Entry<String, File> entry : mFileParams.entrySet()) {
            if (entry.getValue() == null || !entry.getValue().exists()) {
                setPlatformFailure(result, PlatformErrorUtil.uploadFileNotExits());
                state = false;
                break;
            }
        }
        return state;
    }

    @Override
    protected ResponseResult request() throws IOException {
        return getRequest().multipartUpload(getRequestUrl(), mValueParams, mFileParams);
    }

}
