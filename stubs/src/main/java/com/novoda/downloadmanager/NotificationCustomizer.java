// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// how the app's notifications of a download look.
package com.novoda.downloadmanager;

import android.app.Notification;
import androidx.core.app.NotificationCompat;

/** Decides whether and how a download's notification is shown. */
public interface NotificationCustomizer<T> {
  /** How a notification stays on screen. */
  enum NotificationDisplayState {
    SINGLE_PERSISTENT_NOTIFICATION,
    STACK_NOTIFICATION_NOT_DISMISSIBLE,
    STACK_NOTIFICATION_DISMISSIBLE,
    HIDDEN_NOTIFICATION
  }

  NotificationDisplayState notificationDisplayState(T payload);

  Notification customNotificationFrom(NotificationCompat.Builder builder, T payload);
}
