package com.quadafen.android.comedycentral.utils;

import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.tveauthcomponent.TVEAuth;

/**
 * The auth component, made on first use (from the application context) rather than at start.
 */
public final class LazyTVEAuth {

    private static boolean initialized;

    private LazyTVEAuth() {
    }

    public static synchronized TVEAuth getInstance() {
        if (!initialized) {
            TVEAuth.initInstance(ApplicationContext.getAppContext());
            initialized = true;
        }
        return TVEAuth.getInstance();
    }
}
