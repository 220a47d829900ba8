/*
 * Replaces the body of each outgoing request with a ProgressRequestBodyImpl that carries a
 * listener, so upload progress can be reported while the body is sent. Requests without a body
 * pass through as they are. When no listener, or null, is given, a default one prints byte counts,
 * the done flag and a percentage to standard output.
 */
package com.core.library.net.interceptor;

import com.core.library.net.impl.ProgressRequestBodyImpl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * 上传进度拦截器，用自定义的RequestBody包装请求体来监听上传进度
 */
public class UploadProgressInterceptor implements Interceptor {
    /***上传监听*/
    private ProgressRequestBodyImpl.ProgressListener progressListener = new ProgressRequestBodyImpl.ProgressListener() {

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            System.out.println(bytesRead);
            System.out.println(contentLength);
            System.out.println(done);
            // Example: 300 of 1200 bytes gives 100*300/1200 = 25, printed as "25% done".
            System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
        }
    };

    public UploadProgressInterceptor() {
    }

    public UploadProgressInterceptor(ProgressRequestBodyImpl.ProgressListener progressListener) {
        // Null keeps the printing default.
        if (progressListener != null) {
            this.progressListener = progressListener;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is swapped for a wrapper that reports progress, under the request's own
        // method. A request without a body goes on as it is.
        if (request.body() == null) {
            return chain.proceed(request);
        }
        // The rebuilt request replaces the original for the rest of the chain.
        return chain.proceed(request.newBuilder()
                .method(request.method(), new ProgressRequestBodyImpl(request.body(), progressListener)).build());
    }
}
