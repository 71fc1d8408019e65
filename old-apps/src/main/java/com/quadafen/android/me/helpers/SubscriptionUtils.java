package com.quadafen.android.me.helpers;

import rx.Subscription;

/**
 * Ends a subscription that may not have been made.
 */
public class SubscriptionUtils {

    protected SubscriptionUtils() {
    }

    public static void unsubscribe(final Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
