/*
 * Compresses outgoing request bodies with gzip and marks them with a "Content-Encoding: gzip"
 * header, keeping the request's method and the body's content type. A request with no body, or one
 * that already names a Content-Encoding, is passed on untouched, so this interceptor never
 * compresses a body twice.
 */
package com.core.library.net.interceptor;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * 添加GZIP
 */
public class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        // header() replaces any earlier value of that name, and method() carries the original
        // method over to the new compressed body.
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), gzip(originalRequest.body()))
                .build();
        return chain.proceed(compressedRequest);
    }

    /**
     * @param body RequestBody
     * @return RequestBody
     */
    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {//字节长度
                // A length of -1 marks the size as unknown to OkHttp, so no fixed Content-Length
                // is sent for the compressed body.
                return -1; // We don't know the compressed length in advance!
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));

                body.writeTo(gzipSink);
                // Closing the gzip sink finishes the deflate stream and writes the gzip trailer;
                // without it the receiver would get a truncated stream.
                gzipSink.close();
            }
        };
    }
}
