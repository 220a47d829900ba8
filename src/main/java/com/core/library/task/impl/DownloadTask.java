/*
 * Downloads a URL into a new file under the external storage root. before() checks the storage,
 * creates the directory and a fresh file, and request() hands that file to the download call.
 * after() then streams a successful response body into the file and makes the File the task's
 * result. Any failure is written into the result as a platform error.
 */
package com.core.library.task.impl;

import android.content.Context;
import android.os.Environment;

import com.core.library.net.ResponseResult;
import com.core.library.task.PlatformErrorUtil;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.squareup.okhttp.Response;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.IOException;
import java.util.TimeZone;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 下载文件任务
 */
public class DownloadTask extends SimpleHttpTask {

    private String saveFilePath;
    private String saveFileName;
    private boolean downloadFlag = false;
    private File saveFile;

    /**
     * @param context      上下文对象
     * @param downloadUrl  下载的地址
     * @param saveFilePath 存储的地址
     * @param saveFileName 存储的文件名
     */
    public DownloadTask(Context context, String downloadUrl, String saveFilePath, String saveFileName) {
        super(context, downloadUrl, null);
        this.saveFilePath= saveFilePath;
        this.saveFileName = saveFileName;
    }

    @Override
    public boolean before(TaskResult result) {
        super.before(result);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdDir = Environment.getExternalStorageDirectory();
            // Requires more than 100 * 1024 * 1024 = 104,857,600 usable bytes on external storage;
            // otherwise the run fails as out of space.
            if (sdDir.getUsableSpace() > 100 * 1024 * 1024) {
                File diretory = new File(sdDir, saveFilePath);
                try {
                    // The flag is true when the directory already exists or was created; a thrown
                    // exception leaves it false and fails the result.
                    downloadFlag = diretory.exists() || diretory.mkdirs();
                } catch (Exception e) {
                    setPlatformFailure(result, PlatformErrorUtil.diretoryCreteFailed(e));
                }
                if (downloadFlag) {
                    // The flag is reset here so that a failed createNewFile below leaves the task
                    // refusing to run.
                    downloadFlag = false;
                    saveFile = new File(diretory, saveFileName);
                    // On a name collision the current millisecond count is prefixed, so an
                    // existing a.apk leads to a file named by that count followed by a.apk.
                    if (saveFile.exists()) {
                        DateTime dateTime = DateTime.now(TimeZone.getDefault());
                        saveFile = new File(diretory, dateTime.getMilliseconds(TimeZone.getDefault()) + saveFileName);
                    }
                    try {
                        downloadFlag = saveFile.createNewFile();
                    } catch (IOException e) {
                        // Deletes the target, if it exists, before recording the failure.
                        removeDownloadFile();
                        setPlatformFailure(result, PlatformErrorUtil.fileCreateFailed(e));
                    }
                }
            } else setPlatformFailure(result, PlatformErrorUtil.sapaceNotEnought());
        } else setPlatformFailure(result, PlatformErrorUtil.sdNotMounted());
        return downloadFlag;
    }

    @Override
    protected ResponseResult request() throws IOException {
        return getRequest().download(getRequestUrl(), saveFile);
    }

    @Override
    public void after(TaskResult result) {
        // A failed request keeps its own failure; only a response is streamed into the file.
        if (result.getResultCode() != TaskResultCode.success) {
            return;
        }
        try {
            Response response = (Response) result.getResult();
            BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
            BufferedSource bufferedSource = response.body().source();
            sink.writeAll(bufferedSource);
            sink.flush();
            sink.close();
            bufferedSource.close();
            // On success the result object becomes the saved File rather than the Response.
            setSuccessResult(result, saveFile);
        } catch (Exception e) {
            setPlatformFailure(result, PlatformErrorUtil.netError(e));
        }
    }

    /**
     * Returns true when there is nothing to delete (no file chosen yet, or the file is already
     * gone) or when the delete succeeded.
     */
    public boolean removeDownloadFile() {
        return saveFile == null || !saveFile.exists() || saveFile.delete();
    }
}
