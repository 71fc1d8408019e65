package com.quadafen.android.me.notifications;

import java.util.HashSet;
import java.util.Set;

/** The push topics (series notification ids) this device subscribes to, for the app's run. */
public final class NotificationPrefs {
    private static final Set<String> subscribedIds = new HashSet<>();

    private NotificationPrefs() {
    }

    /** A copy: changes reach the subscriptions through {@link #setSubscribedIds}. */
    public static synchronized Set<String> getSubscribedIds() {
        return new HashSet<>(subscribedIds);
    }

    public static synchronized void setSubscribedIds(final Set<String> ids) {
        subscribedIds.clear();
        subscribedIds.addAll(ids);
    }

    public static synchronized boolean isSubscribed(final String id) {
        return id != null && subscribedIds.contains(id);
    }
}
