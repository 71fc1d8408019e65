package com.quadafen.android.tveauthcomponent.pass.international;

import com.quadafen.android.tveauthcomponent.error.TVEException;

/** The listeners a pass manager reports its checks and logins to. */
public interface StandardManager {

    /** Told whether the user is authorized, or why the check failed. */
    interface StandardCheckStatusListener {
        void onCheckStatusSuccess(boolean isAuthorized);

        void onCheckStatusError(TVEException error);
    }

    /** Told how a login ended. */
    interface StandardLoginListener {
        void onLoginSuccess();

        void onLoginError(TVEException error);
    }
}
