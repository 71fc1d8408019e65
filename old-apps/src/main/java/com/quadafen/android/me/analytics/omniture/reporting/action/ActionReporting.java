/*
 * Records each user action by writing a debug line through Logger, with one method per kind of
 * action. It keeps no state and sends nothing, so the singleton can be shared by every screen.
 */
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

    public void reportSocialClick(final String network) {
        Logger.d("action: social %s", network);
    }

    public void reportShareApp(final String screenName, final String section) {
        Logger.d("action: share app from %s (%s)", screenName, section);
    }

    /**
     * The section names where the menu action happened, as in the other reports.
     */
    public void reportMenuAction(final String action, final String section) {
        Logger.d("action: menu %s (%s)", action, section);
    }
}
