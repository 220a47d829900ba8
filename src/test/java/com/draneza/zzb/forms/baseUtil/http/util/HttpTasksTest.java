/*
 * Runs HttpTasks requests end to end against StubServer, an HTTP server started in this process
 * before each test, under Robolectric. Each test builds a request with newModeRequest,
 * newTextRequest or newJsonRequest, and runs it with executeSimpleTask, executeFlowTasks or
 * downloadFile. It then blocks on Screens.await until a callback has fired, because results arrive
 * asynchronously. Login state lives in the shared ZZBApplication: Screens.signIn sets it, and
 * requests made with isLogin true rely on it. A test that needs a user must therefore sign in
 * before it sends.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.FlowTask;
import com.core.library.utils.json.JSONUtil;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.bean.person.LoginUser;
import com.draneza.zzb.app.bean.person.RelateClientNoBean;
import com.draneza.zzb.app.bean.person.UpdateBean;
import com.draneza.zzb.app.bean.person.VersionBean;
import com.draneza.zzb.app.config.ApiUrls;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

/**
 * The app's requests through HttpTasks against the server stand-in (stubs/server), started in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTasksTest {

    /**
     * The anonymous TypeReference subclass keeps the generic type, so the response can be parsed
     * into a fastjson JSONObject.
     */
    private static final Type JSON_OBJECT = new TypeReference<JSONObject>() {
    }.getType();

    /** Records which ResultCallback method ran. */
    static class Outcome<T> implements ResultCallback<T> {
        /**
         * Every callback sets done, and send and the other tests wait on done. Whichever of the
         * four ran then shows in its own field.
         */
        boolean done;
        T data;
        boolean dataEmpty;
        String failed;
        boolean timeOut;

        @Override public void onSuccess(T data) { this.data = data; done = true; }
        @Override public void onDataEmpty() { dataEmpty = true; done = true; }
        @Override public void onFailed(String msg) { failed = msg; done = true; }
        @Override public void onTimeOut() { timeOut = true; done = true; }
    }

    private ZZBApplication app;

    @Before
    public void setUp() {
        // This runs before every test so that each request has a server to reach, and before the
        // application is fetched.
        StubServer.start();
        app = (ZZBApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Sends one mode request, named by transCode, through executeSimpleTask with null as its
     * second argument. It waits until any callback has run, so the caller can read the Outcome
     * straight away.
     */
    private <T> Outcome<T> send(boolean isLogin, Map<String, String> params, String transCode, Type type) {
        final Outcome<T> outcome = new Outcome<>();
        HttpTasks.getInstance().executeSimpleTask(HttpTasks.<T>newModeRequest(app, isLogin, params, transCode, type), null, outcome);
        Screens.await(() -> outcome.done);
        return outcome;
    }

    /**
     * Reads its arguments as alternating keys and values, for example ("a", "1", "b", "2") gives
     * {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    @Test
    public void modeRequestWithoutLogin_pagesTheAnalysisList() {
        // Asking for page 2 without a login returns its two news items and hasNext "0", meaning no
        // further page.
        Outcome<JSONObject> outcome = send(false, params("currentPage", "2"), "BocAnalyseListAct", JSON_OBJECT);

        assertEquals("0", outcome.data.getString("hasNext"));
        assertEquals(2, outcome.data.getJSONArray("newsArray").size());
        assertEquals("N240506", outcome.data.getJSONArray("newsArray").getJSONObject(0).getString("newsId"));
    }

    @Test
    public void modeRequestWithLogin_afterOAuthSignIn_listsTheUsersAccounts() {
        // A wrong password makes signIn return the OAuth error text and leaves the application
        // logged out. A correct one returns the user id and stores the user.
        assertEquals("failure:invalid_grant", Screens.signIn("zhangwei", "wrong"));
        assertFalse(app.isLoggedIn());

        assertEquals("U1001", Screens.signIn("zhangwei", "zw123456"));
        assertEquals("zhangwei", app.getLoginUser().getUserName());

        // isLogin true sends the request as the user just signed in, and the server answers with
        // that user's five accounts.
        Outcome<JSONObject> outcome = send(true, params("currentPage", "1"), "AccountListAct", JSON_OBJECT);
        assertEquals("1", outcome.data.getString("hasNext"));
        assertEquals(5, outcome.data.getJSONArray("accountList").size());
    }

    @Test
    public void textRequests_inAFlow_searchProductsThenLoadAdverts() throws Exception {
        LinkedList<FlowTask> tasks = new LinkedList<>();
        // The keyword is URL-encoded here, before it goes into params, so the request carries
        // UTF-8 percent escapes.
        tasks.add(HttpTasks.newTextRequest(app, params("keyword", URLEncoder.encode("美元", "UTF-8")), "FinanceProductListAct"));
        tasks.add(HttpTasks.newTextRequest(app, params("type", "1"), "AdvertLoop"));
        final List<TaskResult> steps = new ArrayList<>();
        // The flow runs the tasks in list order and reports each result with its index. The test
        // waits until both tasks have reported.
        HttpTasks.getInstance().executeFlowTasks(tasks, null, new FlowCallback<TaskResult>() {
            @Override public void onError(String msg) { }
            @Override public void onCompleted() { }
            @Override public void onTaskExecuted(int idx, TaskResult result) {
                steps.add(result);
            }
        });
        Screens.await(() -> steps.size() == 2);

        // A text request yields a ResponseBean whose content is the raw JSON text, parsed here
        // with JSONUtil. The cast is unchecked.
        ResponseBean<String> products = (ResponseBean<String>) steps.get(0).getResult();
        JSONArray productList = JSONUtil.getMap(products.getContent()).getJSONArray("productList");
        assertEquals(1, productList.size());
        assertEquals("FP2024006", productList.getJSONObject(0).getString("productId"));
        ResponseBean<String> adverts = (ResponseBean<String>) steps.get(1).getResult();
        // The advert content is a JSON array, not an object, so it is parsed with getArray.
        assertEquals(2, JSONUtil.getArray(adverts.getContent()).size());
    }

    @Test
    public void flowWithoutNetwork_reportsItsFailure() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadowed ConnectivityManager report no connection. The
        // flow is expected to report that through onError instead of sending.
        shadowOf(network).setActiveNetworkInfo(null);
        LinkedList<FlowTask> tasks = new LinkedList<>();
        tasks.add(HttpTasks.newTextRequest(app, params("type", "1"), "AdvertLoop"));
        final String[] error = new String[1];
        HttpTasks.getInstance().executeFlowTasks(tasks, null, new FlowCallback<TaskResult>() {
            @Override public void onError(String msg) { error[0] = msg; }
            @Override public void onCompleted() { }
            @Override public void onTaskExecuted(int idx, TaskResult result) { }
        });
        Screens.await(() -> error[0] != null);
        assertEquals("当前设备没有网络，请检查您的网络连接", error[0]);
    }

    @Test
    public void replyWithItsHeadersInAnotherOrder_isReadByTheirNames() throws Exception {
        // a server in front of the stand-in that writes the reply's headers in an order of its own
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The relay forwards the request body to appUpdateUrl, puts an extra header first and
        // copies rtnmsg and msgcde in the reverse order. Port 0 lets the system choose a free
        // port.
        relay.createContext("/", ex -> {
            HttpURLConnection standIn = (HttpURLConnection) new URL(ApiUrls.appUpdateUrl).openConnection();
            standIn.setDoOutput(true);
            try (OutputStream out = standIn.getOutputStream()) {
                out.write(ex.getRequestBody().readAllBytes());
            }
            // The reply's headers are read only after its body, and getInputStream has already
            // sent the request and read the response.
            byte[] body = standIn.getInputStream().readAllBytes();
            ex.getResponseHeaders().add("Cache-Control", "no-cache");
            ex.getResponseHeaders().add("rtnmsg", standIn.getHeaderField("rtnmsg"));
            ex.getResponseHeaders().add("msgcde", standIn.getHeaderField("msgcde"));
            // Passing the body length makes the relay send a fixed-length reply and not a chunked
            // one.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        relay.start();
        try {
            Outcome<UpdateBean> outcome = new Outcome<>();
            // newJsonRequest takes a full URL instead of a transCode, so here the request goes to
            // the relay rather than straight to the server.
            HttpTasks.getInstance().executeSimpleTask(HttpTasks.<UpdateBean>newJsonRequest(app,
                    "http://127.0.0.1:" + relay.getAddress().getPort() + "/zzb/appUpdate",
                    params("appversion", "0.9.0", "clientkey", "449"), new TypeReference<UpdateBean>() {
                    }.getType()), null, outcome);
            Screens.await(() -> outcome.done);
            assertEquals("1.2.0", outcome.data.getVersion());
        } finally {
            // The relay is stopped in finally so its port is freed even when the assertion fails.
            relay.stop(0);
        }
    }

    @Test
    public void jsonRequest_toTheUpdateUrl_comparesVersions() {
        Outcome<UpdateBean> outcome = new Outcome<>();
        // Sending appversion 0.9.0 yields version 1.2.0 with need_update "1", and an APK download
        // URL.
        HttpTasks.getInstance().executeSimpleTask(HttpTasks.<UpdateBean>newJsonRequest(app, ApiUrls.appUpdateUrl,
                params("appversion", "0.9.0", "clientkey", "449"), new TypeReference<UpdateBean>() {
                }.getType()), null, outcome);
        Screens.await(() -> outcome.done);

        assertEquals("1.2.0", outcome.data.getVersion());
        assertEquals("1", outcome.data.getNeed_update());
        assertTrue(outcome.data.getAppurl().endsWith("/zzb/download/BocZZB_120.apk"));
    }

    @Test
    public void download_ofTheUpdateTheVersionCheckNames() throws Exception {
        // CheckVersion for 1.1.0 answers "N" but still names a download URL, which is then
        // fetched.
        Outcome<VersionBean> version = send(false, params("version", "1.1.0"), "CheckVersion",
                new TypeReference<VersionBean>() {
                }.getType());
        assertEquals("N", version.data.getNeedUpdate());

        // External storage is reported as mounted so that the download has somewhere to write
        // under /BocZZB/download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final TaskResult[] result = new TaskResult[1];
        HttpTasks.getInstance().downloadFile(app, version.data.getDownloadUrl(), "/BocZZB/download", "BocZZB_120.apk",
                new DownloadCallback() {
                    @Override public void onProgress(float progress) { }
                    @Override public void onComplete(TaskResult taskResult) { result[0] = taskResult; }
                });
        Screens.await(() -> result[0] != null);

        assertEquals(TaskResultCode.success, result[0].getResultCode());
        // The result is the downloaded File, and finding release.json inside it as a zip shows the
        // whole APK arrived.
        try (ZipFile apk = new ZipFile((File) result[0].getResult())) {
            assertNotNull(apk.getEntry("release.json"));
        }
    }

    @Test
    public void nonSuccessReturnCode_isReportedAsFailure() {
        // This user signs in first because UpdateCusIdAct is sent with login.
        Screens.signIn("lina", "ln654321");

        Outcome<RelateClientNoBean> refused = send(true, params("newCusId", "12AB"), "UpdateCusIdAct",
                new TypeReference<RelateClientNoBean>() {
                }.getType());
        // An id that is not ten digits gets a non-success return code, and the server's message
        // reaches onFailed, not onSuccess.
        assertEquals("客户号应为10位数字", refused.failed);

        Outcome<RelateClientNoBean> changed = send(true, params("newCusId", "8800765432"), "UpdateCusIdAct",
                new TypeReference<RelateClientNoBean>() {
                }.getType());
        assertEquals("8800765432", changed.data.getCusId());
    }

    @Test
    public void emptyData_reachesOnDataEmpty() throws Exception {
        Outcome<JSONObject> outcome = send(false, params("keyword", URLEncoder.encode("黄金", "UTF-8")),
                "IntelProductListAct", JSON_OBJECT);

        // A reply whose data is empty goes to onDataEmpty, and data stays null.
        assertTrue(outcome.dataEmpty);
    }

    @Test
    public void tokenTheServerDidNotIssue_logsOutAndTimesOut() {
        // This user looks signed in, but its access token was never issued by the server.
        LoginUser forged = new LoginUser();
        forged.setUserId("U1001");
        forged.setUserName("zhangwei");
        forged.setAccessToken("0123456789abcdef");
        app.setLoginUser(forged);

        Outcome<JSONObject> outcome = send(true, params("currentPage", "1"), "AccountListAct", JSON_OBJECT);

        // A request with an unknown token ends in onTimeOut, and it clears the stored user,
        // logging the application out.
        assertTrue(outcome.timeOut);
        assertFalse(app.isLoggedIn());
        assertNull(app.getLoginUser());
    }
}
