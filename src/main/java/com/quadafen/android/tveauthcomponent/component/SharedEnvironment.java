package com.quadafen.android.tveauthcomponent.component;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/** The state passes share: the current provider and its media token. */
public class SharedEnvironment {
    private MvpdExt currentMvpd;
    private String token;

    public void setCurrentMvpd(MvpdExt mvpd) {
        currentMvpd = mvpd;
    }

    public String getCurrentMvpdId() {
        return currentMvpd == null ? null : currentMvpd.getId();
    }

    public void setToken(String token) {
        this.token = token;
    }
}
