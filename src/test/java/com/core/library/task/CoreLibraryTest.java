package com.core.library.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.core.library.exception.ErrorType;
import com.core.library.net.HTTP;
import com.core.library.net.other.PersistentCookieStore;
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

import java.io.File;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The core library's jobs, set up as BaseApplication sets them up, against a server on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreLibraryTest {

    public static class Rate {
        public String currency;
        public double price;
    }

    private HttpServer server;
    private String base;
    private final List<String> cookiesSeen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ThreadPoolUtil.Builder().build();
        new HTTP.Builder().cookieAutoManager(app).build();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            cookiesSeen.add(ex.getRequestHeaders().getFirst("Cookie"));
            byte[] in = ex.getRequestBody().readAllBytes();
            ex.getResponseHeaders().add("Set-Cookie", "session=abc123; Path=/");
            reply(ex, 200, ("got " + new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/cookie", ex -> {
            ex.getResponseHeaders().add("Set-Cookie", "session=" + ex.getRequestURI().getQuery().substring(2) + "; Max-Age=3600; Path=/");
            reply(ex, 200, "set".getBytes());
        });
        server.createContext("/broken", ex -> reply(ex, 500, "no".getBytes()));
        server.createContext("/file.apk", ex -> {
            byte[] data = new byte[64 * 1024];
            Arrays.fill(data, (byte) 7);
            reply(ex, 200, data);
        });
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
        assertEquals(Arrays.asList(null, "session=abc123"), cookiesSeen);
        List<HttpCookie> kept = new PersistentCookieStore(RuntimeEnvironment.getApplication()).get(URI.create(base + "/echo"));
        assertEquals("abc123", kept.get(0).getValue());

        // set again from other addresses: after a restart the newest value is the only one
        for (String[] set : new String[][]{{"/cookie/a", "S2"}, {"/cookie/b", "S3"}, {"/cookie/a", "S4"}}) {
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
        assertEquals(ErrorType.PlatformError, result.getErrorType());
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final TaskResult[] done = new TaskResult[1];
        final List<Float> progress = new ArrayList<>();
        Executors.download(new DownloadTask(RuntimeEnvironment.getApplication(), base + "/file.apk", "zzb/download", "app.apk"),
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
        TaskResult result = await(done);
        assertEquals(TaskResultCode.success, result.getResultCode());
        File file = (File) result.getResult();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "zzb/download"), file.getParentFile());
        assertEquals(64 * 1024, Files.readAllBytes(file.toPath()).length);
        assertTrue(progress.contains(100f));
    }

    @Test
    public void jsonToAGenericBeanAndBack() throws Exception {
        String json = "[{\"currency\":\"USD\",\"price\":7.1},{\"currency\":\"EUR\",\"price\":7.8}]";
        TypeToken<List<Rate>> token = new TypeToken<List<Rate>>() {
        };
        List<Rate> rates = JSONUtil.fromJson(json, token);
        assertEquals("EUR", rates.get(1).currency);
        assertEquals(List.class, token.getRawType());
        assertEquals(rates.get(0).price, ((List<Rate>) JSONUtil.fromJson(JSONUtil.toJson(rates), token.getType())).get(0).price, 0);

        TaskResult parsed = new TaskResult();
        parsed.setResult(json);
        assertEquals("USD", parsed.getResult(token).get(0).currency);
    }

    @Test
    public void base64BothWays() {
        String text = "外汇中间价 USD/CNY 7.1; " + new String(new char[100]).replace('\0', 'x');
        String encoded = Base64Util.encryptBASE64(text);
        assertEquals(java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)), encoded.replace(" ", ""));
        assertEquals(text, Base64Util.decryptBASE64(encoded));
    }
}
