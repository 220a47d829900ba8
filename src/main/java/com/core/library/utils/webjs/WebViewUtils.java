/*
 * Configures a single WebView through one lazily created shared instance and routes its navigation
 * and client callbacks. setWebView must come first: it stores the view, applies default settings
 * and installs a WebViewClient. The settings setters, URL loaders and addJsInterface all reach the
 * stored view or settings, so they fail with a null reference before it runs. setWebViewAppClient
 * stores a catch flag, a regex and an optional CatchJsActionClient, which the installed client
 * reads on every callback, so it may be called before or after setWebView. callJsAction hands an
 * action name and parameters to DispatchActionUtil against a given target.
 */
package com.core.library.utils.webjs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.http.SslError;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewUtils {
    /**
     * Settings of the current WebView, assigned only in setWebViewSeting; it is static, so
     * getSettings returns null until setWebView has run.
     */
    private static WebSettings settings;
    /**
     * When true, shouldOverrideUrlLoading tests each URL against matcher before loading it; it is
     * written by setCatch and catchJs.
     */
    static boolean isCatch;
    /**
     * Regular expression searched for case-insensitively in navigated URLs; it is read only while
     * isCatch is true.
     */
    static String matcher;
    private static WebViewUtils webViewUtils;
    /**
     * Static, so every setActivity call replaces the value for all users; it is only stored and
     * returned here.
     */
    private static Activity mActivity;
    private WebView mWebView;
    /**
     * Receiver of the forwarded WebViewClient callbacks; while it is null, each callback falls
     * back to the default WebViewClient behavior.
     */
    CatchJsActionClient catchJsAction;

    private WebViewUtils() {
    }


    /**
     * The constructor is private, so this is the only instance. Every instance method goes through
     * it, so a call on any reference acts on the same state.
     */
    public static WebViewUtils getWebViewUtilsInstance() {
        if (null == webViewUtils) {
            webViewUtils = new WebViewUtils();
        }
        return webViewUtils;
    }

    public boolean getCatch() {
        return isCatch;
    }

    /**
     * Writes the static flag, so catching changes for the installed client at once without
     * reinstalling it.
     */
    public void setCatch(boolean isCatch) {
        WebViewUtils.isCatch = isCatch;
    }

    /**
     * Returns the value last given to setActivity, or null if none was given.
     */
    public Activity getActivity() {
        return mActivity;
    }

    public WebViewUtils setActivity(Activity activity) {
        getWebViewUtilsInstance().mActivity = activity;
        return getWebViewUtilsInstance();
    }

    /**
     * Call this before the other setters, because setWebViewSeting reads the stored view to fetch
     * its settings and install the client. Setting a new view repeats the whole setup for it.
     */
    public WebViewUtils setWebView(WebView webView) {
        getWebViewUtilsInstance().mWebView = webView;
        setWebViewSeting();
        return getWebViewUtilsInstance();
    }

    public WebViewUtils setWebVeiwHttpUrl(String url) {
        getWebViewUtilsInstance().setHttpUrl(url);
        return getWebViewUtilsInstance();
    }

    /**
     * Does the same as setWebVeiwHttpUrl; both pass the string unchanged to WebView.loadUrl.
     */
    public WebViewUtils setWebVeiwPlaceUrl(String url) {
        getWebViewUtilsInstance().setHttpUrl(url);
        return getWebViewUtilsInstance();
    }

    /**
     * Static entry point: it makes action the dispatcher's target, replacing any earlier one, and
     * dispatches name with param; the dispatch result is dropped.
     */
    public static <T> void callJsAction(T action, String name, String param) {
        getWebViewUtilsInstance().doInJs(action, name, param);
    }

    /**
     * Only stores the three values; the client installed by setWebView reads them on each
     * callback, so nothing needs reinstalling. A null client sends every callback to the default
     * behavior.
     */
    public static void setWebViewAppClient(boolean isCatchAction, String matcherStr,
                                           @Nullable
                                                   CatchJsActionClient catchJsActionClient) {
        getWebViewUtilsInstance().catchJs(isCatchAction, matcherStr, catchJsActionClient);

    }

    /**
     * Registers o under name as a JavaScript interface on the stored WebView, so setWebView must
     * have run first.
     */
    public void addJsInterface(Object o, String name) {
        getWebViewUtilsInstance().addJsscriptInterface(o, name);
    }


    public WebSettings getSettings() {
        return settings;
    }

    /**
     * These four setters each change one of the defaults applied in setWebViewSeting on the static
     * settings object. They work only after setWebView, and a later setWebView resets the defaults
     * on the new view, so they must be applied again.
     */
    public WebViewUtils setUserWideViewPorts(boolean can) {
        getWebViewUtilsInstance().setUserWideViewPort(can);
        return getWebViewUtilsInstance();
    }

    public WebViewUtils setUserLoadWithOverviewModes(boolean can) {
        getWebViewUtilsInstance().setUserLoadWithOverviewMode(can);
        return getWebViewUtilsInstance();
    }

    public static WebViewUtils setUserSupportZooms(boolean can) {
        getWebViewUtilsInstance().setUserSupportZoom(can);
        return getWebViewUtilsInstance();
    }

    public static WebViewUtils setUserBuiltInZoomControls(boolean can) {
        getWebViewUtilsInstance().setUserBuiltInZoomControl(can);
        return getWebViewUtilsInstance();
    }


    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private static void setWebViewSeting() {
        // Defaults: JavaScript on, wide viewport and overview mode on, zoom and built-in zoom
        // controls off; the public setters can change each one afterwards.
        settings = getWebViewUtilsInstance().mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        /**
         * 父类 WebView 的client
         */
        webViewUtils.mWebView.setWebViewClient(new WebViewClient() {

            // Every callback below looks up catchJsAction at the moment it fires. If it is set,
            // the call is forwarded to it in place of the default handling; otherwise the default
            // WebViewClient method runs.
            @Override
            public final void onPageStarted(WebView view, String url,
                                            android.graphics.Bitmap favicon) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onPageStarted(view, url, favicon);
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public final void onLoadResource(WebView view, String url) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onLoadResource(view, url);
                } else {
                    super.onLoadResource(view, url);
                }
            }

            @Override
            public final void onPageCommitVisible(WebView view, String url) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onPageCommitVisible(view, url);
                } else {
                    super.onPageCommitVisible(view, url);
                }
            }

            @Override
            public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onReceivedClientCertRequest(view, request);
                } else {
                    super.onReceivedClientCertRequest(view, request);
                }
            }

            @Override
            public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                        String host, String realm) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onReceivedHttpAuthRequest(view, handler, host, realm);
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

            @Override
            public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                  WebResourceResponse errorResponse) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onReceivedHttpError(view, request, errorResponse);
                } else {
                    super.onReceivedHttpError(view, request, errorResponse);
                }
            }

            @Override
            public final void onReceivedLoginRequest(WebView view, String realm, String account,
                                                     String args) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onReceivedLoginRequest(view, realm, account, args);
                } else {
                    super.onReceivedLoginRequest(view, realm, account, args);
                }
            }

            @Override
            public final void onScaleChanged(WebView view, float oldScale, float newScale) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onScaleChanged(view, oldScale, newScale);
                } else {
                    super.onScaleChanged(view, oldScale, newScale);
                }
            }

            @Override
            public final void onUnhandledInputEvent(WebView view, InputEvent event) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onUnhandledInputEvent(view, event);
                } else {
                    super.onUnhandledInputEvent(view, event);
                }
            }

            // The forwarded client's response is returned as is, so it decides whether the WebView
            // loads the resource itself (a null response) or uses a supplied one.
            @Override
            public final WebResourceResponse shouldInterceptRequest(WebView view,
                                                                    WebResourceRequest request) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    return getWebViewUtilsInstance().catchJsAction
                            .shouldInterceptRequest(view, request);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    return getWebViewUtilsInstance().catchJsAction
                            .shouldOverrideKeyEvent(view, event);
                } else {
                    return super.shouldOverrideKeyEvent(view, event);
                }
            }

            // With no client the handler is cancelled, so a resource whose certificate check
            // failed is not loaded; a forwarded client receives the handler and decides itself.
            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                                                 SslError error) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onReceivedSslError(view, handler, error);
                } else {
                    handler.cancel();
                }
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onPageFinished(view, url);
                } else {
                    super.onPageFinished(view, url);
                }
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request,
                                              WebResourceError error) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction.onReceivedError(view, request, error);
                } else {
                    super.onReceivedError(view, request, error);

                }
            }

            @Override
            public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .onFormResubmission(view, dontResend, resend);
                } else {
                    super.onFormResubmission(view, dontResend, resend);

                }
            }

            @Override
            public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                if (null != getWebViewUtilsInstance().catchJsAction) {
                    getWebViewUtilsInstance().catchJsAction
                            .doUpdateVisitedHistory(view, url, isReload);
                } else {
                    super.doUpdateVisitedHistory(view, url, isReload);

                }
            }

            // Always returns true, so the WebView never loads the URL on its own: either the
            // client receives it or this code loads it into the same view.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isCatch) {
                    Pattern p = Pattern.compile(getWebViewUtilsInstance().matcher,
                            Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(url);
                    // A match with no client set falls through to loading the URL, as does any URL
                    // that does not match.
                    if (m.find() && null != getWebViewUtilsInstance().catchJsAction) {
                        getWebViewUtilsInstance().catchJsAction.shouldOverrideUrlLoading(view, url);
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }


    private void setUserWideViewPort(boolean flag) {
        getWebViewUtilsInstance().getSettings().setUseWideViewPort(flag);
    }

    private void setUserLoadWithOverviewMode(boolean flag) {
        getWebViewUtilsInstance().getSettings().setLoadWithOverviewMode(flag);
    }

    private void setUserSupportZoom(boolean flag) {
        getWebViewUtilsInstance().getSettings().setSupportZoom(flag);
    }

    private void setUserBuiltInZoomControl(boolean flag) {
        getWebViewUtilsInstance().getSettings().setBuiltInZoomControls(flag);
    }

    /**
     * webView的操作
     */
    private void addJsscriptInterface(Object paramAction, String name) {
        getWebViewUtilsInstance().getmWebView().addJavascriptInterface(paramAction, name);
    }

    public WebView getmWebView() {
        return mWebView;
    }

    private void setHttpUrl(String url) {
        getWebViewUtilsInstance().getmWebView().loadUrl(url);
    }

    /**
     * callJS
     */

    private <T> void doInJs(T action, String name, String param) {
        // Follows the same steps as HybridUtil.handleJSRequest, but name and param are given
        // directly instead of being read from a URL, and the shared dispatcher's target is
        // replaced by action.
        DispatchActionUtil mDispatcher =
                DispatchActionUtil.getDispatcher();
        mDispatcher.setAction(action);
        mDispatcher.dispatch(name, param);

    }

    /**
     * Sets up catching of webview urls matching the given pattern.
     */
    private void catchJs(boolean isCatchAction, String matcherStr, CatchJsActionClient catchJsActionClient) {
        // matcher and isCatch are static and catchJsAction lives on the one shared instance, so
        // these writes affect every reference and the installed client's next callback.
        getWebViewUtilsInstance().matcher = matcherStr;
        getWebViewUtilsInstance().isCatch = isCatchAction;
        getWebViewUtilsInstance().catchJsAction = catchJsActionClient;
    }

}
