package com.ralleria.android.neutron.modulesapi.connectivitymanager

/**
 * Whether the app can reach its servers now.
 */
enum class ConnectivityChangeEvent {
    Connected,
    Disconnected,
    ;

    val isConnected: Boolean get() = this == Connected
}
