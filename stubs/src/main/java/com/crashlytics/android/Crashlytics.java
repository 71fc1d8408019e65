/* Stand-in for Crashlytics 1.x (not served by any registry): the crash reporter; it keeps the exceptions it is
 * given and sends nothing. */
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public final class Crashlytics {
    private static final List<Throwable> LOGGED = new ArrayList<Throwable>();

    private Crashlytics() {
    }

    public static void start(android.content.Context context) {
    }

    public static void log(String message) {
        android.util.Log.i("Crashlytics", message);
    }

    public static synchronized void logException(Throwable throwable) {
        LOGGED.add(throwable);
    }

    public static synchronized List<Throwable> getLoggedExceptions() {
        return new ArrayList<Throwable>(LOGGED);
    }
}
