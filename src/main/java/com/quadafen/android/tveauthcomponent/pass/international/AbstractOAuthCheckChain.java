/*
 * Runs one OAuth status pass: it loads the stored access token, refreshes it when expired, updates
 * the current provider, and then asks the backend for the authorization status and media token.
 * Each step method either calls the next step or ends in finishWithSuccess or finishWithError,
 * often from inside an asynchronous callback. The token store keeps the access token at index 0
 * and the refresh token at index 1. The manager's cached authorized flag is shared state: a check
 * sets it to true or false, an unsupported provider sets it to false, and lost authentication or a
 * 401 response resets it to null. Subclasses override steps and supply finishWithError to change
 * how results are reported.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.quadafen.android.tveauthcomponent.component.AuthorizationStatus;
import com.quadafen.android.tveauthcomponent.component.Controller;
import com.quadafen.android.tveauthcomponent.component.LocalizationProvider;
import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.component.SharedEnvironment;
import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;
import com.quadafen.android.tveauthcomponent.model.db.model.Token;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntCheckResponse;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntTokenResponse;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewResultCallback;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

import java.net.HttpURLConnection;

/**
 * Defines execution chain for Refresh Access Token/Authorization Status Check/Media Token Fetch
 */
public abstract class AbstractOAuthCheckChain implements OAuthApiChain {

    /**
     * Shared with subclasses. It holds the cached authorized flag that subclasses read back, and
     * it creates the WebView used for the implicit update.
     */
    @NonNull
    protected final OAuthManager manager;

    @NonNull
    private final TVEInternationalPass pass;

    @NonNull
    private final LocalizationProvider localizationProvider;

    @NonNull
    private final SharedEnvironment environment;

    @NonNull
    private final BackEnd backEnd;

    @NonNull
    private final TokenDAO dao;

    /**
     * Receives the final outcome. finishWithSuccess reports through it, and subclasses also report
     * errors through it.
     */
    @NonNull
    protected final StandardManager.StandardCheckStatusListener listener;

    /**
     * Reset once the implicit-update WebView returns either a result or an error.
     */
    @NonNull
    private final WebViewHolder loginWebViewHolder;

    /**
     * Decrypts stored token values before they are sent to the backend.
     */
    @NonNull
    private final CryptoUtils cryptoUtils;

    /**
     * Only the localization provider and the environment are taken from the controller; the
     * controller itself is not kept.
     */
    AbstractOAuthCheckChain(
        @NonNull final OAuthManager manager,
        @NonNull final TVEInternationalPass pass,
        @NonNull final PassController controller,
        @NonNull final BackEnd backEnd,
        @NonNull final TokenDAO dao,
        @NonNull final StandardManager.StandardCheckStatusListener listener,
        @NonNull final WebViewHolder loginWebViewHolder,
        @NonNull final CryptoUtils cryptoUtils) {
        this.manager = manager;
        this.pass = pass;
        this.localizationProvider = controller.getLocalizationProvider();
        this.environment = controller.environment();
        this.backEnd = backEnd;
        this.dao = dao;
        this.listener = listener;
        this.loginWebViewHolder = loginWebViewHolder;
        this.cryptoUtils = cryptoUtils;
    }

    /**
     * Entry point. If no access token is stored, the pass ends as not authenticated. If the
     * token's provider id no longer maps to a known provider, it ends as an unsupported provider.
     */
    @Override
    public void execute() {
        // index 0 holds the access token
        final Token accessToken = dao.select(0);
        if (accessToken != null) {
            final MvpdExt mvpd = pass.getMvpd(accessToken.getProviderId());
            if (mvpd == null) {
                finishWithUnsupportedProviderError();
            } else {
                stepProceedSupportedMvpd(accessToken, mvpd);
            }
        } else {
            finishWithNoAuthNError();
        }
    }

    /**
     * An expired access token goes to the refresh path with the token stored at index 1, which may
     * be null. A live access token goes straight to updating the provider info.
     */
    private void stepProceedSupportedMvpd(@NonNull final Token accessToken, @NonNull final MvpdExt mvpd) {
        if (accessToken.isTtlExpired()) {
            // index 1 holds the refresh token
            stepProceedExpiredAccessToken(mvpd, dao.select(1));
        } else {
            stepUpdateMvpdInfo(accessToken, mvpd);
        }
    }

    /**
     * There are three outcomes. No refresh token falls back to the WebView implicit update, an
     * expired one ends as not authenticated, and a live one is exchanged with the backend. The
     * method is overridable so a subclass can finish early from a cached status.
     */
    void stepProceedExpiredAccessToken(@NonNull final MvpdExt mvpd, @Nullable final Token refreshToken) {
        if (refreshToken != null) {
            if (refreshToken.isTtlExpired()) {
                finishWithNoAuthNError();
            } else {
                stepRefreshTokens(refreshToken, mvpd);
            }
        } else {
            stepImplicitTokenUpdate(mvpd);
        }
    }

    /**
     * The permission check waits until the manager has set the provider and updated its logos, so
     * it runs from the update callback rather than directly after this call.
     */
    private void stepUpdateMvpdInfo(@NonNull final Token accessToken, @NonNull final MvpdExt mvpd) {
        Controller.UpdateMvpdCallback callback = new Controller.UpdateMvpdCallback() {
            @Override
            public void onUpdateFinished() {
                stepCheckPermissions(accessToken, mvpd);
            }
        };
        manager.setMvpdAndUpdateLogos(mvpd.getId(), callback);
    }

    private void stepRefreshTokens(@NonNull final Token refreshToken, @NonNull final MvpdExt mvpd) {
        final BackEnd.TveResponseCallback<IntTokenResponse> callback = new BackEnd.TveResponseCallback<IntTokenResponse>() {

            @Override
            public void onSuccess(final IntTokenResponse response) {
                // A response without an access token, or a failed store, is treated as lost
                // authentication. After a successful store, the new access token is read back from
                // index 0 rather than built from the response.
                if (response.getAccessToken() != null && dao.updateTokens(response)) {
                    final Token accessToken = dao.select(0);
                    stepUpdateMvpdInfo(accessToken, mvpd);
                } else {
                    finishWithNoAuthNError();
                }
            }

            @Override
            public void onError(final VolleyError error) {
                handleNetworkError(error);
            }
        };

        // The stored value is encrypted; only the decrypted form is sent to the backend.
        final String refreshTokenValue = cryptoUtils.decrypt(refreshToken.getValue());
        backEnd.getIntRefreshResponse(callback, refreshTokenValue, mvpd);
    }

    private void stepImplicitTokenUpdate(@NonNull final MvpdExt mvpd) {
        // Posted to the main looper because Android WebViews must be created and used on the main
        // thread.
        new Handler(Looper.getMainLooper())
            .post(new Runnable() {
                @Override
                public void run() {
                    final WebViewResultCallback<OAuthLoginData> callback = new ImplicitTokenUpdateWebViewCallback(mvpd);
                    final WebView webView = createWebViewForImplicitUpdate(callback);
                    // Loads the login page for the same provider. The WebView client set in
                    // createWebViewForImplicitUpdate reports the outcome to the callback.
                    final String url = backEnd.getUrlBuilder().getIntLoginUrl(mvpd, "vmn://tve.com");
                    webView.loadUrl(url);
                }
            });
    }

    /**
     * The manager supplies the WebView, and the refresh client delivers either OAuthLoginData or
     * an error to the given callback.
     */
    private WebView createWebViewForImplicitUpdate(@NonNull final WebViewResultCallback<OAuthLoginData> callback) {
        final WebView webView = manager.createWebView();
        webView.setWebViewClient(new OAuthRefreshTokenWebViewClient(callback));
        return webView;
    }

    /**
     * Sends the decrypted access token, the provider and the current resource id to the backend.
     * The method is overridable so subclasses can skip the request or reject blacked-out providers
     * first.
     */
    void stepCheckPermissions(@NonNull final Token accessToken, @NonNull final MvpdExt mvpd) {
        final BackEnd.TveResponseCallback<IntCheckResponse> callback = new BackEnd.TveResponseCallback<IntCheckResponse>() {

            @Override
            public void onSuccess(final IntCheckResponse response) {
                // Any status other than AUTHORIZED is cached and reported as false.
                final boolean authorized = response.getAuthZStatus() == AuthorizationStatus.AUTHORIZED;
                manager.setAuthorized(authorized);
                if (authorized) {
                    // The environment's current provider is taken from the provider id in the
                    // response, not from the stored token. The media token is stored before the
                    // listener is told.
                    setMvpdAndMediaToken(pass.getMvpd(response.getMvpdId()), response.getToken());
                    finishWithSuccess(true);
                } else {
                    finishWithSuccess(false);
                }
            }

            private void setMvpdAndMediaToken(MvpdExt mvpd, String mediaToken) {
                environment.setCurrentMvpd(mvpd);
                environment.setToken(mediaToken);
            }

            @Override
            public void onError(final VolleyError error) {
                handleNetworkError(error);
            }
        };

        final String accessTokenValue = cryptoUtils.decrypt(accessToken.getValue());
        backEnd.getIntCheckResponse(callback, accessTokenValue, mvpd, pass.getCurrentResourceId());
    }

    /**
     * Feeds a WebView login result into the same token-store path that the backend refresh uses.
     */
    @VisibleForTesting
    class ImplicitTokenUpdateWebViewCallback implements WebViewResultCallback<OAuthLoginData> {

        private final MvpdExt mvpd;

        ImplicitTokenUpdateWebViewCallback(@NonNull final MvpdExt mvpd) {
            this.mvpd = mvpd;
        }

        @Override
        public void onResult(@NonNull final OAuthLoginData oAuthLoginData) {
            // The WebView is reset first, on both result and error, so it is released whatever
            // happens next.
            loginWebViewHolder.resetWebView();
            // A token response is assembled locally so that dao.updateTokens can be reused. Only
            // the access token and its TTL come from the login data.
            final IntTokenResponse tokenResponse = new IntTokenResponse();
            tokenResponse.setStatus("success");
            tokenResponse.setAccessToken(oAuthLoginData.getAccessToken());
            tokenResponse.setAccessTokenTTL(oAuthLoginData.getAccessTokenTtl());
            // The provider id comes from the environment's current provider, not from the mvpd
            // passed to this callback.
            tokenResponse.setMvpdId(environment.getCurrentMvpdId());
            if (tokenResponse.getAccessToken() != null && dao.updateTokens(tokenResponse)) {
                final Token accessToken = dao.select(0);
                stepUpdateMvpdInfo(accessToken, mvpd);
            } else {
                finishWithNoAuthNError();
            }
        }

        @Override
        public void onError(Exception ex) {
            loginWebViewHolder.resetWebView();
            // A WebView failure becomes a generic error that carries the original exception as its
            // cause, along with the localized generic failure message.
            final TVEException error = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, ex.getMessage()).setLocalizedMessage(localizationProvider.getWrongMessage()).setCause(ex).build();
            finishWithError(error);
        }
    }

    /**
     * Signs the user out before reporting. After a successful logout the original exception is
     * reported; otherwise the logout's own error is. The listener is set on the pass before
     * signOut so it is in place when the logout completes.
     */
    private void stepSignOutInternal(@NonNull final TVEException exception) {
        final TVEPass.PassLogoutListener logoutListener = new TVEPass.PassLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                finishWithError(exception);
            }

            @Override
            public void onLogoutError(TVEException exc) {
                finishWithError(exc);
            }
        };

        pass.setLogoutListener(logoutListener);
        pass.signOut();
    }

    /**
     * HTTP 401 means the tokens were rejected: the cached status is cleared to null and the user
     * is signed out before the error is reported. Any other failure, including one with no network
     * response, is reported as a generic error without a sign-out.
     */
    private void handleNetworkError(@NonNull final VolleyError error) {
        final TVEException.Code code = TVEException.Code.GENERIC_ERROR;
        final String localizedErrorMessage = localizationProvider.getWrongMessage();
        if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            final TVEException tvException = getException(code, "Bad request.", localizationProvider.getNotAuthenticatedMessage());
            manager.setAuthorized(null);
            stepSignOutInternal(tvException);
        } else {
            final TVEException wrongErrorException = getException(code, "Bad request.", localizedErrorMessage);
            finishWithError(wrongErrorException);
        }
    }

    /**
     * Marks the user as not authorized in the manager's cache before reporting the error.
     */
    private void finishWithUnsupportedProviderError() {
        final TVEException.Code code = TVEException.Code.USER_NOT_AUTHORIZED_ERROR;
        final String errorMessage = localizationProvider.getProviderNotSupportedMessage();
        // The two literals join into one message text, which OAuthCheckAuthenticationChain matches
        // exactly to tell this error apart from others.
        final TVEException error = getException(code, "Provider is " + "not supported anymore.", errorMessage);
        manager.setAuthorized(false);
        finishWithError(error);
    }

    /**
     * Called by OAuthGetMediaTokenChain for a blacked-out provider. Unlike the
     * unsupported-provider case, the cached status is left unchanged.
     */
    void finishWithBlackedOutProvider() {
        final String errorMessage = localizationProvider.getNoAuthZMessage();
        final TVEException error = getException(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "Provider is blacked out", errorMessage);
        finishWithError(error);
    }

    /**
     * Clears stored login data and resets the cached status to null, so the authentication chain's
     * cache checks fall through to the full token path.
     */
    void finishWithNoAuthNError() {
        manager.cleanLoginData();
        final TVEException.Code code = TVEException.Code.USER_NOT_AUTHENTICATED_ERROR;
        final String errorMessage = localizationProvider.getNotAuthenticatedMessage();
        final TVEException error = getException(code, "User is not authenticated.", errorMessage);
        manager.setAuthorized(null);
        finishWithError(error);
    }

    /**
     * Pairs a fixed developer message with a localized message for the user; no cause is attached.
     */
    private TVEException getException(@NonNull final TVEException.Code code, @NonNull final String errorMessage, @NonNull final String localizedErrorMessage) {
        return new TVEException.Builder(code, errorMessage).setLocalizedMessage(localizedErrorMessage).build();
    }

    /**
     * Each subclass decides how errors reach the listener.
     */
    abstract void finishWithError(@NonNull TVEException error);

    /**
     * Also used with false when the check completes but the user is not authorized.
     */
    void finishWithSuccess(final boolean isAuthorized) {
        listener.onCheckStatusSuccess(isAuthorized);
    }

}
