/*
 * Checks the core library end to end under Robolectric. setUp builds the thread pool and the HTTP
 * client with cookie handling, then starts a JDK HttpServer on a free loopback port. Each of its
 * handlers gives one kind of reply. Each test runs a task through Executors and waits on a
 * one-slot array filled by its callback. It then checks the result, the files written or what the
 * server saw. The server is stopped after each test, while cookiesSeen and the cookie store carry
 * state between the calls within a test.
 */
package com.core.library.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.core.library.exception.ErrorType;
import com.core.library.log.CrashReportingTree;
import com.core.library.net.HTTP;
import com.core.library.net.ResponseResult;
import com.core.library.net.impl.SimpleHttpRequestImpl;
import com.core.library.net.other.PersistentCookieStore;
import com.core.library.net.other.SerializableHttpCookie;
import com.core.library.task.impl.DownloadTask;
import com.core.library.task.impl.SimpleHttpTask;
import com.core.library.task.listener.ProgressListener;
import com.core.library.task.thread.ThreadPoolUtil;
import com.core.library.utils.encrypt.Base64Util;
import com.core.library.utils.json.JSONUtil;
import com.core.library.utils.json.TypeToken;
import com.draneza.zzb.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The core library's jobs, set up as BaseApplication sets them up, against a server on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreLibraryTest {

    /**
     * Public fields and a default constructor, which the JSON mapping in jsonToAGenericBeanAndBack
     * fills.
     */
    public static class Rate {
        public String currency;
        public double price;
    }

    private HttpServer server;
    private String base;
    /**
     * Cookie header of each /echo request in arrival order, null when none was sent.
     */
    private final List<String> cookiesSeen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ThreadPoolUtil.Builder().build();
        new HTTP.Builder().cookieAutoManager(app).build();
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            // Records the incoming Cookie header, echoes the body as "got <body>" and always sets
            // session=abc123.
            cookiesSeen.add(ex.getRequestHeaders().getFirst("Cookie"));
            byte[] in = ex.getRequestBody().readAllBytes();
            ex.getResponseHeaders().add("Set-Cookie", "session=abc123; Path=/");
            reply(ex, 200, ("got " + new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/cookie", ex -> {
            // The query's first two characters are dropped: for ?v=S2 the cookie becomes
            // session=S2, valid for an hour on every path.
            ex.getResponseHeaders().add("Set-Cookie", "session=" + ex.getRequestURI().getQuery().substring(2) + "; Max-Age=3600; Path=/");
            reply(ex, 200, "set".getBytes());
        });
        server.createContext("/broken", ex -> reply(ex, 500, "no".getBytes()));
        server.createContext("/file.apk", ex -> {
            byte[] data = new byte[64 * 1024];
            Arrays.fill(data, (byte) 7);
            reply(ex, 200, data);
        });
        // no length given: the body comes chunked
        server.createContext("/unsized.apk", ex -> {
            ex.sendResponseHeaders(200, 0);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(new byte[64 * 1024]);
            }
        });
        // Length -1 means no body at all: a 200 with zero bytes.
        server.createContext("/empty.apk", ex -> ex.sendResponseHeaders(200, -1));
        // Echoes method, Content-Type and raw query so a test can see exactly what the client
        // sent; absent parts print as null.
        server.createContext("/request", ex -> reply(ex, 200, (ex.getRequestMethod() + " "
                + ex.getRequestHeaders().getFirst("Content-Type") + " " + ex.getRequestURI().getRawQuery()).getBytes()));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, byte[] body) throws java.io.IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static TaskResult await(TaskResult[] holder) {
        // Blocks until the callback has filled the slot; the one-element array lets the anonymous
        // callback write to it.
        Screens.await(() -> holder[0] != null);
        return holder[0];
    }

    private TaskResult post(String path, String data) {
        final TaskResult[] done = new TaskResult[1];
        Executors.exeSimpleTask(new SimpleHttpTask(RuntimeEnvironment.getApplication(), base + path, data),
                new Executors.CallBack() {
                    @Override
                    public void onComplete(TaskResult result) {
                        done[0] = result;
                    }
                });
        return await(done);
    }

    @Test
    public void httpTaskReturnsTheBodyAndKeepsTheServersCookie() throws Exception {
        TaskResult result = post("/echo", "hello");
        assertEquals(TaskResultCode.success, result.getResultCode());
        assertEquals("got hello", result.getResult());

        assertEquals("got again", post("/echo", "again").getResult());
        // The first request goes without a cookie; the second carries the one the first reply set,
        // so the client stored and sent it.
        assertEquals(Arrays.asList(null, "session=abc123"), cookiesSeen);
        // Read through a new PersistentCookieStore instance rather than through the client, as
        // after a restart.
        List<HttpCookie> kept = new PersistentCookieStore(RuntimeEnvironment.getApplication()).get(URI.create(base + "/echo"));
        assertEquals("abc123", kept.get(0).getValue());

        // set again from other addresses: after a restart the newest value is the only one
        for (String[] set : new String[][]{{"/cookie/a", "S2"}, {"/cookie/b", "S3"}, {"/cookie/a", "S4"}}) {
            // All three replies set the same name with Path=/, so each replaces the one before,
            // including the session from /echo, and the store keeps size 1 with the newest value.
            post(set[0] + "?v=" + set[1], "x");
            kept = new PersistentCookieStore(RuntimeEnvironment.getApplication()).getCookies();
            assertEquals(1, kept.size());
            assertEquals(set[1], kept.get(0).getValue());
        }
    }

    @Test
    public void failingHttpTaskReachesTheFailureResult() throws Exception {
        TaskResult result = post("/broken", "x");
        assertEquals(TaskResultCode.failure, result.getResultCode());
        // A 500 reply ends as failure with PlatformError rather than as a success carrying the
        // body.
        assertEquals(ErrorType.PlatformError, result.getErrorType());
    }

    /** Downloads the file at path into zzb/download, adding each progress step to progress. */
    private TaskResult download(String path, String name, final List<Float> progress) {
        // Robolectric's external storage is reported as mounted so the task has somewhere to
        // write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final TaskResult[] done = new TaskResult[1];
        Executors.download(new DownloadTask(RuntimeEnvironment.getApplication(), base + path, "zzb/download", name),
                new ProgressListener() {
                    @Override
                    public void onProgress(ATask task, float value, boolean isCompleted) {
                        progress.add(value);
                    }

                    @Override
                    public void onComplete(TaskResult taskResult) {
                        done[0] = taskResult;
                    }
                });
        return await(done);
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        final List<Float> progress = new ArrayList<>();
        TaskResult result = download("/file.apk", "app.apk", progress);
        assertEquals(TaskResultCode.success, result.getResultCode());
        File file = (File) result.getResult();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "zzb/download"), file.getParentFile());
        // 64 * 1024 = 65536 bytes, the whole body.
        assertEquals(64 * 1024, Files.readAllBytes(file.toPath()).length);
        assertTrue(progress.contains(100f));
    }

    @Test
    public void downloadOfAnUnsizedOrEmptyBodyKeepsItsProgressInRange() throws Exception {
        for (String name : new String[]{"unsized.apk", "empty.apk"}) {
            final List<Float> progress = new ArrayList<>();
            TaskResult result = download("/" + name, name, progress);
            assertEquals(name, TaskResultCode.success, result.getResultCode());
            // The empty body yields a file of 0 bytes; the chunked one still gives all 65536.
            assertEquals(name.equals("empty.apk") ? 0 : 64 * 1024, ((File) result.getResult()).length());
            for (float step : progress) {
                // No Content-Length is known for these bodies, yet each reported step must lie
                // within 0 to 100.
                assertTrue(progress.toString(), step >= 0 && step <= 100);
            }
            // The list must end at 100; an empty list fails here too, since get(-1) throws.
            assertEquals(100f, progress.get(progress.size() - 1), 0);
        }
    }

    @Test
    public void requesterSendsEachCallsOwnParameters_typesItsBodies_andKeepsACopysHeaders() throws Exception {
        SimpleHttpRequestImpl requester = new SimpleHttpRequestImpl();
        // JSON and XML bodies get their own Content-Type with charset, and no query is added.
        assertEquals("POST application/json; charset=utf-8 null", body(requester.postJSON(base + "/request", "{}")));
        assertEquals("POST text/xml; charset=utf-8 null", body(requester.postXml(base + "/request", "<a/>")));
        // encoded, after the address's own query, and only with the call that gives them
        assertEquals("GET null x=1&q=a%20b%26c", body(requester.get(base + "/request?x=1", Collections.singletonMap("q", "a b&c"))));
        // The second call shows q is not left over from the first: only r=2 follows x=1.
        assertEquals("GET null x=1&r=2", body(requester.get(base + "/request?x=1", Collections.singletonMap("r", "2"))));

        SimpleHttpRequestImpl copy = (SimpleHttpRequestImpl) requester.clone();
        copy.addHeader("userid", "U1001");
        // A header added to the clone is not seen on the original, so the two do not share
        // headers.
        assertNull(requester.getHeader("userid"));
        // with an upload listener a request without a body keeps its method
        copy.setUpProgressListener((written, length, isDone) -> { }, null);
        assertEquals("GET null null", body(copy.get(base + "/request")));
        // the https client retries as the builder says, like the http one: not by default
        assertFalse(HTTP.getInstance().getHttps().getRetryOnConnectionFailure());
    }

    private static String body(ResponseResult result) throws Exception {
        return result.getResponse().body().string();
    }

    @Test
    public void aCookieReadBackCanBeWrittenAgain() throws Exception {
        SerializableHttpCookie read = (SerializableHttpCookie) copy(new SerializableHttpCookie(new HttpCookie("session", "abc123")));
        // The copy of a copy is checked, so a cookie rebuilt from stored bytes must serialize
        // again with its value intact.
        assertEquals("abc123", ((SerializableHttpCookie) copy(read)).getCookie().getValue());
    }

    private static Object copy(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void releaseBuildsTreeWritesToTheSystemLog() {
        // All trees are removed first and again in finally, so only CrashReportingTree sees this
        // message and no tree is left for other tests.
        Timber.uprootAll();
        Timber.plant(new CrashReportingTree());
        try {
            Timber.tag("Rates").i("USD %s", "7.10");
        } finally {
            Timber.uprootAll();
        }
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Rates").get(0);
        assertEquals(Log.INFO, item.type);
        // The message arrives formatted, USD %s with 7.10 giving USD 7.10, at INFO level under the
        // given tag.
        assertEquals("USD 7.10", item.msg);
    }

    @Test
    public void jsonToAGenericBeanAndBack() throws Exception {
        String json = "[{\"currency\":\"USD\",\"price\":7.1},{\"currency\":\"EUR\",\"price\":7.8}]";
        // The anonymous subclass keeps the full List<Rate> type for fromJson, while getRawType
        // gives just List.
        TypeToken<List<Rate>> token = new TypeToken<List<Rate>>() {
        };
        List<Rate> rates = JSONUtil.fromJson(json, token);
        assertEquals("EUR", rates.get(1).currency);
        assertEquals(List.class, token.getRawType());
        // Writing the list back to JSON and reading it again keeps price 7.1 for the first entry.
        assertEquals(rates.get(0).price, ((List<Rate>) JSONUtil.fromJson(JSONUtil.toJson(rates), token.getType())).get(0).price, 0);

        TaskResult parsed = new TaskResult();
        parsed.setResult(json);
        // TaskResult parses a string result with the same token.
        assertEquals("USD", parsed.getResult(token).get(0).currency);
    }

    @Test
    public void base64BothWays() {
        // new char[100] is 100 NUL characters, each turned into x; the text is 129 UTF-8 bytes (15
        // for the five Chinese characters), so 172 Base64 characters.
        String text = "外汇中间价 USD/CNY 7.1; " + new String(new char[100]).replace('\0', 'x');
        String encoded = Base64Util.encryptBASE64(text);
        // Spaces are removed from Base64Util's output before it is compared with the JDK encoding
        // of the UTF-8 bytes; the decode step is given the output unchanged.
        assertEquals(java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)), encoded.replace(" ", ""));
        assertEquals(text, Base64Util.decryptBASE64(encoded));
    }
}
