/* Stand-in for the Urban Airship push SDK (not served by any registry): its logger, on android.util.Log. */
package com.urbanairship;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
        Log.i("UrbanAirship", message);
    }
}
