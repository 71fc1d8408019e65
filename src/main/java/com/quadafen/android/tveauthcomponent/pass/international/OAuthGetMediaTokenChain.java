/*
 * Fetches a media token using the full base chain. The backend permission check runs unless the
 * provider is blacked out, and a successful check stores the media token. Every error is passed to
 * the listener unchanged.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;
import com.quadafen.android.tveauthcomponent.model.db.model.Token;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

/**
 *  This is a derived class from AbstractOAuthCheckChain to fetch the media token.
 */
class OAuthGetMediaTokenChain extends AbstractOAuthCheckChain {

    OAuthGetMediaTokenChain(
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
    void stepCheckPermissions(@NonNull final Token accessToken, @NonNull final MvpdExt mvpd) {
        // A blacked-out provider ends with a not-authorized error before any backend request, and
        // the cached status is left untouched.
        if (mvpd.isBlackedOut()) {
            finishWithBlackedOutProvider();
        } else {
            super.stepCheckPermissions(accessToken, mvpd);
        }
    }

    @Override
    void finishWithError(@NonNull final TVEException error) {
        listener.onCheckStatusError(error);
    }
}
