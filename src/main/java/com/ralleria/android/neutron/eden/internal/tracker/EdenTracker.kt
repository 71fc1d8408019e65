/*
 * Each report method builds one Event and passes it to the single EdenWrapper. The player reports
 * get their Event from a toEdenReport mapping, and the others get a name and a field map. One
 * session id generator, made with the tracker, is shared by every player, ad and heartbeat event,
 * so they carry the same id until the generator is reset. Page fields come from one helper, which
 * the page view, navigation click and error events all reuse.
 */
package com.ralleria.android.neutron.eden.internal.tracker

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdClickEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationFullScreenToggledEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationViewOrientationChangedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamSessionInfoEdenReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.ralleria.android.neutron.eden.events.PlayerHeartbeatEvent
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.ralleria.android.neutron.eden.internal.player.toEdenReport
import com.zalravio.eden.api.model.Event
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the Eden reports into Eden events: page views, navigation clicks, app-triggered errors and
 * generic actions, and the player's reports (player and ad events of one player session, the
 * playback heartbeats). Pages are referred to as "view://" plus their view path.
 */
@Singleton
class EdenTracker @Inject constructor(private val edenWrapper: EdenWrapper) : BaseTracker {

    /**
     * Held per tracker instance, and the tracker is scoped as a singleton, so every report method
     * below reads the same session state.
     */
    private val playerSessionIdGenerator = EdenPlayerSessionIdGenerator()

    override fun report(report: PlayerEdenReport) {
        // Ad and player reports get the session generator and navigation reports don't. Only the
        // player info report also gets the player name. Any other PlayerEdenReport returns here
        // without sending anything.
        val event = when (report) {
            is AdStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdPlayEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdPauseEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdStopEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdClickEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdHeartbeatEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdBreakStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdBreakEndEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is NavigationOpenEdenReport -> report.toEdenReport()
            is NavigationFullScreenToggledEdenReport -> report.toEdenReport()
            is NavigationViewOrientationChangedEdenReport -> report.toEdenReport()
            is PlayerInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator, PLAYER_NAME)
            is PlayerStreamInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerStreamSessionInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerClosedEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerErrorEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            else -> return
        }
        edenWrapper.sendEvent(event)
    }

    override fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) {
        // The playhead is widened to a Double. The id is read from the shared generator, so a
        // heartbeat sent first starts the session.
        edenWrapper.sendEvent(
            PlayerHeartbeatEvent(playerSessionIdGenerator.id, report.playheadInSeconds.toDouble(), report.mgid)
        )
    }

    override fun report(report: PageViewReport) {
        // The report is used as its own page data, giving an event with just viewReference and
        // mgid.
        edenWrapper.sendEvent(Event("navigation.open", report.pageFields()))
    }

    override fun report(report: NavigationClickedReport) {
        // The when has no else branch, so a new UiElement subtype stops this compiling until it
        // gets its own field map.
        val element = when (val ref = report.elementRef) {
            is UiElement.NavigationItem -> mapOf("itemClicked" to ref.itemClicked, "navigationTargetEntity" to ref.navigationTargetEntity)
            is UiElement.NavigationCarousel -> mapOf("mgid" to ref.mgid, "collection" to ref.collection, "parentMgid" to ref.parentMgid)
        }
        // Maps are joined left to right and later keys win, so for a carousel click the element's
        // mgid replaces the page's mgid. A missing destination or metadata still adds its key,
        // with a null value.
        edenWrapper.sendEvent(
            Event(
                "navigationEvent",
                report.pageView.pageFields() + element +
                    ("destinationViewReference" to report.destinationPageView?.viewReference()) +
                    ("metadata" to report.metadata?.toString()),
            )
        )
    }

    override fun report(report: AppTriggeredErrorReport) {
        // The error's type goes out under the errorCode key, next to the fields of the page it
        // happened on.
        edenWrapper.sendEvent(Event("error.appTriggered", report.pageViewReport.pageFields() + ("errorCode" to report.errorType)))
    }

    override fun report(report: EdenGenericActionReport) {
        // The action name and parameters pass through unchanged, so the caller fully controls the
        // event's name and fields.
        edenWrapper.sendEvent(Event(report.actionName, report.parameters))
    }

    /**
     * On a null receiver both keys are still present, so a missing page yields viewReference=null
     * and mgid=null rather than an empty map.
     */
    private fun EdenPageDataContract?.pageFields(): Map<String, Any?> =
        mapOf("viewReference" to this?.viewReference(), "mgid" to this?.mgid)

    private fun EdenPageDataContract.viewReference() = "view://$viewPath"

    private companion object {
        /** The player the player info events name: the UVP player. */
        const val PLAYER_NAME = "UVP"
    }
}
