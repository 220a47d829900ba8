package com.core.library.net.impl;

import com.core.library.exception.NetException;
import com.core.library.net.HTTP;
import com.core.library.net.IHttpRequest;
import com.core.library.net.ResponseResult;
import com.core.library.net.interceptor.DownloadProgressInterceptor;
import com.core.library.net.interceptor.UploadProgressInterceptor;
import com.core.library.net.other.MimeType;
import com.core.library.net.other.PersistentCookieStore;
import com.core.library.net.other.RequestMethod;
import com.core.library.utils.KeyValue;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * 发送HTTP请求实现类
 */
public class SimpleHttpRequestImpl implements IHttpRequest {
    private PersistentCookieStore mCookieStore;

    /**
     * 拷贝请求对象
     *
     * @param impl
     */
    public SimpleHttpRequestImpl(SimpleHttpRequestImpl impl){
        ///拷贝COOKIE
        this.mCookieStore = impl.mCookieStore;
        //拷贝OKHTTPCLIENT
        this.okHttpClient = impl.okHttpClient;
        //拷贝HEAD
        this.mHeadBuilder = impl.mHeadBuilder.build().newBuilder();
        //拷贝参数
        this.paramsMap = new HashMap<>(impl.paramsMap);
    }

    /**
     * @param useHttps 是否使用HTTPS
     */
    public SimpleHttpRequestImpl(boolean useHttps) {
        // If HTTP was not initialised, either exception leaves okHttpClient null, and every
        // request method then throws NullPointerException.
        try {
            HTTP http = HTTP.getInstance();
            try {
                // Cloning lets this object's client differ from the one held by HTTP. The casts
                // assume HTTP set up the client with a CookieManager backed by a
                // PersistentCookieStore; otherwise a ClassCastException escapes uncaught.
                if (http != null) {
                    //必须先初始化HTTP
                    okHttpClient = useHttps ? http.getHttps().clone() : http.getHttp().clone();
                    //重新保存持久cookie
                    this.mCookieStore = (PersistentCookieStore) ((CookieManager) okHttpClient.getCookieHandler()).getCookieStore();
                }
            } catch (NullPointerException e) {
                Timber.d("okHttpClient IS NULL,请在Application init()方法中初始化HTTP");
            }
        } catch (NetException e) {
            Timber.d("okHttpClient加载失败,请确认已初始化HTTP");
        }
    }

    public SimpleHttpRequestImpl(){
        // Uses the plain HTTP client.
        this(false);
    }

    /**
     * Field initializers run before any constructor body even though they are declared after the
     * constructors, so okHttpClient stays null only when the constructor skips the assignment.
     */
    private OkHttpClient okHttpClient = null;
    /**
     * The copy constructor gives a copy its own builder with the same headers, so a header set
     * later on one is not sent by the other.
     */
    private Headers.Builder mHeadBuilder = new Headers.Builder();

    /**
     * Parameters sent with every get or post with a map, beside that call's own map. A copy gets
     * its own map with the same entries.
     */
    protected Map<String, String> paramsMap = new HashMap<>();

    /**
     * GET请求，发送请求
     *
     * @param url 请求地址
     * @return
     */
    @Override
    public ResponseResult get(String url) throws IOException {
        return callRequest(new Request.Builder().url(url).get());
    }


    /**
     * GET请求，发送请求
     *
     * @param url      请求地址
     * @param paramMap 参数
     * @return
     */
    @Override
    public ResponseResult get(String url, Map<String, String> paramMap) throws IOException {
        // Pairs come from paramsMap and this call's map, in HashMap order, which is unspecified.
        // They are encoded and added after any query the address already has.
        Map<String, String> params = new HashMap<>(paramsMap);
        if (paramMap != null) {
            params.putAll(paramMap);
        }
        HttpUrl.Builder addUrl = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addUrl.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return get(addUrl.build().toString());
    }

    /**
     * POST请求，发送空 RequestBody
     *
     * @param url 请求地址
     * @return
     */
    @Override
    public ResponseResult post(String url) throws IOException {
        // OkHttp rejects a POST with no body, so an empty form body is sent.
        RequestBody requestBody = new FormEncodingBuilder().build();
        return callRequest(new Request.Builder().url(url).post(requestBody));
    }

    /**
     * 提交String(json)类型
     *
     * @param url  请求地址
     * @param json json字符串
     * @return
     */
    public ResponseResult postJSON(String url, String json) throws IOException {
        return postString(MediaType.parse(MimeType.MEDIATYPE_JSON), url, json);
    }

    /**
     * 提交string(xml)类型
     *
     * @param url 请求地址
     * @param xml xml字符串
     * @return
     */
    public ResponseResult postXml(String url, String xml) throws IOException {
        return postString(MediaType.parse(MimeType.MEDIATYPE_XML), url, xml);
    }

    /**
     * 提交String(text/plain)类型
     *
     * @param url  请求地址
     * @param text text字符串
     * @return
     */
    public ResponseResult postText(String url, String text) throws IOException {
        return postString(MediaType.parse("text/plain; charset=utf-8"), url, text);
    }

    /**
     * 提交String类型，根据不同的MediaType提交不同的类型
     *
     * @param mediaType MediaType
     * @param url       请求地址
     * @param content   内容
     * @return
     */
    @Override
    public ResponseResult postString(MediaType mediaType, String url, String content) throws IOException {
        RequestBody body = RequestBody.create(mediaType, content);
        return callRequest(new Request.Builder().url(url).post(body));
    }

    /**
     * POST请求，发送请求
     *
     * @param url      请求地址
     * @param paramMap 参数
     * @return
     */
    @Override
    public ResponseResult post(String url, Map<String, String> paramMap) throws IOException {
        // As in get, paramsMap is posted beside this call's map.
        FormEncodingBuilder builder = new FormEncodingBuilder();
        Map<String, String> params = new HashMap<>(paramsMap);
        if (paramMap != null) {
            params.putAll(paramMap);
        }
        //循环添加
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = builder.build();
        return callRequest(new Request.Builder().url(url).post(requestBody));
    }

    /**
     * POST请求，发送请求
     *
     * @param url         请求地址
     * @param requestBody 请求体
     * @return
     */
    @Override
    public ResponseResult post(String url, RequestBody requestBody) throws IOException {
        return callRequest(new Request.Builder().url(url).post(requestBody));
    }


    /**
     * 按指定的请求方法发送请求
     *
     * @param url         请求地址
     * @param requestBody 请求体
     * @param method      请求方法
     * @return
     */
    @Override
    public ResponseResult request(String url, RequestMethod method, RequestBody requestBody) throws IOException {
        return callRequest(new Request.Builder().url(url).method(method.getMethod(), requestBody));
    }


    /**
     * 发送请求，执行请求
     *
     * @param builder 构造器
     * @return
     */
    protected ResponseResult callRequest(Request.Builder builder) throws IOException {
        // headers() replaces any header already on the builder with the shared headers.
        Request request = builder.headers(mHeadBuilder.build()).build();
        Timber.d(">> Headers: " + request.headers().toString());
        //创建请求
        Call call = okHttpClient.newCall(request);
        // execute() below is synchronous: it blocks the calling thread until the response arrives,
        // and any IOException reaches the caller.
        ResponseResult result = new ResponseResult(UUID.randomUUID().toString(), request.urlString(), call);
        // 执行请求
        result.setResponse(call.execute());
        result.setRequestTag(request.tag());
        return result;
    }

    /**
     * 下载文件
     *
     * @param url
     * @param destFileDir
     * @param destFileName
     * @return
     */
    public ResponseResult download(String url, String destFileDir, String destFileName) throws IOException {
        return download(url, new File(destFileDir, destFileName));
    }

    public ResponseResult download(String url, File destDir, String destFileName) throws IOException {
        return download(url, new File(destDir, destFileName));
    }

    /**
     * 发送请求，执行请求
     *
     * @param url      请求地址
     * @param destFile 保存文件
     * @return
     */
    @Override
    public ResponseResult download(String url, File destFile) throws IOException {
        // Runs synchronously, and the only headers are those from mHeadBuilder.
        Request request = new Request.Builder().url(url).headers(mHeadBuilder.build()).get().build();
        //创建请求
        Call call = okHttpClient.newCall(request);
        ResponseResult result = new ResponseResult(url, UUID.randomUUID().toString(), call);
        //同步执行请求
        result.setResponse(call.execute());
        result.setRequestTag(request.tag());

        return result;
    }

    /**
     * 上传，发送post请求
     *
     * @param url       请求地址
     * @param params    提交参数
     * @param fileParam 文件(一个或多个)
     * @return
     */
    @Override
    public ResponseResult multipartUpload(String url, Map<String, String> params, Map<String, File> fileParam) throws IOException {
        // params and fileParam must both be non-null, so pass empty maps when there is nothing to
        // send. Each file part carries the file's own name and the type application/octet-stream.
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : fileParam.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            entry.getValue()));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build()).headers(mHeadBuilder.build())
                .build();
        //同步请求
        Call call = okHttpClient.newCall(request);
        ResponseResult result = new ResponseResult(url, UUID.randomUUID().toString(), call);
        result.setResponse(call.execute());
        result.setRequestTag(request.tag());

        return result;
    }


    /**
     * 上传，发送post请求
     *
     * @param url       请求地址
     * @param mediaType String
     * @param file      文件
     * @return
     */
    @Override
    public ResponseResult upload(String url, String mediaType, File file) throws IOException {
        return post(url, RequestBody.create(MediaType.parse(mediaType), file));
    }

    /**
     * 添加请求头，每次添加请求自发送
     *
     * @param name
     * @param value
     */
    public void addHeader(String name, String value) {
        // set() replaces an earlier value for the same name. The header is sent on every later
        // request from this object and from copies made after this call.
        mHeadBuilder.set(name, value);
    }

    /**
     * 添加请求头，每次添加请求自发送
     *
     * @param value
     */
    public void addHeader(KeyValue<String, String> value) {
        mHeadBuilder.set(value.key, value.value);
    }

    public Headers getHeaders() {
        return mHeadBuilder.build();
    }


    public String getHeader(String name) {
        // Null when the header was never set.
        return mHeadBuilder.get(name);
    }

    /**
     * @param uri    指定URL
     * @param cookie 要添加的COOKIE
     */
    public void addCookie(URI uri, HttpCookie cookie) {
        // mCookieStore is null when the constructor could not load HTTP.
        mCookieStore.add(uri, cookie);
    }

    /**
     * 返回保存所有COOKIE
     *
     * @return 返回所有的 Cookie
     */
    public List<HttpCookie> getCookie() {
        return mCookieStore.getCookies();
    }

    /**
     * 上传、下载进度监听
     *
     * @param uploadListener   上传的监听
     * @param downloadListener 下载的监听
     */
    public void setUpProgressListener(ProgressRequestBodyImpl.ProgressListener uploadListener, ProgressResponseBodyImpl.ProgressListener downloadListener) {
        //这里应该是在client的拷贝进行修改
        okHttpClient = okHttpClient.clone();
        // The client was cloned first, so the interceptors land only on this object's client. Each
        // call clones again and adds more, so repeated calls stack listeners. A null listener is
        // skipped.
        if (uploadListener != null) {
            okHttpClient.interceptors().add(new UploadProgressInterceptor(uploadListener));
        }
        if (downloadListener != null) {
            okHttpClient.interceptors().add(new DownloadProgressInterceptor(downloadListener));
        }
    }


    /**
     * 克隆一个对象
     */
    @Override
    public Object clone() {
        // The copy shares the cookie store and client with this object, and starts with the same
        // headers and parameters. Only setUpProgressListener later gives either one its own client.
        return new SimpleHttpRequestImpl(this);
    }


    public void cancel(String tag) {
        okHttpClient.cancel(tag);
    }
}
