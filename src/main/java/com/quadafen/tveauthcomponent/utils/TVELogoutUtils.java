package com.quadafen.tveauthcomponent.utils;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.TVEAdobePass;

/**
 * Signs out of the provider's site: its logout URL (from AccessEnabler's navigateToUrl) is loaded
 * in an unseen WebView of the parent activity. When the page has loaded, the logout is reported
 * complete; after a refused authorization (restart) the auth flow then starts again, so the user
 * can pick another provider than the one that refused.
 */
public class TVELogoutUtils {

    private final Activity activity;
    private final Mvpd provider;
    private final boolean restartAuthFlow;
    private boolean completed;

    public TVELogoutUtils(Activity activity) {
        this(activity, null, false);
    }

    public TVELogoutUtils(Activity activity, Mvpd provider, boolean restartAuthFlow) {
        this.activity = activity;
        this.provider = provider;
        this.restartAuthFlow = restartAuthFlow;
    }

    public void performLogout(final String logoutUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(activity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        logoutCompleted();
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        logoutCompleted();
                    }
                });
                webView.loadUrl(logoutUrl);
            }
        });
    }

    private void logoutCompleted() {
        if (completed) {
            return;
        }
        completed = true;
        TVEAuthHandlerMessageSender.sendLogoutCompletedResponse(activity);
        if (restartAuthFlow) {
            if (provider != null) {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("User not Authorized Error", provider);
            }
            TVEAdobePass.getInstance().restartAuthFlow();
        }
    }
}
