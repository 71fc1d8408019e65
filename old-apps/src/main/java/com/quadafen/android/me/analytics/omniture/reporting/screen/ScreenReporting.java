package com.quadafen.android.me.analytics.omniture.reporting.screen;

import java.util.Map;

import javax.inject.Singleton;

import util.log.Logger;

/** The screens the user sees, for the analytics (Omniture, not in this build: each view is logged). */
@Singleton
public class ScreenReporting {
    /** A screen by name in its section, with extra values (or null). */
    public void reportScreen(final String screenName, final String section, final Map<String, String> extras) {
        Logger.d("screen: %s (%s) %s", screenName, section, extras);
    }
}
