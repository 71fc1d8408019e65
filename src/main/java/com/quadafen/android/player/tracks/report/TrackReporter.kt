/*
 * Sends navigation-click reports for the player's track-selection screen. initialize collects the
 * player event flow, records each event's content mgid, and reports audio and subtitle selections.
 * The close, back and closed-captions handlers report plain UI clicks. Every report goes through
 * sendNavigationClickedEvent, which builds the page path from the most recently recorded mgid on
 * the IO dispatcher. Handler reports therefore carry the mgid of the last collected event, or a
 * null mgid if none has arrived yet.
 */
package com.quadafen.android.player.tracks.report

import android.content.Context
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.data.tracks.TrackRole
import com.quadafen.android.player.tracks.util.getDisplayLanguage
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class TrackReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
    @ApplicationContext private val context: Context,
) {

    private companion object {
        @Deprecated(
            message = "These constants do not belong here. REPORT-836 needs to be aligned with deduplication team."
        )
        const val SETTINGS = "settings"
    }

    /**
     * Written by initialize and read by every report. It stays null until the first event is
     * collected.
     */
    private var mgid: String? = null

    /**
     * collect suspends until the flow completes, so the caller needs a coroutine dedicated to this
     * call. mgid is updated before the type check, so a selection report uses its own event's
     * mgid.
     */
    suspend fun initialize(events: Flow<Event<out ContentData>>) {
        events.collect {
            mgid = it.contentData.mgid
            when (it) {
                is TrackEvent.AudioTrackSelected -> {
                    audioSelected(it.trackData)
                }

                is TrackEvent.SubtitleTrackSelected -> {
                    subtitleSelected(it.trackData)
                }

                else -> Unit
            }
        }
    }

    /**
     * The click handlers pass neither a target entity nor a language, so their reports have no
     * metadata.
     */
    suspend fun onCloseClicked() = sendNavigationClickedEvent("x-close")

    suspend fun onBackPressed() = sendNavigationClickedEvent("back")

    suspend fun onCloseCaptionsButtonClicked() = sendNavigationClickedEvent("closed-captions")

    /**
     * When no audio track is selected, empty language and label strings and TrackRole.UNKNOWN are
     * passed to getDisplayLanguage. The report is tagged with the SETTINGS target entity.
     */
    private suspend fun audioSelected(trackData: TrackData) {
        sendNavigationClickedEvent(
            "audio-language",
            SETTINGS,
            getDisplayLanguage(
                context,
                trackData.selectedAudioTrack?.language ?: "",
                trackData.selectedAudioTrack?.label ?: "",
                trackData.selectedAudioTrack?.role ?: TrackRole.UNKNOWN
            )
        )
    }

    /**
     * Mirrors audioSelected but reads the selected subtitle track, with the same fallbacks for a
     * missing track.
     */
    private suspend fun subtitleSelected(trackData: TrackData) {
        sendNavigationClickedEvent(
            "subtitle-language",
            SETTINGS,
            getDisplayLanguage(
                context,
                trackData.selectedSubtitleTrack?.language ?: "",
                trackData.selectedSubtitleTrack?.label ?: "",
                trackData.selectedSubtitleTrack?.role ?: TrackRole.UNKNOWN
            )
        )
    }

    private suspend fun sendNavigationClickedEvent(
        itemClicked: String,
        navigationTargetEntity: String? = null,
        language: String? = null
    ) {
        // The report is built and fired on Dispatchers.IO. The caller suspends until
        // fireNavigationClickedReport returns.
        withContext(Dispatchers.IO) {
            // With no event collected yet, mgid is null and the path becomes "content/player/";
            // with mgid "ab12" it becomes "content/player/ab12".
            val pagePathAndName = "content/player/${mgid.orEmpty()}"
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = PageViewReport(
                    pageData = EdenPageData(
                        viewPath = pagePathAndName,
                        mgid = mgid
                    )
                ),
                elementRef = UiElement.NavigationItem(
                    navigationTargetEntity = navigationTargetEntity,
                    itemClicked = itemClicked
                ),
                metadata = language
                    ?.let {
                        // Created only when a language is given, which happens on the audio and
                        // subtitle paths. Otherwise metadata stays null.
                        ContentMetadata(
                            adPosition = null,
                            language = language
                        )
                    }
            )
        }
    }
}
