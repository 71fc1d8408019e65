/* Stand-in for the Apptentive SDK as the old app com.quadafen.android.me calls it (the served 5.x asks with a
 * callback; the old synchronous calls are in no served version). Kept in old-apps, beside no other Apptentive:
 * the app module has the served one. No message center is reachable, so none can be shown. */
package com.apptentive.android.sdk;

import android.app.Activity;

public final class Apptentive {
    private Apptentive() {
    }

    public static boolean canShowMessageCenter() {
        return false;
    }

    public static boolean showMessageCenter(Activity activity) {
        return false;
    }
}
