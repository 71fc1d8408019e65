// Stand-in for the Braze (Appboy) SDK's Firebase messaging service (com.appboy), which no registry here
// serves (Maven Central's Braze SDK no longer holds the com.appboy names): it tells a Braze push message
// from any other and keeps the Braze ones it is handed; it shows no notification.
package com.appboy;

import android.content.Context;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The service that hands Firebase messages on to Braze. */
public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
  /** The data key that marks a message as Braze's. */
  public static final String BRAZE_PUSH_KEY = "_ab";

  private static final List<Map<String, String>> HANDLED =
      Collections.synchronizedList(new ArrayList<>());

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    handleBrazeRemoteMessage(this, remoteMessage);
  }

  /** Whether [remoteMessage] is Braze's: its data carries Braze's marker key. */
  public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
    return "true".equals(remoteMessage.getData().get(BRAZE_PUSH_KEY));
  }

  /** Takes a Braze message (and answers true); any other message is left to the caller. */
  public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
    if (!isBrazePushNotification(remoteMessage)) {
      return false;
    }
    HANDLED.add(remoteMessage.getData());
    return true;
  }

  /** The data of each Braze message handled so far, in order. */
  public static List<Map<String, String>> handledMessages() {
    return new ArrayList<>(HANDLED);
  }
}
