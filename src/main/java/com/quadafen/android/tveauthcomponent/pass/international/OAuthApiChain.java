/*
 * Declares the single entry point that every OAuth flow chain exposes, plus a factory that builds
 * chains from shared collaborators. The factory holds the controller, backend, token store and
 * crypto helper once. Each create call combines them with the per-call manager, pass, listener and
 * WebView holder. Callers build a chain and then call execute to start it.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

/**
 * Defines all available OAuth Flow chains. Each chain represents manager call.
 */
public interface OAuthApiChain {

    /**
     * Since every chain should know it's start and what to do when it is finished successful/not successful,
     * every chain should define an initial entry point to it. As no other method needed for all chains,
     * only one was defined.
     */
    void execute();

    /**
     * Keeps the dependencies shared by every chain, so callers pass only the per-request
     * arguments.
     */
    class Factory {
        @NonNull
        private final PassController controller;
        @NonNull
        private final BackEnd backEnd;
        @NonNull
        private final TokenDAO tokenDAO;
        @NonNull
        private final CryptoUtils cryptoUtils;

        public Factory(@NonNull final PassController controller, @NonNull final BackEnd backEnd, @NonNull final TokenDAO tokenDAO, @NonNull final CryptoUtils cryptoUtils) {
            this.controller = controller;
            this.backEnd = backEnd;
            this.tokenDAO = tokenDAO;
            this.cryptoUtils = cryptoUtils;
        }

        <T extends AbstractOAuthCheckChain> OAuthApiChain createCheckChain(@NonNull final OAuthManager manager,
                                                                           @NonNull final TVEInternationalPass pass,
                                                                           @NonNull final StandardManager.StandardCheckStatusListener callback,
                                                                           @NonNull final WebViewHolder loginWebViewHolder,
                                                                           Class<T> chainType) {
            // The class token is compared by identity, so only these two exact classes are
            // accepted. Any other subclass of AbstractOAuthCheckChain causes an
            // IllegalArgumentException.
            if (chainType == OAuthCheckAuthenticationChain.class) {
                return new OAuthCheckAuthenticationChain(manager, pass, controller, backEnd, tokenDAO, callback, loginWebViewHolder, cryptoUtils);
            } else if (chainType == OAuthGetMediaTokenChain.class) {
                return new OAuthGetMediaTokenChain(manager, pass, controller, backEnd, tokenDAO, callback, loginWebViewHolder, cryptoUtils);
            } else {
                throw new IllegalArgumentException(
                    "Only OAuthCheckAuthentication and OAuthGetMediaToken chains currently exists.");
            }
        }

        /**
         * Builds the login chain for one chosen provider, using the given listener and UI
         * controller.
         */
        OAuthApiChain createLoginChain(@NonNull final OAuthManager manager,
                                       @NonNull final TVEInternationalPass pass,
                                       @NonNull final StandardManager.StandardLoginListener callback,
                                       @NonNull final WebViewHolder loginWebViewHolder,
                                       @NonNull final MvpdExt mvpd,
                                       @NonNull final TveLoginFlowUiController uiController) {
            // The annotation does not stop a null at run time, so a null provider is rejected here
            // with IllegalArgumentException before any chain is created.
            if (mvpd == null) {
                throw new IllegalArgumentException("MVPD should not be null");
            }
            return new OAuthLoginChain(manager, pass, controller, backEnd, tokenDAO, callback, loginWebViewHolder, mvpd, uiController);
        }

    }

}
