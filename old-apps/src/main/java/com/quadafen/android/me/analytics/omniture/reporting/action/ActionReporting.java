package com.quadafen.android.me.analytics.omniture.reporting.action;

import util.log.Logger;

import javax.inject.Singleton;

/** The user's actions for the analytics (Omniture, not in this build: each action is logged). */
@Singleton
public class ActionReporting {
    public void reportFavorite(final String seriesTitle, final boolean favorite) {
        Logger.d("action: favorite %s = %s", seriesTitle, favorite);
    }

    public void reportPushNotification(final String seriesTitle, final boolean enabled) {
        Logger.d("action: push notifications %s = %s", seriesTitle, enabled);
    }
}
