/*
 * Runs the library's Executors against a real HTTP server on a free loopback port, whose /echo
 * handler replies with the request's Content-Type, a newline and the body, so a test can read back
 * what a task sent. Callbacks store results in one-element arrays or lists shared with the test
 * thread. await blocks on those holders before any assertion. Each test first builds the pool and
 * HTTP singletons, then drives uploads, concurrent tasks, chained flow steps, a retried task with
 * a progress view, or pool cancellation by screen name.
 */
package com.core.library.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.core.library.net.HTTP;
import com.core.library.task.impl.FlowTask;
import com.core.library.task.impl.MultipartUpload;
import com.core.library.task.impl.SimpleHttpTask;
import com.core.library.task.impl.SimpleTask;
import com.core.library.task.impl.UploadFileTask;
import com.core.library.task.listener.ProgressListener;
import com.core.library.task.thread.ThreadPoolUtil;
import com.draneza.zzb.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Executors' uploads, concurrent runs and flows, with their callbacks, against a server on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExecutorsTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server.
     */
    private HttpServer server;
    private String base;
    /**
     * Every value that onProgress reports, in arrival order; the tests check only the last one,
     * which must be 100.
     */
    private final List<Float> progress = new ArrayList<>();
    /**
     * A one-element array so the anonymous listener and the lambdas can store the final result; it
     * stays null until a task completes, and that is what await waits on.
     */
    private final TaskResult[] done = new TaskResult[1];
    private final ProgressListener listener = new ProgressListener() {
        @Override
        public void onProgress(ATask task, float value, boolean isCompleted) {
            progress.add(value);
        }

        @Override
        public void onComplete(TaskResult taskResult) {
            done[0] = taskResult;
        }
    };

    @Before
    public void setUp() throws Exception {
        // Both builders are called only for the effect of build(); the returned objects are
        // dropped.
        new ThreadPoolUtil.Builder().build();
        new HTTP.Builder().build();
        // Port 0 lets the system pick a free port and backlog 0 uses the system default, so runs
        // never clash on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // For example, "text/plain" and "rates of the day" give "text/plain\nrates of the
            // day"; a request without a Content-Type would start with "null".
            byte[] out = (ex.getRequestHeaders().getFirst("Content-Type") + "\n" + in).getBytes(StandardCharsets.UTF_8);
            // The exact byte length is given, so the reply is fixed-length, not chunked.
            ex.sendResponseHeaders(200, out.length);
            // Closing the body stream ends the exchange; without it the client would keep waiting
            // for data.
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        // The port is read after the server is bound, because only then is the chosen port known.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Gives Screens.await a condition that becomes true once a callback has filled holder[0], so a
     * holder must be reset to null before it is reused.
     */
    private static void await(Object[] holder) {
        Screens.await(() -> holder[0] != null);
    }

    /**
     * The temporary file is left on disk after the test.
     */
    private File file(String text) throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** A task that answers its text, or fails with it when it starts with "!". */
    private static class Answer extends SimpleTask {
        final String text;

        Answer(String text) {
            this.text = text;
        }

        @Override
        public TaskResult excute(TaskResult result) {
            // new Answer("b") succeeds with "b"; new Answer("!b") fails with "!b" as its result.
            return text.startsWith("!") ? setResultFailure(result, text) : setSuccessResult(result, text);
        }
    }

    @Test
    public void uploadSendsTheFileAndReportsProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.upload(new UploadFileTask(app, base + "/echo", "text/plain", file("rates of the day")), listener);
        await(done);
        assertEquals(TaskResultCode.success, done[0].getResultCode());
        assertEquals("text/plain\nrates of the day", done[0].getResult());
        // Progress is in percent, so a finished upload ends at 100.
        assertEquals(100f, progress.get(progress.size() - 1), 0);
    }

    @Test
    public void uploadOfAMissingFileFailsWithItsReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The path does not exist, so the failure must still reach onComplete; otherwise await
        // would never return.
        Executors.upload(new UploadFileTask(app, base + "/echo", "text/plain", new File("/no/such/file")), listener);
        await(done);
        assertEquals(TaskResultCode.failure, done[0].getResultCode());
        // The result is the message of the library's own missing-file error, not an I/O
        // exception's text.
        assertEquals(PlatformErrorUtil.uploadFileNotExits().getMessage(), done[0].getResult());
    }

    @Test
    public void multipartUploadSendsFieldsAndFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.upload(new MultipartUpload(app, base + "/echo", Collections.singletonMap("user", "u1"),
                Collections.singletonMap("doc", file("feedback text"))), listener);
        await(done);
        assertEquals(TaskResultCode.success, done[0].getResultCode());
        String body = (String) done[0].getResult();
        // The echo's first line is the request Content-Type, which for a multipart body starts
        // with multipart/form-data and is followed by the boundary.
        assertTrue(body, body.startsWith("multipart/form-data"));
        assertTrue(body, body.contains("name=\"user\"") && body.contains("u1"));
        assertTrue(body, body.contains("name=\"doc\"") && body.contains("feedback text"));
        assertTrue(progress.toString(), progress.size() > 0 && progress.get(progress.size() - 1) == 100f);
    }

    @Test
    public void concurrentTasksReportEachAndAll() throws Exception {
        // Gets one entry per task, in the order the tasks finish.
        final List<Object> each = new ArrayList<>();
        final Map<?, ?>[] all = new Map[1];
        Application app = RuntimeEnvironment.getApplication();
        // One task goes through the echo server and the other runs locally.
        List<ATask> tasks = Arrays.<ATask>asList(new SimpleHttpTask(app, base + "/echo", "a"), new Answer("b"));
        Executors.exeConcurrentTask(tasks, new Executors.TasksCallBack() {
            @Override
            public void onComplete(Map<String, TaskResult> results) {
                all[0] = results;
            }

            @Override
            public void onTaskComplete(TaskResult result) {
                each.add(result.getResult());
            }
        });
        await(all);
        assertEquals(2, all[0].size());
        // The HTTP task posts "a", and the echo shows it was sent as "text/plain; charset=utf-8";
        // order isn't checked, since the tasks run concurrently.
        assertTrue(each.toString(), each.contains("b") && each.contains("text/plain; charset=utf-8\na"));
    }

    private static class Step extends FlowTask {
        final String text;

        Step(String text) {
            this.text = text;
        }

        @Override
        public TaskResult excute(TaskResult result) {
            // getTaskResult() is null for the first step, so the results chain as "a", "a>b",
            // "a>b>c".
            String before = getTaskResult() == null ? "" : getTaskResult().getResult() + ">";
            return text.startsWith("!") ? setResultFailure(result, text) : setSuccessResult(result, before + text);
        }

        @Override
        public boolean isBranch(TaskResult result) {
            // Only a step named "stop" branches; the flow then calls onBranch instead of running
            // the next step.
            return "stop".equals(text);
        }
    }

    /**
     * Returns each executed result, then "branch" if the flow branched, then the end's result
     * code.
     */
    private List<Object> flow(String... steps) throws Exception {
        final List<Object> seen = new ArrayList<>();
        final TaskResult[] end = new TaskResult[1];
        LinkedList<FlowTask> tasks = new LinkedList<>();
        for (String step : steps) {
            tasks.add(new Step(step));
        }
        Executors.exeFlowTasks(tasks, new Executors.FlowCallBack() {
            @Override
            public void onCompleted(TaskResult taskResult) {
                end[0] = taskResult;
            }

            @Override
            public void onTaskExecuted(int lastExecPosition, TaskResult taskResult) {
                seen.add(taskResult.getResult());
            }

            @Override
            public void onBranch(int lastExecPosition, TaskResult taskResult) {
                seen.add("branch");
                // Also sets end, because a flow that branches never reaches onCompleted and await
                // would hang.
                end[0] = taskResult;
            }
        });
        await(end);
        // The pause and the main-looper idle run any callback still posted there before the result
        // code is added, which keeps the order of the list fixed.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        seen.add(end[0].getResultCode());
        return seen;
    }

    @Test
    public void flowHandsEachResultOnAndEnds() throws Exception {
        assertEquals(Arrays.asList("a", "a>b", "a>b>c", TaskResultCode.success), flow("a", "b", "c"));
    }

    @Test
    public void flowPausesAtABranchAndStopsAtAFailure() throws Exception {
        // "stop" branches, so "c" never runs and the code is the stop step's success.
        assertEquals(Arrays.asList("a", "a>stop", "branch", TaskResultCode.success), flow("a", "stop", "c"));
        // "!b" fails, its text is reported, "c" is skipped and the flow ends with failure.
        assertEquals(Arrays.asList("a", "!b", TaskResultCode.failure), flow("a", "!b", "c"));

        // a flow begun from a single task and led on with next
        final int[] branched = {-1};
        Executors.newFlowExcute(new Step("stop"), new Executors.FlowCallBack() {
            @Override public void onCompleted(TaskResult taskResult) { }
            @Override public void onTaskExecuted(int lastExecPosition, TaskResult taskResult) { }
            @Override public void onBranch(int lastExecPosition, TaskResult taskResult) {
                branched[0] = lastExecPosition;
            }
        }).next(new Step("c")).excute();
        // Waits until onBranch reports position 1 for the stop step.
        Screens.await(() -> branched[0] == 1);
    }

    /** A progress view that counts how often it is shown. */
    private static class CountingProgress implements Progress {
        int shown;

        @Override public void showProgress() { shown++; }
        @Override public void hidden() { }
        @Override public void addRetryHander(RetryHander hander) { }
        @Override public void onDataEmpty(TaskResult taskResult) { }
        @Override public void onFailed(TaskResult taskResult) { }
        @Override public void onProgress(ATask task, float progress, boolean isDone) { }
    }

    @Test
    public void progressHiddenByCancelProgressShowsAgainAfterSetProgressShow() {
        CountingProgress view = new CountingProgress();
        // The cast gives the lambda the CallBack type among exeSimpleTask's parameter types.
        TaskService service = Executors.exeSimpleTask(new Answer("a"), view, (Executors.CallBack) result -> done[0] = result);
        await(done);
        service.cancelProgress();
        // setProgressShow undoes cancelProgress, so the view is shown twice in all: once for the
        // first run and once for the retry.
        service.setProgressShow();
        // Cleared so that the second await waits for the retry's result.
        done[0] = null;
        service.retry(true);
        await(done);
        assertEquals(2, view.shown);
    }

    /** A task that runs until it is cancelled. */
    private static class Waiting extends SimpleTask {
        @Override
        public TaskResult excute(TaskResult result) {
            try {
                // Sleeps far past the test's length; only an interrupt ends it early, with the
                // failure "cancelled".
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                return setResultFailure(result, "cancelled");
            }
            return setSuccessResult(result, "woke");
        }
    }

    @Test
    public void poolBuildsAtOnce_shutdownLeavesTheCallerUninterrupted_andAScreensTasksGoWithIt() throws Exception {
        // Built on a separate thread, so a build that blocks shows up as a thread still alive
        // after 5 seconds rather than as a hung test.
        Thread building = new Thread(() -> new ThreadPoolUtil.Builder().setAwaitTerminationTime(30).build());
        building.start();
        building.join(5000);
        assertFalse(building.isAlive());
        ThreadPoolUtil.getInstance().shutdownAndAwaitTermination();
        // Thread.interrupted also clears the flag it reads.
        assertFalse(Thread.interrupted());

        // screens a, b and c opened in turn; a closes while c is shown
        ThreadPoolUtil pool = new ThreadPoolUtil.Builder().build();
        pool.newActivityTask("A", "a");
        // Submitted while "a" is current, so it belongs to "a" even after "b" and "c" open.
        Future<TaskResult> ofA = pool.excute(new Waiting());
        pool.newActivityTask("B", "b");
        pool.newActivityTask("C", "c");
        pool.cancelActivityTask("a");
        assertTrue(ofA.isCancelled());
        Future<TaskResult> ofC = pool.excute(new Waiting());
        pool.cancelActivityTask("c");
        assertTrue(ofC.isCancelled());
    }
}
