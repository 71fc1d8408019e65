package com.quadafen.android.me.util;

/**
 * The subscription helper under the package some screens name; see
 * {@link com.quadafen.android.me.helpers.SubscriptionUtils}.
 */
public class SubscriptionUtils extends com.quadafen.android.me.helpers.SubscriptionUtils {
    private SubscriptionUtils() {
    }
}
