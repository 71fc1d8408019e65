/* Stand-in for the Urban Airship push SDK (not served by any registry): take-off keeps the application and its
 * options; nothing is sent. */
package com.urbanairship;

import android.app.Application;

public final class UAirship {
    private static UAirship shared;
    private final Application application;
    private final AirshipConfigOptions options;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
    }

    public static synchronized void takeOff(Application application, AirshipConfigOptions options) {
        shared = new UAirship(application, options);
    }

    public static synchronized UAirship shared() {
        return shared;
    }

    public Application getApplicationContext() {
        return application;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }
}
