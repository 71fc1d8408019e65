package com.quadafen.android.tveauthcomponent.pass.tve;

import android.webkit.WebView;

/** Holds the login web view between flows. */
public class WebViewHolder {
    private WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void resetWebView() {
        webView = null;
    }
}
