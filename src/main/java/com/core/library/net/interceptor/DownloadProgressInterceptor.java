/*
 * Wraps the body of every response that passes through this interceptor in a
 * ProgressResponseBodyImpl together with a listener. When no listener, or null, is given, a
 * default one prints the byte counts, the done flag and a percentage to standard output.
 */
package com.core.library.net.interceptor;

import com.core.library.net.impl.ProgressResponseBodyImpl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * 下载进度拦截器，用自定义的ResponseBody包装响应体来监听下载进度
 */
public class DownloadProgressInterceptor implements Interceptor {

    /***下载监听*/
    private ProgressResponseBodyImpl.ProgressListener progressListener = new ProgressResponseBodyImpl
            .ProgressListener() {

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            System.out.println(bytesRead);
            System.out.println(contentLength);
            System.out.println(done);
            // Multiplying before dividing keeps integer division from rounding to zero: 512 of
            // 2048 bytes gives 100*512/2048 = 25, printed as "25% done".
            System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
        }
    };

    public DownloadProgressInterceptor() {
    }

    public DownloadProgressInterceptor(ProgressResponseBodyImpl.ProgressListener progressListener) {
        // Null keeps the printing default.
        if (progressListener != null) {
            this.progressListener = progressListener;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The request goes on unchanged; only the response returned by proceed gets the wrapped
        // body.
        return response.newBuilder()
                .body(new ProgressResponseBodyImpl(response.body(), progressListener))
                .build();
    }
}
