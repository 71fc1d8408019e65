/*
 * Shows a provider sign-in page in a WebView. It either loads the "url" argument or, after
 * recreation, restores the saved WebView history. A WebViewClient watches each navigation. When
 * the page reaches the Adobe Pass redirect URL, it hides the WebView, shows the loading overlay
 * and asks TVEAdobePass for the authentication token. The isProgressNeeded flag is cleared only by
 * a successful restore, and it decides whether page start and finish toggle the overlay. When free
 * preview is available, the footer is updated during setup, and a countdown timer may run between
 * onResume and onPause.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewPhoneUiManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewTabletUiManager;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEOnScreenCountdownTimer;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;

import java.net.URLDecoder;

public class MvpdLoginFragment extends Fragment {

    private static final String LOG_TAG = MvpdLoginFragment.class.getSimpleName();

    private View fragmentView;

    private WebView loginWebView;

    /**
     * Holds the bundle from onCreate because the WebView it restores into is only looked up later,
     * in onActivityCreated. It stays null on a first launch.
     */
    private Bundle savedState;

    private TVEOnScreenCountdownTimer timer;

    /**
     * True until a saved WebView state is restored. While false, page start and finish events
     * leave the loading overlay alone.
     */
    private boolean isProgressNeeded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            savedState = savedInstanceState;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "MvpdLoginFragment onCreateView");
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view to the container itself.
        fragmentView = inflater.inflate(R.layout.mvpd_login, container, false);

        ImageButton closeActivityBtn = (ImageButton)fragmentView.findViewById(R.id.close_activity_btn);
        if (closeActivityBtn != null) {
            closeActivityBtn.setOnClickListener(closeActivityListener);
        }

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null here. The "url" entry is only loaded when no saved state
        // can be restored.
        String mvpdLoginUrl = getArguments().getString("url");

        loginWebView = (WebView)fragmentView.findViewById(R.id.mvpd_login_webview);

        //set app's WebView client
        loginWebView.setWebViewClient(webViewClient);

        WebSettings webSettings = loginWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // With the wide viewport off, pages lay out at the WebView's own width rather than at a
        // width from a viewport meta tag.
        webSettings.setUseWideViewPort(false);

        // On tablets, present the WebView as a mobile browser
        if (TVECommonUtils.isTablet(getActivity())) {
            webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.4.2; Nexus 5 Build/KOT49H) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");
        }

        Log.d(LOG_TAG, "Loading: " + mvpdLoginUrl);
        // restore the previous page if possible, otherwise load the login URL
        if (savedState != null && loginWebView.restoreState(savedState) != null) {
            isProgressNeeded = false;
            loginWebView.restoreState(savedState);
        } else {
            loginWebView.loadUrl(mvpdLoginUrl);
        }

        ImageButton learnMoreBtn = (ImageButton)fragmentView.findViewById(R.id.learn_more_btn);
        if (learnMoreBtn != null) {
            learnMoreBtn.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }

        ImageButton backBtn = (ImageButton)fragmentView.findViewById(R.id.back_btn);
        if (backBtn != null) {
            backBtn.setOnClickListener(backButtonOnClick);
        }

        // Free preview code runs only when the manager reports availability. The tablet or phone
        // UI manager is picked by the same isTablet check used for the user agent.
        if(TVEFreePreviewManager.isAvailable()) {
            (TVECommonUtils.isTablet(getActivity())
                ? new TVEFreePreviewTabletUiManager()
                : new TVEFreePreviewPhoneUiManager()).updateFooter(fragmentView, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(LOG_TAG, "MvpdLoginFragment onResume");

        if(TVEFreePreviewManager.isAvailable()) {
            TVEFreePreviewManager manager = TVEFreePreviewManager.getInstance(getActivity());

            // A timer is created only while the preview service has started, is working now and
            // the user has not signed in with a provider. It is built from the current
            // manager.getRemainedMillis() value.
            if (manager.isServiceStarted() && manager.isFPSWorkingNow() && !manager.isUserLoggedInWithProvider()) {
                timer = new TVEOnScreenCountdownTimer(manager.getRemainedMillis(), 1000L, 0, fragmentView);
                timer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d(LOG_TAG, "MvpdLoginFragment onPause");

        // Hides the overlay so that it is not left on screen when the fragment pauses in the
        // middle of a load.
        hideLoadingAnimation();

        // Cancelling and clearing the timer here pairs with onResume, so each resume builds a new
        // timer from the remaining time at that moment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The WebView history written into outState is what onCreate later keeps in savedState and
        // onActivityCreated restores.
        loginWebView.saveState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.d(LOG_TAG, "MvpdLoginFragment onDestroyView");

        fragmentView = null;
    }

    @Override
    public void onDestroy() {
        Log.d(LOG_TAG, "MvpdLoginFragment onDestroy");

        super.onDestroy();
    }

    private void showLoadingAnimation() {
        TVEOverlaysInteractionUtils.showLoadingAnimation(getActivity());
    }

    private void hideLoadingAnimation() {
        TVEOverlaysInteractionUtils.hideLoadingAnimation();
    }

    private View.OnClickListener backButtonOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Back handling is left to the hosting activity. In MvpdPickerActivity, that either
            // hands the step to TVEAuth or removes the flow fragment.
            getActivity().onBackPressed();

            Log.i(LOG_TAG, "back button clicked");
        }
    };

    private View.OnClickListener closeActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only sends a local broadcast with this action and extra. Closing is up to whichever
            // receiver handles that action, since the fragment does nothing more.
            Intent intent = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
            intent.putExtra("TVE_INTENT_NAME", "TVE_CLOSE_BUTTON_WAS_PUSHED");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    };

    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(LOG_TAG, "Loading URL: " + url);

            // check redirection URL
            if (( url.equals(URLDecoder.decode(AccessEnabler.ADOBEPASS_REDIRECT_URL)))) {
                if (loginWebView != null) {
                    loginWebView.setVisibility(View.INVISIBLE);
                }

                showLoadingAnimation();

                // After this the WebView stays invisible, since nothing in this fragment makes it
                // visible again.
                TVEAdobePass.getInstance().getAuthenticationToken();
            }

            // Returning false lets the WebView load every URL itself, including the redirect URL.
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuse pages with invalid SSL certificates
            Log.d(LOG_TAG, "Cancelling load on SSL certificate error.");
            // Cancelling aborts the load without offering the user any way to proceed.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d(LOG_TAG, description);
            Log.d(LOG_TAG, failingUrl);

            // Errors are only logged before the default handling runs. The loading overlay is not
            // hidden on this path.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(LOG_TAG, "Page started: " + url);

            super.onPageStarted(view, url, favicon);

            // Skipped after a restore, so navigations within a restored page show no overlay.
            if (isProgressNeeded) {
                showLoadingAnimation();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(LOG_TAG, "Page loaded: " + url);

            super.onPageFinished(view, url);

            if (isProgressNeeded) {
                hideLoadingAnimation();
            }
        }
    };
}
