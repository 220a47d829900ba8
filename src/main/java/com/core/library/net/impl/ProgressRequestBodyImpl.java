/*
 * Wraps an OkHttp request body to report upload progress: type and length come from the wrapped
 * body, and writeTo sends its bytes through a counting sink that reports the running total after
 * every write.
 */
package com.core.library.net.impl;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传进度：包装请求体，写出时统计已写字节数并通知监听
 */
public class ProgressRequestBodyImpl extends RequestBody {

    public interface ProgressListener {
        void update(long bytesWritten, long contentLength, boolean done);
    }

    private final RequestBody requestBody;
    private final ProgressListener progressListener;

    public ProgressRequestBodyImpl(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once up front; an unknown length of -1 keeps done false throughout.
        final long contentLength = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                progressListener.update(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        });
        requestBody.writeTo(counting);
        // Flushing pushes out the last buffered bytes; without it they stay unsent and uncounted
        // and the final update never arrives.
        counting.flush();
    }
}
