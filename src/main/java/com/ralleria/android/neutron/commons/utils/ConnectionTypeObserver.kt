package com.ralleria.android.neutron.commons.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Follows the device's default network once [observe] is called.
 */
class ConnectionTypeObserver @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    @Volatile
    private var observing = false

    @Volatile
    private var connected = false

    /** Whether the default network reaches the internet; asks the system until [observe] runs. */
    val isConnected: Boolean
        get() = if (observing) connected else currentlyConnected()

    /** Starts following the default network; later calls do nothing. */
    fun observe() {
        if (observing) return
        connected = currentlyConnected()
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            override fun onLost(network: Network) {
                connected = false
            }
        })
        observing = true
    }

    private fun currentlyConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
