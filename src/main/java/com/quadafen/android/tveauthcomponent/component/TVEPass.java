package com.quadafen.android.tveauthcomponent.component;

import com.quadafen.android.tveauthcomponent.error.TVEException;

/** A sign-in pass. */
public interface TVEPass {

    /** Told how a sign-out ended. */
    interface PassLogoutListener {
        void onLogoutSuccess();

        void onLogoutError(TVEException exc);
    }
}
