/*
 * Shows the page at the NAV_URL extra in a web view fragment under the action bar, with the window
 * progress bar tracking page load. Back presses step through the web history before leaving the
 * screen.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.fragment.WebViewFragment;

public class TVScheduleActivity extends BaseNavigationActivity {

    private WebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);

        initDrawer();
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
        // The resolved action bar height becomes top padding on the content, so the web view is
        // not drawn under the bar.
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,getResources().getDisplayMetrics());
        findViewById(android.R.id.content).setPadding(0, actionBarHeight, 0, 0);

        fragment = new WebViewFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.root_content, fragment, "webview")
                .commit();

        String navUrl = getIntent().getStringExtra("com.quadafen.android.comedycentral.extra.NAV_URL");

        // Without a URL, the activity shows a toast and finishes at once.
        if (navUrl == null) {
            Toast.makeText(this, "No URL set", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            fragment.loadUrl(navUrl);
            setProgressBarIndeterminate(true);

            fragment.setOnCreateViewCallback(new Callback<WebView>() {
                @Override
                public void onCallback(WebView value) {
                    value.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int progress) {
                            setProgressBarIndeterminate(false);
                            // The chrome client reports 0 to 100, while the window progress bar
                            // spans 0 to 10000, so 50 percent becomes 5000.
                            setProgress(progress * 100);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back within the page history first. Only when no history is left is the back
        // navigation reported and the activity closed.
        if (fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack();
        } else {
            Reporting.trackActionNav("Back", "Schedule", "Home");
            super.onBackPressed();
        }
    }

    public static Intent createIntent(Context context, String navUrl) {
        Intent i = new Intent(context, TVScheduleActivity.class);
        i.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", navUrl);
        return i;
    }
}
