package com.quadafen.android.widgets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets every URL load inside the WebView itself.
 */
public class SharingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false keeps every URL loading in this WebView.
        return false;
    }
}
