package com.ralleria.android.neutron.chromecast.internal.reporting

import com.quadafen.playplex.cast.integrationapi.ConnectionState

/**
 * Reports the cast connection: a failed connection, each connect or disconnect with the page it
 * happened on, and a cast route chosen or dropped.
 */
interface CastConnectionEventsReporter {
    fun reportConnectError()

    fun reportCastConnectionStatus(connection: ConnectionState, pageName: String)

    fun reportRouteSelected(routeSelected: Boolean)
}
