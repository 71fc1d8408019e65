package com.quadafen.android.comedycentral.utils;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.BasicPushNotificationBuilder;

/**
 * The old app's push notifications: the basic one, dismissed when tapped.
 */
public class CCPushNotificationBuilder extends BasicPushNotificationBuilder {

    @Override
    public Notification buildNotification(Context context, String alert) {
        final Notification notification = super.buildNotification(context, alert);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
