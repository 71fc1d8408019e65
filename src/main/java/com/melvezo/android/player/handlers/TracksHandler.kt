/*
 * Keeps a signalled map of selectable text and audio tracks for a player wrapper. The map is
 * rebuilt from the wrapper's track counts and formats when a matching player event arrives or when
 * the caption selection changes. Selecting an audio track sets it by index, while selecting a text
 * track sets the caption language by its selector and then rebuilds the lists. The text list
 * always begins with an off entry built from a resource string. The audio list stays empty until
 * the first rebuild.
 */
package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException
import com.melvezo.android.R
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.SignallingReference
import com.quadafen.log.PLog
import kotlin.math.max

class TracksHandler(
    private val player: UVPAPIWrapper,
    resourcesStringProvider: (Int) -> String
) : EventHandlerInterface {

    companion object {
        private val TAG = TracksHandler::class.java.simpleName
    }

    private val textFormat = { index: Int -> player.getClosedCaptionTrackFormat(index) }
    private val audioFormat = { index: Int -> player.getAudioTrackFormat(index) }

    private val textListener = object : Track.SelectionListener {
        override fun onTrackSelected(track: Track) {
            setText(player, track.selector)
        }
    }

    private val audioListener = object : Track.SelectionListener {
        override fun onTrackSelected(track: Track) {
            player.setAudioTrack(track.index)
        }
    }

    private val offTextValue = resourcesStringProvider(R.string.player_captions_off)
    private val defaultTextValue = resourcesStringProvider(R.string.player_default_string)
    /**
     * The off entry has index -1 and a null selector, so choosing it passes null as the caption
     * language unless the selected caption is already null.
     */
    private val offTrack = Track(-1, null, offTextValue, null, isDefault = false, selectionListener = textListener)

    /**
     * Seeded with the default map so that observers see the off caption entry before any track
     * event arrives.
     */
    val availableTracksSignal: SignallingReference<Map<Track.Type, List<Track>>> =
        SignallingReference(buildDefaultTracks())

    override fun onEvent(uvpEvent: UVPEvent) {
        // Only events with type 46 and subtype 8 trigger a rebuild; every other event is ignored.
        if (uvpEvent.type == 46 &&
            uvpEvent.subType == 8
        ) {
            updateTracks(player)
        }
    }

    private fun buildDefaultTracks(): Map<Track.Type, List<Track>> = mapOf(
        Track.Type.TEXT to listOf(offTrack),
        Track.Type.AUDIO to emptyList()
    )

    private fun extractFormats(audioTracksCount: Int, textTracksCount: Int): Map<Track.Type, List<Track>> {
        // Audio tracks are fetched before text tracks
        val audioTracks = listOf(
            count = audioTracksCount,
            listener = audioListener,
            track = audioFormat
        )
        return mapOf(
            Track.Type.TEXT to listOf(
                count = textTracksCount,
                listener = textListener,
                track = textFormat,
                initialTrack = offTrack
            ),
            Track.Type.AUDIO to audioTracks
        )
    }

    private fun updateTracks(wrapper: UVPAPIWrapper) {
        val updatedTracks = extractFormats(wrapper.getAudioTrackCount(), wrapper.getClosedCaptionTrackCount())
        availableTracksSignal.set(updatedTracks)
    }

    private fun setText(wrapper: UVPAPIWrapper, language: String?) {
        // Returns early when the requested language is already selected, so choosing the current
        // track neither sets the language nor rebuilds.
        if (wrapper.getClosedCaptionSelected() != language) {
            wrapper.setClosedCaptionLanguage(language)
            updateTracks(wrapper = wrapper)
        }
    }

    /**
     * Builds one Track for each index in 0 until count and skips any index whose format is null or
     * whose lookup throws UVPAPIException. As a result, Track.index can have gaps, and a negative
     * count gives no entries. For example, with count 3 and index 1 failing, the list holds tracks
     * for indices 0 and 2.
     */
    private fun listOf(
        count: Int,
        listener: Track.SelectionListener,
        track: (index: Int) -> TrackFormat?,
        initialTrack: Track? = null
    ): List<Track> {
        val mutableList = mutableListOf<Track>()
        for (index in 0 until max(0, count)) {
            try {
                // Blank labels fall back to the default string and blank languages to an empty
                // string, while the selector keeps the raw language.
                track(index)?.let { format: TrackFormat ->
                    mutableList.add(
                        Track(
                            index = index,
                            selector = format.language,
                            value = format.label.asValid { defaultTextValue }.capitalize(),
                            language = format.language.asValid { "" },
                            isDefault = format.isDefault,
                            selectionListener = listener
                        )
                    )
                }
            } catch (cause: UVPAPIException) {
                PLog.e(TAG, "Exception while fetching tracks:", cause)
            }
        }
        // The initial track is inserted at position 0, ahead of the fetched tracks.
        return initialTrack?.let { first -> mutableList.also { it.add(0, first) } } ?: mutableList
    }

    /**
     * Trims first, so a string made only of spaces counts as empty and takes the fallback.
     */
    private fun String.asValid(default: () -> String) =
        this.trim().takeIf { it.isNotEmpty() } ?: default()
}
