/*
 * Hosts a WebView with JavaScript enabled, an optional title bar, and back-key handling that walks
 * the page history before handing off to a BackPressedListener. A URL, a title and a view-ready
 * callback can be set before the view exists; they are kept in fields and applied in
 * onViewCreated. mailto links are not loaded; they open the app's support flow instead. loadUrl
 * adds a vid query parameter holding the ADMS_Measurement visitor ID.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;

public class WebViewFragment extends Fragment {
    private WebView webView;
    private String url, title;
    private Callback<WebView> callback;
    private BackPressedListener backPressedListener;

    private TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = (TextView) view.findViewById(R.id.title);
        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The callback runs once and is then cleared, so a later view recreation does not run it
        // again.
        if (callback != null) {
            callback.onCallback(webView);
        }
        callback = null;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for any other URL lets the WebView load it itself.
                if (url.startsWith("mailto:")) {
                    BaseActivity activity = ((BaseActivity) getActivity());
                    BaseActivity.showSupport(activity, activity.getConfig());
                    return true;
                } else {
                    return false;
                }
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one press from being handled twice, once on down
                // and once on up.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (backPressedListener != null) {
                        // The listener decides whether the key is consumed; with no listener the
                        // key is passed on.
                        return backPressedListener.onBackPressed();
                    }
                }
                return false;
            }
        });


        // A URL stored by loadUrl before the view existed; it already carries vid.
        if (url != null) {
            webView.loadUrl(url);
        }

        // The title is shown only when set; later changes go through setTitle, which hides the bar
        // for null.
        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
            titleText.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Stores the title and, if the view exists, shows it or hides the bar when it is null.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleText != null) {
            if (title == null) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }
        }
    }

    public void loadUrl(String url) {
        String vid = ADMS_Measurement.sharedInstance(getActivity()).getVisitorID();
        // A '?' after the first character means there is already a query, so "faq?a=1" becomes
        // "faq?a=1&vid=ID", while "faq" becomes "faq?vid=ID".
        String newUrl = url + ((url.indexOf("?") > 0) ? "&" : "?") + "vid=" + vid;
        // Loads at once if the view exists; otherwise the URL is stored for onViewCreated.
        if (webView != null) {
            webView.loadUrl(newUrl);
        } else {
            this.url = newUrl;
        }
    }

    /**
     * Called with the WebView in onViewCreated, so it must be set before the view is created to
     * run.
     */
    public void setOnCreateViewCallback(Callback<WebView> callback) {
        this.callback = callback;
    }

    public void setOnBackPressed(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }
}
