package com.core.library.task.impl;

import android.content.Context;

import com.core.library.net.ResponseResult;
import com.core.library.task.PlatformErrorUtil;
import com.core.library.task.TaskResult;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * 上传文件任务
 */
public class UploadFileTask extends SimpleHttpTask {

    private final String mMimeType;
    private final File mUploadFile;

    public UploadFileTask(Context context, String uploadUrl, String mimeType, File uploadFile) {
        // Passes empty request data; the body is the file given here.
        super(context, uploadUrl, "");
        this.mMimeType = mimeType;
        this.mUploadFile = uploadFile;
    }

    @Override
    public boolean before(TaskResult result) {
        // A given file that is missing fails this run's result here, since request() has none to
        // write to. MultipartUpload gives no single file and checks its own files.
        if (mUploadFile != null && !mUploadFile.exists()) {
            Timber.e("uploadFile<path=%s>;找不到文件或文件不存在", mUploadFile);
            setPlatformFailure(result, PlatformErrorUtil.uploadFileNotExits());
            return false;
        }
        return super.before(result);
    }

    @Override
    protected ResponseResult request() throws IOException {
        ResponseResult result;
        // A missing file has already failed in before(). A null file sends no request: the failure
        // set here goes to the stored task result, and the placeholder ResponseResult from excute
        // is returned.
        if (mUploadFile != null && mUploadFile.exists()) {
            result = getRequest().upload(getRequestUrl(), mMimeType, mUploadFile);
        } else {
            Timber.e("uploadFile<path=%s>;找不到文件或文件不存在", mUploadFile);
            setPlatformFailure(getTaskResult(),PlatformErrorUtil.uploadFileNotExits());
            result = getResponseResult();
        }
        return result;
    }
}
