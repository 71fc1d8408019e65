/*
 * Hosts a WebView with JavaScript enabled, and loadUrl loads a page into it. Every constructor
 * injects the presenter from the context's object graph. The WebView is bound and configured after
 * inflation, and the presenter is attached and dropped with the window. Links with a mailto scheme
 * go to the presenter instead of being loaded.
 */
package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.net.MailTo;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.ui.zones.WebZone;

import javax.inject.Inject;

import mortar.dagger1support.ObjectGraphService;

public class WebZoneView extends FrameLayout {
    @Bind(R.id.web_view)
    WebView webView;
    @Inject
    WebZone.WebZonePresenter presenter;

    public WebZoneView(Context context) {
        super(context);
        // Injection runs in every constructor, so presenter is set before any lifecycle callback
        // uses it.
        ObjectGraphService.inject(context, this);
    }

    public WebZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ObjectGraphService.inject(context, this);
    }

    public WebZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ObjectGraphService.inject(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The WebView must be bound before its client and settings are set, since webView is null
        // until then.
        ButterKnife.bind(this);
        webView.setWebViewClient(new MailToWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.takeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.dropView(this);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private class MailToWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean shouldOverride;
            // A mailto URL goes to the presenter, and returning true stops the WebView from
            // loading it. Every other URL returns false, so the WebView loads it itself.
            if (MailTo.isMailTo(url)) {
                presenter.onMailToLinkClicked();
                shouldOverride = true;
            } else {
                shouldOverride = false;
            }
            return shouldOverride;
        }
    }
}
