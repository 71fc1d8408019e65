package com.quadafen.socialmedia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.quadafen.socialmedia.R;

/**
 * Pop-up dialog with a web view as the content. The purpose of this is to provide a single central
 * point where web view dialogs are created so settings can be applied consistently.
 */
public class WebViewDialog extends Dialog {

    private WebView webView;
    private ProgressBar progressBar;
    private String url;

    /**
     * Creates a new WebView dialog for the specified URL. It is the caller's responsibility to insure
     * the provided url is well-formed.
     */
    public WebViewDialog(Context context, String url) {
        // The superclass call must come first, so the URL check runs after the dialog has already
        // been constructed.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // A null or empty URL is rejected here rather than failing later in loadUrl.
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Cannot start WebViewDialog with null or empty URL");
        }
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_webview);
        webView = (WebView) this.findViewById(R.id.web_view_widget);
        progressBar = (ProgressBar) this.findViewById(R.id.web_view_progress_bar);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true); // zoom out to fit the content width
        settings.setBuiltInZoomControls(true);  // pinch to zoom
        settings.setDisplayZoomControls(false); // disable +/- zoom controls
        webView.setWebViewClient(new SimpleWebViewClient());
        webView.setWebChromeClient(new SimpleWebChromeClient());
        // Loading starts when the dialog is first created, and the page's scripts can run because
        // JavaScript is enabled above.
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        // Intercept the BACK key to transition between previously visited pages inside the web
        // view, or closes the dialog in the event we have reached the end of the page "history".
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /** Hides the progress bar and makes the WebView visible */
    private void hideProgressBar() {
        // Nothing makes the bar visible again, so after the first page finishes, later navigations
        // show no progress.
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /** Passes the newProgress value to the progress bar */
    private void updateProgressBar(int newProgress) {
        progressBar.setProgress(newProgress);
    }

    /** Simple web chrome client that updates the progress bar with the loading status */
    private final class SimpleWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            updateProgressBar(newProgress);
        }
    }

    /** Simple web view client that loads links in place and hides the progress bar when done */
    private final class SimpleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Return false to let the WebView load the URL itself
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs on every page finish, including redirects and later navigations.
            hideProgressBar();
        }
    }
}
