package com.ralleria.android.neutron.modulesapi.deeplink;

import android.app.Activity;
import androidx.annotation.NonNull;

/**
 * Names the activity that receives the app's deep links, for platforms that launch it (catalog,
 * voice). Kotlin callers read it both as a property and as a getter, so it is declared in Java.
 */
public interface DeeplinkActivityProvider {

    @NonNull
    Class<? extends Activity> getDeeplinkActivity();
}
