package com.quadafen.playplex.cast.internal.event

/**
 * What happened to the cast session: it connected or disconnected, failed (on connecting, when
 * [SessionError.connectError]), or a cast route was chosen or dropped. Each event hands itself to
 * the matching [SessionEventAcceptor] method.
 */
sealed class SessionEvent {
    abstract fun accept(acceptor: SessionEventAcceptor)

    object Connected : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object Disconnected : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class SessionError(val connectError: Boolean) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class RouteSelectChangedEvent(val routeSelected: Boolean) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }
}
