package com.ralleria.android.neutron.modulesapi.connectivitymanager;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * Tells when the app's connection comes and goes. Kotlin callers read it both as a property and
 * as a getter, so it is declared in Java.
 */
public interface NeutronConnectivityManager {

    /** Emits each change of connectivity, without repeating the same state. */
    @NonNull
    Observable<ConnectivityChangeEvent> getConnectivityChanges();
}
