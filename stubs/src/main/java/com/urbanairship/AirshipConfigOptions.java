/* Stand-in for the Urban Airship push SDK (not served by any registry): the options the old phone app sets
 * before take-off; nothing is sent. */
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {
    public String developmentAppKey;
    public String developmentAppSecret;
    public String productionAppKey;
    public String productionAppSecret;
    public boolean inProduction;
    public String gcmSender;
    public String transport;
    public boolean pushServiceEnabled;
    public boolean analyticsEnabled;

    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        return new AirshipConfigOptions();
    }
}
