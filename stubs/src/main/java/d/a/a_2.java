/* Stand-in for the logger the old app com.quadafen.android.me calls under the name d.a.a_2 (no library holds it):
 * e logs an error, c a debug line, to android.util.Log. */
package d.a;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "ccme";

    private a_2() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void c(String message) {
        Log.d(TAG, message);
    }
}
