/*
 * Checks authentication with the base chain's steps, but answers from the manager's cached
 * authorized flag where one exists, so a known status is reported without a backend call. Every
 * error is mapped to a success with false, except the unsupported-provider error, which reaches
 * the listener as an error.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;
import com.quadafen.android.tveauthcomponent.model.db.model.Token;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

/**
 * This is a derived class from AbstractOAuthCheckChain to verify if a user is authenticated.
 * A cached authorization status, when present, is used instead of querying the backend.
 */
class OAuthCheckAuthenticationChain extends AbstractOAuthCheckChain {

    OAuthCheckAuthenticationChain(
        @NonNull final OAuthManager manager,
        @NonNull final TVEInternationalPass pass,
        @NonNull final PassController controller,
        @NonNull final BackEnd backEnd,
        @NonNull final TokenDAO tokenDAO,
        @NonNull final StandardManager.StandardCheckStatusListener listener,
        @NonNull WebViewHolder loginWebViewHolder,
        @NonNull CryptoUtils cryptoUtils) {
        super(manager, pass, controller, backEnd, tokenDAO, listener, loginWebViewHolder, cryptoUtils);
    }

    @Override
    void stepProceedExpiredAccessToken(@NonNull final MvpdExt mvpd, @Nullable final Token refreshToken) {
        // With a cached status, an expired access token is not refreshed. For example, cached true
        // with no refresh token gives success(true), while cached true with an expired refresh
        // token still ends as not authenticated. Without a cached status, the base refresh path
        // runs.
        Boolean authenticated = manager.getAuthorized();
        if (authenticated != null) {
            if (refreshToken == null) {
                finishWithSuccess(authenticated);
            } else {
                if (refreshToken.isTtlExpired()) {
                    finishWithNoAuthNError();
                } else {
                    finishWithSuccess(authenticated);
                }
            }
        } else {
            super.stepProceedExpiredAccessToken(mvpd, refreshToken);
        }
    }

    @Override
    void stepCheckPermissions(@NonNull final Token accessToken, @NonNull final MvpdExt mvpd) {
        // Reached with a live or refreshed token; a cached status skips the backend permission
        // request.
        Boolean cachedStatus = manager.getAuthorized();
        if (cachedStatus != null) {
            finishWithSuccess(cachedStatus);
        } else {
            super.stepCheckPermissions(accessToken, mvpd);
        }
    }

    @Override
    void finishWithError(@NonNull final TVEException error) {
        // Matched by exact message text against the error built in
        // finishWithUnsupportedProviderError. Every other error, whether network or
        // authentication, reports success with false.
        if ("Provider is not supported anymore.".equals(error.getMessage())) {
            listener.onCheckStatusError(error);
        } else {
            finishWithSuccess(false);
        }
    }
}
