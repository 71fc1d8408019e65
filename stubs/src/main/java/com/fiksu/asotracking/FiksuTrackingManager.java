/* Stand-in for the Fiksu install-tracking SDK (not served by any registry): it tracks nothing. */
package com.fiksu.asotracking;

import android.app.Application;

public final class FiksuTrackingManager {
    private FiksuTrackingManager() {
    }

    public static void initialize(Application application) {
    }
}
