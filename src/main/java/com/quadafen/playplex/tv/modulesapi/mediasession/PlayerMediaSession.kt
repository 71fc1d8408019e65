/*
 * Describes the player's media session and the calls that feed it: activation against an activity,
 * metadata, playback state, ad breaks, ad playback and tracks. The command stream comes from
 * PlayerMediaSessionEvents. EMPTY implements every member as a no-op.
 */
package com.quadafen.playplex.tv.modulesapi.mediasession

import androidx.fragment.app.FragmentActivity
import com.quadafen.android.player.tracks.Track
import com.quadafen.util.time.TimePosition
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * The player's media session: what it plays and how far, shown to the system, and the commands
 * that come back. [EMPTY] does nothing, for devices where the app keeps no session.
 */
interface PlayerMediaSession : PlayerMediaSessionEvents {
    fun activate(activity: FragmentActivity)

    fun deactivate()

    fun updateMediaSessionMetaData(state: Int, videoItem: VideoItem, playheadPosition: Long)

    /**
     * playbackSpeed defaults to 1f, normal speed.
     */
    fun updatePlaybackState(state: Int, position: Long, playbackSpeed: Float = 1f)

    fun updateAdBreaks(adBreaks: List<TimePosition>)

    fun updateAdPlaybackState(isAdPlaying: Boolean)

    fun updateTracks(tracks: Map<Track.Type, List<Track>>)

    companion object {
        val EMPTY: PlayerMediaSession = object : PlayerMediaSession {
            // Observable.never emits nothing and never completes or fails, so subscribers simply
            // receive no commands.
            override fun events(): Observable<MediaSessionEvents> = Observable.never()
            // Each update below returns Unit at once, so callers can push state without checking
            // which session they were given.
            override fun activate(activity: FragmentActivity) = Unit
            override fun deactivate() = Unit
            override fun updateMediaSessionMetaData(state: Int, videoItem: VideoItem, playheadPosition: Long) = Unit
            override fun updatePlaybackState(state: Int, position: Long, playbackSpeed: Float) = Unit
            override fun updateAdBreaks(adBreaks: List<TimePosition>) = Unit
            override fun updateAdPlaybackState(isAdPlaying: Boolean) = Unit
            override fun updateTracks(tracks: Map<Track.Type, List<Track>>) = Unit
        }
    }
}
