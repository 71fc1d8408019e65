/*
 * Defines a closed set of analytics events, each tagged with a fixed EventType through the sealed
 * base and carrying a timestamp plus a payload. Every event subclass has a primary constructor
 * that takes an explicit Instant and a secondary constructor that stamps Instant.now() and builds
 * the payload from plain arguments, so an event can be created as it happens or rebuilt with a
 * known time. Payload types are shared where shapes match: StreamData backs five player events and
 * PlayerSegmentData backs both segment events. A few payloads are string maps built with fixed
 * keys.
 */
package com.ralleria.android.eden.api.model

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.net.ConnectionType
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import org.threeten.bp.Instant

/**
 * The type is bound once per subclass in its superclass call, so it can't vary between instances
 * of one class; note that the names don't always match, e.g. PageViewEvent reports
 * NAVIGATION_OPEN.
 */
sealed class Event(internal val eventType: EventType) {

    /**
     * Each subclass declares this in its data-class primary constructor, so it takes part in
     * equals, hashCode and copy; two events with identical payloads but different instants compare
     * unequal.
     */
    internal abstract val timestamp: Instant

    data class AppLaunchedEvent(override val timestamp: Instant,
                                val data: AppLaunchedData) : Event(EventType.APP_LAUNCHED) {
        /**
         * For example ("portrait", "en") yields AppLaunchedData("portrait", SettingsData("en"))
         * stamped with the current time.
         */
        constructor(uiOrientation: String, appLanguage: String) :
            this(Instant.now(), AppLaunchedData(uiOrientation, SettingsData(appLanguage)))

        data class AppLaunchedData(val uiOrientation: String,
                                   val settings: SettingsData)
    }

    /**
     * Declared at Event level and used only as the settings field of AppLaunchedData.
     */
    data class SettingsData(val language: String)

    data class AppTrackingEvent(override val timestamp: Instant,
                                val data: AppTrackingData) : Event(EventType.APP_TRACKING) {
        /**
         * Every argument has a default, so a no-arg call yields tracker = null and an empty ids
         * list. The tracker is kept only when trackerName is non-empty; ("", "x") drops "x" along
         * with it. Map entries become AppTrackerIdsData in the map's iteration order, e.g. {"a" to
         * "1"} gives [AppTrackerIdsData("a", "1")].
         */
        constructor(trackerName: String = "",
                    trackerData: String = "",
                    appTrackerIdsMap: Map<String, String> = HashMap())
            : this(Instant.now(), AppTrackingData(
                if (trackerName.isNotNullOrEmpty()) TrackerData(trackerName, trackerData) else null,
                appTrackerIdsMap.map { AppTrackerIdsData(it.key, it.value) }
        ))

        /**
         * tracker is null whenever the convenience constructor received an empty trackerName.
         */
        data class AppTrackingData(val tracker: TrackerData?,
                                   val ids: List<AppTrackerIdsData>)

        data class TrackerData(val name: String, val data: String)
        data class AppTrackerIdsData(val idType: String, val id: String)
    }

    data class PlayerHeartbeatEvent(override val timestamp: Instant,
                                    val data: StreamData) : Event(EventType.PLAYER_HEARTBEAT) {
        /**
         * Heartbeat, pause, play, seek and stop all wrap the same StreamData(playhead, streamRef)
         * shape and differ only in their EventType.
         */
        constructor(playhead: Int, streamRef: String)
            : this(Instant.now(), StreamData(playhead, streamRef))
    }

    data class PlayerInfoEvent(override val timestamp: Instant,
                               val data: PlayerInfoData) : Event(EventType.PLAYER_INFO) {
        /**
         * Unlike StreamData, streamRef may be null here and is passed through as is.
         */
        constructor(streamRef: String?, playerVersion: String, autoplay: Boolean)
            : this(Instant.now(), PlayerInfoData(streamRef, playerVersion, autoplay))

        data class PlayerInfoData(val streamRef: String?,
                                  val version: String,
                                  val autoplay: Boolean)
    }

    data class PlayerPauseEvent(override val timestamp: Instant,
                                val data: StreamData) : Event(EventType.PLAYER_PAUSE) {
        constructor(playhead: Int, streamRef: String)
            : this(Instant.now(), StreamData(playhead, streamRef))
    }

    data class PlayerPlayEvent(override val timestamp: Instant,
                               val data: StreamData) : Event(EventType.PLAYER_PLAY) {
        constructor(playhead: Int, streamRef: String)
            : this(Instant.now(), StreamData(playhead, streamRef))
    }

    data class PlayerSeekEvent(override val timestamp: Instant,
                               val data: StreamData) : Event(EventType.PLAYER_SEEK) {
        constructor(playhead: Int, streamRef: String)
            : this(Instant.now(), StreamData(playhead, streamRef))
    }

    data class PlayerSegmentCompleteEvent(override val timestamp: Instant,
                                          val data: PlayerSegmentData) : Event(EventType.PLAYER_SEGMENT_COMPLETE) {
        constructor(playhead: Int, streamRef: String, segmentRef: String)
            : this(Instant.now(), PlayerSegmentData(playhead, streamRef, segmentRef))
    }

    data class PlayerSegmentStartEvent(override val timestamp: Instant,
                                       val data: PlayerSegmentData) : Event(EventType.PLAYER_SEGMENT_START) {
        constructor(playhead: Int, streamRef: String, segmentRef: String)
            : this(Instant.now(), PlayerSegmentData(playhead, streamRef, segmentRef))
    }

    /**
     * Shared by PlayerSegmentStartEvent and PlayerSegmentCompleteEvent; the constructors pass
     * playhead, streamRef and segmentRef in the same order.
     */
    data class PlayerSegmentData(val playhead: Int, val streamRef: String, val segmentRef: String)

    data class PlayerStopEvent(override val timestamp: Instant,
                               val data: StreamData) : Event(EventType.PLAYER_STOP) {
        constructor(playhead: Int, streamRef: String)
            : this(Instant.now(), StreamData(playhead, streamRef))
    }

    data class PlayerStreamInfoEvent(override val timestamp: Instant,
                                     val data: PlayerStreamInfoData) : Event(EventType.PLAYER_STREAM_INFO) {
        /**
         * All five arguments are forwarded positionally, so reordering parameters here must be
         * mirrored in PlayerStreamInfoData.
         */
        constructor(playhead: Int, streamRef: String?, serverSideAd: Boolean, thumbnailPreview: Boolean, cdnVendor: String)
            : this(Instant.now(), PlayerStreamInfoData(playhead, streamRef, serverSideAd, thumbnailPreview, cdnVendor))

        data class PlayerStreamInfoData(val playhead: Int,
                                        val streamRef: String?,
                                        val serverSideAd: Boolean,
                                        val thumbnailPreview: Boolean,
                                        val cdnVendor: String)
    }

    /**
     * streamRef is non-null here, so player events using this payload require a stream reference.
     */
    data class StreamData(val playhead: Int, val streamRef: String)

    data class PageViewEvent(override val timestamp: Instant,
                             val data: PageViewData) : Event(EventType.NAVIGATION_OPEN) {
        /**
         * screenRef and contentRef may be null; view is required.
         */
        constructor(view: String, screenRef: String?, contentRef: String?)
            : this(Instant.now(), PageViewData(view, screenRef, contentRef))

        data class PageViewData(val view: String,
                                val screenRef: String?,
                                val contentRef: String?)
    }

    /**
     * Unlike the other events, the fields sit directly on the event rather than inside a data
     * object, so they are part of its own equals and copy.
     */
    data class NavigationEvent(override val timestamp: Instant,
                               val activator: String,
                               val contentRef: String,
                               val actor: String,
                               val action: NavigationAction) : Event(EventType.NAVIGATION) {
        constructor(activator: String, contentRef: String, actor: String, action: NavigationAction)
            : this(Instant.now(), activator, contentRef, actor, action)
    }

    data class SearchSubmittedEvent(override val timestamp: Instant,
                                    val data: SearchSubmittedData) : Event(EventType.SEARCH_SUBMITTED) {
        /**
         * typeahead may be null when no predictions were involved; engine is always required.
         */
        constructor(phrase: String, typeahead: SearchTypeahead?, engine: SearchEngine)
            : this(Instant.now(), SearchSubmittedData(phrase, typeahead, engine))

        data class SearchTypeahead(val predictions: List<String>?, val selectedIndex: Int?)
        data class SearchEngine(val engineType: String, val name: String)
    }

    /**
     * Lives at Event level but refers to types nested in SearchSubmittedEvent, so those must be
     * qualified here.
     */
    data class SearchSubmittedData(val phrase: String,
                                   val typeahead: SearchSubmittedEvent.SearchTypeahead?,
                                   val engine: SearchSubmittedEvent.SearchEngine)

    data class SearchReturnedEvent(override val timestamp: Instant,
                                   val data: SearchReturnedData) : Event(EventType.SEARCH_RETURNED) {
        constructor(phrase: String, results: List<String>)
            : this(Instant.now(), SearchReturnedData(phrase, results))
    }

    data class SearchReturnedData(val phrase: String,
                                  val results: List<String>)

    data class DeviceInfoEvent(override val timestamp: Instant,
                               val data: Map<String, String>) : Event(EventType.DEVICE_INFO) {
        /**
         * The when is used as an expression with no else, so it must stay exhaustive: a new
         * ConnectionType case won't compile until it gets a branch. Wifi gives {"network":
         * "wifi"}; None maps to "offline".
         */
        constructor(connectionType: ConnectionType) : this(Instant.now(), mapOf("network" to when (connectionType) {
            ConnectionType.Wifi -> "wifi"
            ConnectionType.Cellular -> "cellular"
            ConnectionType.None -> "offline"
        }))
    }

    data class NavigationViewOrientationChangedEvent(override val timestamp: Instant,
                                                     val data: Map<String, String>) : Event(EventType.NAVIGATION_VIEW_ORIENTATION_CHANGED) {
        /**
         * Builds a two-key map; ("home", LANDSCAPE) gives {"view": "home", "orientation":
         * "landscape"}. The when has no else, so a new Orientation case needs a branch.
         */
        constructor(view: String, orientation: ViewOrientationChangedReport.Orientation) : this(Instant.now(), mapOf(
                "view" to view,
                "orientation" to when (orientation) {
                    ViewOrientationChangedReport.Orientation.LANDSCAPE -> "landscape"
                    ViewOrientationChangedReport.Orientation.PORTRAIT -> "portrait"
                }
        ))
    }

    /**
     * availableRAM and availableStorage default to null when the caller doesn't supply them.
     */
    data class AppTriggeredErrorData(val errorType: String, val view: String, val availableRAM: Int? = null, val availableStorage: Int? = null)

    data class AppTriggeredErrorEvent(override val timestamp: Instant, val data: AppTriggeredErrorData) : Event(EventType.ERROR_APP_TRIGGERED) {
        /**
         * The constructor takes view before errorType but AppTriggeredErrorData takes errorType
         * first; the arguments are deliberately swapped when building it, so keep both orders in
         * step when editing.
         */
        constructor(view: String, errorType: String, availableRAM: Int? = null, availableStorage: Int? = null) : this(Instant.now(), AppTriggeredErrorData(errorType, view, availableRAM, availableStorage))
    }

    data class AbTestData(val view: String, val testName: String, val testGroup: String,
                          val notificationToken: String? = null)

    data class AbTestEvent(override val timestamp: Instant, val data: AbTestData) : Event(EventType.AB_TEST_JOINED) {

        /**
         * notificationToken is optional and stays null unless supplied; the other three fields are
         * passed straight into AbTestData.
         */
        constructor(view: String, testName: String, testGroup: String, notificationToken: String? = null) : this(Instant.now(),
                AbTestData(view, testName, testGroup, notificationToken))
    }

}
