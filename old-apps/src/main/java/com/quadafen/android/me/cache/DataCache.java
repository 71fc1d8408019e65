package com.quadafen.android.me.cache;

import javax.inject.Singleton;

/**
 * Values the app's configuration feed set for this run: whether the in-app message center
 * (contact support) is on.
 */
@Singleton
public class DataCache {
    private boolean messageCenterEnabled;

    public boolean isMessageCenterEnabled() {
        return messageCenterEnabled;
    }

    public void setMessageCenterEnabled(final boolean enabled) {
        this.messageCenterEnabled = enabled;
    }
}
