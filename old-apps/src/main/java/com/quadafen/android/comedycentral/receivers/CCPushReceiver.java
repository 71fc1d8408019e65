/*
 * Logs the action of every broadcast it gets. When the action is the push library's
 * notification-opened action, it starts the splash screen.
 */
package com.quadafen.android.comedycentral.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quadafen.android.comedycentral.SplashActivity;

/**
 * Receives the push service's intents: a tapped notification opens the app at its splash.
 */
public class CCPushReceiver extends BroadcastReceiver {

    private static final String TAG = "CCPushReceiver";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "push intent: " + intent.getAction());
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            final Intent launch = new Intent(context, SplashActivity.class);
            // A receiver's context is not an activity, so the new-task flag is needed for
            // startActivity to launch from it.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
