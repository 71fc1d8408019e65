/*
 * Runs one provider login inside a WebView and turns its outcome into stored tokens and a listener
 * call. execute builds the web view on the main thread, parks it in the shared holder and loads
 * the provider's login page. The web view client's result is wrapped in an IntTokenResponse and
 * stored through TokenDAO. Both callback paths first clear the holder's web view.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntTokenResponse;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewResultCallback;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;

/** Signs in with a provider: loads its login page and stores the tokens its redirect hands back. */
class OAuthLoginChain implements OAuthApiChain {
    private final OAuthManager manager;
    private final PassController controller;
    private final BackEnd backEnd;
    private final TokenDAO dao;
    private final StandardManager.StandardLoginListener listener;
    private final WebViewHolder loginWebViewHolder;
    private final MvpdExt mvpd;

    OAuthLoginChain(OAuthManager manager, TVEInternationalPass pass, PassController controller, BackEnd backEnd,
                    TokenDAO dao, StandardManager.StandardLoginListener listener, WebViewHolder loginWebViewHolder,
                    MvpdExt mvpd, TveLoginFlowUiController uiController) {
        this.manager = manager;
        this.controller = controller;
        this.backEnd = backEnd;
        this.dao = dao;
        this.listener = listener;
        this.loginWebViewHolder = loginWebViewHolder;
        this.mvpd = mvpd;
    }

    @Override
    public void execute() {
        // WebView must be created and used on the main thread, so everything up to loadUrl runs
        // there, whichever thread called execute.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebView webView = manager.createWebView();
                loginWebViewHolder.setWebView(webView);
                webView.setWebViewClient(new OAuthRefreshTokenWebViewClient(new WebViewResultCallback<OAuthLoginData>() {
                    @Override
                    public void onResult(OAuthLoginData data) {
                        loginWebViewHolder.resetWebView();
                        // Only the access token, its TTL and the chosen provider's id are filled
                        // in. With no refresh token, updateTokens leaves the stored refresh slot
                        // as it was.
                        IntTokenResponse response = new IntTokenResponse();
                        response.setStatus("success");
                        response.setAccessToken(data.getAccessToken());
                        response.setAccessTokenTTL(data.getAccessTokenTtl());
                        response.setMvpdId(mvpd.getId());
                        if (dao.updateTokens(response)) {
                            // The provider becomes current only after its token is stored, and
                            // before the listener is told.
                            controller.environment().setCurrentMvpd(mvpd);
                            listener.onLoginSuccess();
                        } else {
                            // This calls the callback's own onError, so a missing token ends like
                            // any other failure: GENERIC_ERROR with the generic wrong-message
                            // text.
                            onError(new IllegalStateException("No access token"));
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        loginWebViewHolder.resetWebView();
                        // The exception's raw message becomes the technical message and the
                        // exception itself the cause. The user sees only the localization
                        // provider's generic message.
                        listener.onLoginError(new TVEException.Builder(TVEException.Code.GENERIC_ERROR, ex.getMessage())
                            .setLocalizedMessage(controller.getLocalizationProvider().getWrongMessage()).setCause(ex).build());
                    }
                }));
                // The redirect address passed here must match the one
                // OAuthRefreshTokenWebViewClient waits for; otherwise the redirect is not
                // intercepted and neither callback runs.
                webView.loadUrl(backEnd.getUrlBuilder().getIntLoginUrl(mvpd, "vmn://tve.com"));
            }
        });
    }
}
