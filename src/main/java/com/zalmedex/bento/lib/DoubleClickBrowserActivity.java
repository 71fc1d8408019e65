/*
 * Shows the URL from the "url" intent extra in an embedded WebView with back, forward, reload and
 * close buttons. It enables JavaScript, zoom and a wide viewport, and it keeps every link
 * navigation inside the same WebView. A chrome client updates the progress bar and turns the back
 * and forward buttons on or off from the WebView history as each page loads.
 */
package com.zalmedex.bento.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.quadafen.android.bento.R;

public class DoubleClickBrowserActivity extends Activity {

    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doubleclick_static_ad_browser);

        progress = (ProgressBar) findViewById(R.id.progressBar);
        // newProgress from onProgressChanged runs from 0 to 100, so this maximum maps it straight
        // onto the bar.
        progress.setMax(100);

        final WebView webView = (WebView) findViewById(R.id.browserView);

        final ImageButton backButton = (ImageButton) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.goBack();
            }
        });

        final ImageButton forwardButton = (ImageButton) findViewById(R.id.forwardButton);
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.goForward();
            }
        });

        final ImageButton reloadButton = (ImageButton) findViewById(R.id.reloadButton);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });

        final ImageButton closeButton = (ImageButton) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Form input typed into ad pages is not stored by the WebView.
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);

        // keep navigation inside this browser
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setWebChromeClient(new BrowserViewChromeClient());
        // If the extra is absent, getStringExtra returns null and that null is passed to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * The back and forward states are refreshed only on progress events, so they track history as
     * each page loads.
     */
    private class BrowserViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);

            if (view.canGoBack()) {
                ((ImageButton) findViewById(R.id.backButton)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.backButton)).setEnabled(false);
            }

            if (view.canGoForward()) {
                ((ImageButton) findViewById(R.id.forwardButton)).setEnabled(true);
            } else {
                ((ImageButton) findViewById(R.id.forwardButton)).setEnabled(false);
            }

            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Loading the URL in the same view and returning true stops the WebView from handing the link
     * to another app.
     */
    final class BrowserWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url); // load within webview
            return true;
        }
    }
}
