package com.quadafen.playplex.cast.internal.event

/**
 * Takes each kind of [SessionEvent] in its own method.
 */
interface SessionEventAcceptor {
    fun accept(event: SessionEvent.Connected)

    fun accept(event: SessionEvent.Disconnected)

    fun accept(error: SessionEvent.SessionError)

    fun accept(event: SessionEvent.RouteSelectChangedEvent)

    /**
     * Follows whether the session is connected ([onConnected], [onDisconnected]); errors and route
     * changes do nothing unless overridden.
     */
    abstract class ConnectivityAcceptor : SessionEventAcceptor {
        abstract fun onConnected()

        abstract fun onDisconnected()

        override fun accept(event: SessionEvent.Connected) = onConnected()

        override fun accept(event: SessionEvent.Disconnected) = onDisconnected()

        override fun accept(error: SessionEvent.SessionError) = Unit

        override fun accept(event: SessionEvent.RouteSelectChangedEvent) = Unit
    }
}
