package com.core.library.utils.webjs;

import android.webkit.WebViewClient;

/**
 * The WebViewClient whose callbacks WebViewUtils forwards a page's events to.
 */
public class CatchJsActionClient extends WebViewClient {
}
