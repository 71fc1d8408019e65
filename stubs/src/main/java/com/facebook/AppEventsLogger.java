/* Stand-in for the Facebook SDK's app-event logger (the old SDK is not served): activation sends nothing. */
package com.facebook;

import android.content.Context;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Context context, String applicationId) {
    }
}
