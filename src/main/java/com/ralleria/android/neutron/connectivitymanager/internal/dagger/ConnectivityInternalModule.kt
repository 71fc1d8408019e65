/*
 * Tells Dagger to satisfy every request for RemoteHostObserver.InternetConnectionCheck with
 * HttpInternetConnectionCheck, so code depending on the interface gets the HTTP-based check
 * without constructing it.
 */
package com.ralleria.android.neutron.connectivitymanager.internal.dagger

import com.ralleria.android.neutron.connectivitymanager.internal.HttpInternetConnectionCheck
import com.ralleria.android.neutron.connectivitymanager.internal.RemoteHostObserver
import dagger.Binds
import dagger.Module

@Module
abstract class ConnectivityInternalModule {
    @Binds
    abstract fun bindInternetConnectionCheck(
        connectionCheck: HttpInternetConnectionCheck,
    ): RemoteHostObserver.InternetConnectionCheck
}
