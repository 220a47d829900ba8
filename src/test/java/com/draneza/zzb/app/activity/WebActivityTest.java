/*
 * Opens WebActivity with an address and a title, then checks the loaded URL and the toolbar title.
 * It then plays the page callbacks by hand to check that the progress bar shows the progress and
 * hides at the end.
 */
package com.draneza.zzb.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen, as the home banner opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenAddressWithItsTitleAndShowsTheProgress() {
        // The address is passed without a scheme.
        WebActivity web = Screens.open(WebActivity.class, new Intent()
                .putExtra(WebActivity.EXTRA_TARGET_URL, "127.0.0.1:28640/zzb/page/IP103")
                .putExtra(WebActivity.EXTRA_TARGET_TITLE, "移动金融服务全新上线"));
        WebView page = (WebView) web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("http://127.0.0.1:28640/zzb/page/IP103", shadow.getLastLoadedUrl());
        assertEquals("移动金融服务全新上线", ((Toolbar) web.findViewById(R.id.appBar)).getTitle().toString());

        ProgressBar bar = (ProgressBar) web.findViewById(R.id.loadingBar);
        // Robolectric's WebView loads nothing, so the client callbacks are called by hand in a
        // browser's order: started, progress, finished.
        shadow.getWebViewClient().onPageStarted(page, shadow.getLastLoadedUrl(), null);
        shadow.getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The progress value 60 reaches the bar unchanged.
        assertEquals(60, bar.getProgress());
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, bar.getVisibility());
    }
}
