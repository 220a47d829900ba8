/*
 * Shows a single web page inside the app. The caller passes a URL and an optional toolbar title as
 * intent extras. onCreate normalises the URL, configures the WebView, hooks a progress bar to its
 * loading callbacks and then loads the page. onDestroy stops and destroys the view.
 */
package com.draneza.zzb.app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;

public class WebActivity extends ZZBActivity {
    /**
     * Extra keys read in initUrlAndTitle; both values are optional strings.
     */
    public static final String EXTRA_TARGET_URL = "targetUrl.key";
    public static final String EXTRA_TARGET_TITLE = "targetTitle.key";

    @Bind(R.id.webView)
    protected WebView webView;
    @Bind(R.id.appBar)
    protected Toolbar toolbar;
    @Bind(R.id.loadingBar)
    protected ProgressBar loadingBar;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        // The toolbar is set up here, before initUrlAndTitle puts the title on it.
        initToolBar(toolbar);

        initUrlAndTitle();
        initWebSettings();
        // Settings and clients are in place before loadUrl, so the first load already uses them
        // and reports its progress.
        initWebView();

        // 加载指定的网址
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // stopLoading comes before destroy, so any page load still in flight is halted first.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initUrlAndTitle() {
        Bundle extras = getIntent().getExtras();
        // With no extras, neither the URL nor the title is set.
        if (extras != null) {
            url = extras.getString(EXTRA_TARGET_URL);
            String title = extras.getString(EXTRA_TARGET_TITLE);
            if (!TextUtils.isEmpty(title)) {
                getSupportToolBar().setTitle(title);
            }
        }

        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
    }

    private void initWebSettings() {
        // A max of 100 matches the 0 to 100 progress values that onProgressChanged reports.
        loadingBar.setMax(100);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out at its own width, then zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                if (loadingBar != null) {
                    // The bar is shown again at the start of every page load, so it reappears when
                    // a link is followed inside the view.
                    loadingBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (loadingBar != null && loadingBar.getVisibility() == View.VISIBLE) {
                    // Progress is not reset here; the bar keeps its last value until the next
                    // onProgressChanged call.
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (loadingBar != null) {
                    loadingBar.setProgress(progress);
                }
            }
        });
    }
}
