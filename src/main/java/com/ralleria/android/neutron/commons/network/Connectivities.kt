package com.ralleria.android.neutron.commons.network

import com.ralleria.android.neutron.commons.utils.ConnectionTypeObserver

/**
 * The app's view of the network: [register] starts following it at app start, [isConnected]
 * answers whether the internet can be reached.
 */
class Connectivities(private val connectionTypeObserver: ConnectionTypeObserver) {

    fun register() {
        connectionTypeObserver.observe()
    }

    fun isConnected(): Boolean = connectionTypeObserver.isConnected
}
