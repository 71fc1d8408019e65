/*
 * Static Android logging under the fixed tag "me": d formats only when it is given arguments, and
 * e logs a message, optionally with a throwable's stack trace. The protected constructor allows
 * subclasses that add nothing.
 */
package util.log;

import android.util.Log;

/** The old app's log: format strings as String.format takes them. */
public class Logger {
    private static final String TAG = "me";

    protected Logger() {
    }

    public static void d(final String format, final Object... args) {
        // With no arguments the text is logged unformatted, so "100%" does not throw.
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(final String message) {
        Log.e(TAG, message);
    }

    public static void e(final Throwable error, final String message) {
        Log.e(TAG, message, error);
    }
}
