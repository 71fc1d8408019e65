/* Stand-in for the Urban Airship push SDK (not served by any registry): the builder of a push message's
 * notification (its small icon). */
package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder {
    public int iconDrawableId;

    public Notification buildNotification(Context context, String alert) {
        return new Notification.Builder(context)
                .setSmallIcon(iconDrawableId)
                .setContentText(alert)
                .build();
    }
}
