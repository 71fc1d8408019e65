/*
 * Intercepts navigation in the login web view. On the app's redirect, it parses the token out of
 * the URL fragment and reports it through the callback.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewResultCallback;

/**
 * Watches the login page for its redirect to vmn://tve.com and hands the tokens in its fragment
 * (access_token, expires_in) to the callback.
 */
class OAuthRefreshTokenWebViewClient extends WebViewClient {
    private final WebViewResultCallback<OAuthLoginData> callback;

    OAuthRefreshTokenWebViewClient(WebViewResultCallback<OAuthLoginData> callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("vmn://tve.com")) {
            // Returning false lets the web view load every other page itself.
            return false;
        }
        // The fragment is re-attached as a query string so that Uri's query parser can read it.
        // For example, a fragment access_token=abc&expires_in=3600 yields the token abc and a TTL
        // of 3600.
        Uri fragment = Uri.parse("vmn://tve.com/?" + Uri.parse(url).getEncodedFragment());
        String token = fragment.getQueryParameter("access_token");
        if (token == null) {
            callback.onError(new IllegalStateException("No access token in " + url));
        } else {
            String ttl = fragment.getQueryParameter("expires_in");
            // A missing expires_in becomes a TTL of 0.
            callback.onResult(new OAuthLoginData(token, ttl == null ? 0 : Long.parseLong(ttl)));
        }
        return true;
    }
}
