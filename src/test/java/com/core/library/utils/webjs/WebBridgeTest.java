package com.core.library.utils.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's action, caught from the address the page loads, dispatched to the app's action object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebBridgeTest {

    /** The app's side: the methods that a page may call by name. */
    public static class Actions {
        /**
         * Records each call, so the test can check which methods ran and with what.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Its parameters are filled from the JSON param's currency and days.
         */
        public String callJS(String currency, Integer days) {
            calls.add("callJS " + currency + " " + days);
            return "ok";
        }

        public void closePage() {
            calls.add("closePage");
        }
    }

    @Test
    public void aCaughtAddressCallsTheActionItNames() {
        final Actions actions = new Actions();
        final List<Object> answers = new ArrayList<>();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The WebView must be registered before setWebViewAppClient, since the client is then read
        // back from this view's shadow.
        WebViewUtils.getWebViewUtilsInstance().setWebView(webView);
        WebViewUtils.setWebViewAppClient(true, "^app://", new CatchJsActionClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                answers.add(HybridUtil.handleJSRequest(url, actions));
                return true;
            }
        });
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView,
                "app://bridge?actionName=" + JsActionUtil.actionName
                        + "&param=%7B%22currency%22%3A%22USD%22%2C%22days%22%3A7%7D"));
        // closePage returns void, so its answer is null.
        client.shouldOverrideUrlLoading(webView, "app://bridge?actionName=closePage");
        client.shouldOverrideUrlLoading(webView, "app://bridge?actionName=noSuchAction");
        client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/notice.html");

        assertEquals("[callJS USD 7, closePage]", actions.calls.toString());
        assertEquals("[ok, null, Can't find this Action]", answers.toString());
        assertEquals("http://127.0.0.1/notice.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theAppCallsAnActionByName() {
        Actions actions = new Actions();
        // Passes the JSON unencoded and without a WebView address.
        WebViewUtils.callJsAction(actions, JsActionUtil.actionName, "{\"currency\":\"EUR\",\"days\":30}");
        assertEquals("[callJS EUR 30]", actions.calls.toString());
    }
}
