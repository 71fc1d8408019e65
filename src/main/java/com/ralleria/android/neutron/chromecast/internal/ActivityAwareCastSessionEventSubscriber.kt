/*
 * Listens to the cast session event stream from the moment it is constructed and turns connection,
 * disconnection, connect-error and route-selection events into reporter calls. Each event is
 * dispatched through a connectivity acceptor whose callbacks forward to the private report
 * helpers. Connection status is reported only when the constant provider is a
 * CastPageNameProvider, which supplies the page name. The subscription is held in a composite
 * disposable that onCleared disposes, so the owner must call it to stop receiving events.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.chromecast.internal.reporting.CastConnectionEventsReporter
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.event.SessionEventAcceptor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ActivityAwareCastSessionEventSubscriber @Inject constructor(
    private val castSubjectHolder: CastSubjectHolder,
    private val reporter: CastConnectionEventsReporter,
    private val castConstantProvider: CastConstantProvider
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscription starts here, so there is no separate start call to make after injection.
     */
    init {
        subscribeToCastEvents()
    }

    private fun subscribeToCastEvents() {
        compositeDisposable += castSubjectHolder.sessionSubject
            .subscribe { onSessionEvent(it) }
    }

    fun onCleared() {
        // A disposed CompositeDisposable also disposes anything added later, so this instance
        // cannot resume listening afterwards.
        compositeDisposable.dispose()
    }

    private fun onSessionEvent(sessionEvent: SessionEvent) {
        sessionEvent.accept(object : SessionEventAcceptor.ConnectivityAcceptor() {
            override fun onConnected() {
                reportConnectStatus(ConnectionState.CONNECTED, castConstantProvider)
            }

            override fun onDisconnected() {
                reportConnectStatus(ConnectionState.DISCONNECTED, castConstantProvider)
            }

            // The base handling runs first, so the acceptor's own dispatch for the error is kept
            // before the connect-error report.
            override fun accept(error: SessionEvent.SessionError) {
                super.accept(error)
                reportError(error.connectError)
            }

            override fun accept(event: SessionEvent.RouteSelectChangedEvent) {
                super.accept(event)
                reportRouteSelected(event.routeSelected)
            }
        })
    }

    private fun reportError(connectError: Boolean) {
        // Session errors that are not connect errors produce no report.
        if (connectError) {
            reporter.reportConnectError()
        }
    }

    private fun reportConnectStatus(
        connection: ConnectionState,
        castConstantProvider: CastConstantProvider
    ) {
        // Any other provider type skips the status report silently, with no page name and no
        // reporter call.
        if (castConstantProvider is CastPageNameProvider) {
            val pageName: String = castConstantProvider.provideReportingValue()
            reporter.reportCastConnectionStatus(connection, pageName)
        }
    }

    private fun reportRouteSelected(routeSelected: Boolean) {
        reporter.reportRouteSelected(routeSelected)
    }
}
