/*
 * Dagger module that provides the app-wide connectivity manager as one
 * NeutronConnectivityManagerImpl, built from the application context and the injected
 * RemoteHostObserver.
 */
package com.ralleria.android.neutron.connectivitymanager.dagger

import android.content.Context
import com.ralleria.android.neutron.connectivitymanager.internal.NeutronConnectivityManagerImpl
import com.ralleria.android.neutron.connectivitymanager.internal.RemoteHostObserver
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConnectivityManagerModule {
    /**
     * Singleton scope makes every injection site share one instance, so the impl sets up its
     * network and remote-host subscriptions only once.
     */
    @Provides
    @Singleton
    @JvmName("provideConnectivityManager\$neutron_connectivity_manager_release")
    internal fun provideConnectivityManager(context: Context, remoteHostObserver: RemoteHostObserver): NeutronConnectivityManager {
        return NeutronConnectivityManagerImpl(context, remoteHostObserver)
    }
}
