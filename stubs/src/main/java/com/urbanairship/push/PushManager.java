/* Stand-in for the Urban Airship push SDK (not served by any registry): push stays off the network; the
 * receiver class and notification builder are kept, the device id (APID) is made once per process. */
package com.urbanairship.push;

import java.util.UUID;

public final class PushManager {
    private static PushManager shared;
    private boolean enabled;
    private Class<?> intentReceiver;
    private BasicPushNotificationBuilder notificationBuilder;
    private final String apid = UUID.randomUUID().toString();

    private PushManager() {
    }

    public static synchronized void init() {
        if (shared == null) {
            shared = new PushManager();
        }
    }

    public static synchronized PushManager shared() {
        init();
        return shared;
    }

    public static void enablePush() {
        shared().enabled = true;
    }

    public boolean isPushEnabled() {
        return enabled;
    }

    public void setIntentReceiver(Class<?> receiver) {
        this.intentReceiver = receiver;
    }

    public Class<?> getIntentReceiver() {
        return intentReceiver;
    }

    public void setNotificationBuilder(BasicPushNotificationBuilder builder) {
        this.notificationBuilder = builder;
    }

    public BasicPushNotificationBuilder getNotificationBuilder() {
        return notificationBuilder;
    }

    public String getAPID() {
        return apid;
    }
}
