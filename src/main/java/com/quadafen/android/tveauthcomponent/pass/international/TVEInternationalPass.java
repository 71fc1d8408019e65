/*
 * Holds the providers and the resource id for one international pass, and performs sign-out
 * through OAuthManager, telling a registered listener afterwards.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import java.util.List;

/** The international sign-in pass: its providers, the resource checked, and sign-out. */
public class TVEInternationalPass implements TVEPass {
    private final List<MvpdExt> mvpds;
    private final String currentResourceId;
    private final OAuthManager manager;
    private PassLogoutListener logoutListener;

    public TVEInternationalPass(List<MvpdExt> mvpds, String currentResourceId, OAuthManager manager) {
        this.mvpds = mvpds;
        this.currentResourceId = currentResourceId;
        this.manager = manager;
    }

    /** The provider with this id, or null when the pass does not know it. */
    MvpdExt getMvpd(String id) {
        // This is a linear scan: the first provider with an equal id wins, and a null id never
        // matches.
        for (MvpdExt mvpd : mvpds) {
            if (mvpd.getId().equals(id)) {
                return mvpd;
            }
        }
        return null;
    }

    String getCurrentResourceId() {
        return currentResourceId;
    }

    void setLogoutListener(PassLogoutListener listener) {
        logoutListener = listener;
    }

    void signOut() {
        // Tokens and provider id are cleared first, then the cached authorization is reset to
        // unknown so that a later check starts fresh. The listener, if there is one, is told only
        // after both.
        manager.cleanLoginData();
        manager.setAuthorized(null);
        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }
}
