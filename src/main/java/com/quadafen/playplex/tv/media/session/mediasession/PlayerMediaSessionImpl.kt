/*
 * Connects the app's player to an Android media session and to the Cast receiver's MediaManager.
 * activate creates and activates a MediaSessionCompat, attaches the callback, session activity and
 * controller, then takes the MediaManager with its status and info modifiers, hands it the session
 * token and installs MediaCommandProcessing. The update methods write metadata, playback state, ad
 * breaks, ad status and tracks into those objects; ad and track changes are then broadcast to
 * senders. updateTracks keeps the last track map, which sender track-selection commands later
 * search by language.
 */
package com.quadafen.playplex.tv.media.session.mediasession

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.cast.AdBreakInfo
import com.google.android.gms.cast.AdBreakStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.media.MediaCommandCallback
import com.google.android.gms.cast.tv.media.MediaInfoModifier
import com.google.android.gms.cast.tv.media.MediaManager
import com.google.android.gms.cast.tv.media.MediaStatusModifier
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.android.player.tracks.Track
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionEvents
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionPendingIntentProvider
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession
import com.quadafen.util.time.TimePosition
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Events come straight from the session callback, so the same callback object both receives
 * session commands and emits them.
 */
class PlayerMediaSessionImpl(
    private val pMediaSessionCallback: PlayerMediaSessionCallback,
    private val pendingIntentProvider: MediaSessionPendingIntentProvider
) : PlayerMediaSession {

    /**
     * Filled in by activate from the Cast context; while null, ad and track updates change nothing
     * and broadcast nothing.
     */
    private var mMediaInfoModifier: MediaInfoModifier? = null
    private var mMediaManger: MediaManager? = null
    private var mMediaStatusModifier: MediaStatusModifier? = null
    /**
     * Null before activate and after deactivate, so metadata and playback-state updates are
     * skipped then.
     */
    var mSession: MediaSessionCompat? = null
    /**
     * Empty until the first updateTracks call, so a sender selection before that selects nothing.
     */
    private var updatedTracksMap: Map<Track.Type, List<Track>> = emptyMap()

    companion object {
        // Bit mask of the playback actions supported by the session
        private const val AVAILABLE_MEDIA_ACTIONS = 1049471L

        private const val TAG_MEDIASESSION = "TVPlayerMediaSession"
    }

    /**
     * Only the session is torn down; the Cast manager, its modifiers and its command callback stay
     * assigned.
     */
    override fun deactivate() {
        mSession?.isActive = false
        mSession?.release()
        mSession = null
    }

    override fun events(): Observable<MediaSessionEvents> {
        return pMediaSessionCallback.events()
    }

    override fun activate(activity: FragmentActivity) {
        // The session is already active when it is stored, before the callback is attached.
        mSession = MediaSessionCompat(activity.applicationContext, TAG_MEDIASESSION).apply {
            isActive = true
        }

        mSession?.setCallback(pMediaSessionCallback)

        mSession?.setSessionActivity(pendingIntentProvider.getIntent())

        // Links the activity's controller to the new session.
        MediaControllerCompat.setMediaController(activity, mSession?.controller)

        val castReceiverContext = CastReceiverContext.getInstance()
        mMediaManger = castReceiverContext.mediaManager
        // The modifiers are derived in a chain, so a null manager leaves both modifiers null too.
        mMediaStatusModifier = mMediaManger?.mediaStatusModifier
        mMediaInfoModifier = mMediaStatusModifier?.mediaInfoModifier

        // Register session token with MediaManager
        mSession?.let { session ->
            mMediaManger?.sessionCompatToken = session.sessionToken
        }

        // Register a callback for media commands dispatched from the sender apps
        mMediaManger?.mediaCommandCallback = MediaCommandProcessing()
    }

    /**
     * STATE_NONE clears only the Cast status; the session's metadata and playback state keep their
     * last values.
     */
    override fun updateMediaSessionMetaData(state: Int, videoItem: VideoItem, position: Long) {
        // Update the metadata
        if (state == PlaybackStateCompat.STATE_NONE) {
            mMediaStatusModifier?.clear()
        } else {
            videoItem.run {
                // The display subtitle joins subtitle and pureTitle with a space, for example "S1
                // E2" and "Pilot" give "S1 E2 Pilot".
                val metadata = MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        "$subtitle $pureTitle"
                    )
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationInMillis)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, posterUrl)
                    .build()
                mSession?.setMetadata(metadata)
                mSession?.setCaptioningEnabled(true)

                // Calls the two-argument form, so the interface's default speed is used.
                updatePlaybackState(state, position)
            }
        }
    }

    override fun updatePlaybackState(state: Int, position: Long, playbackSpeed: Float) {
        // State, position and speed are recorded together in one snapshot.
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(AVAILABLE_MEDIA_ACTIONS)
            .setState(state, position, playbackSpeed)
            .build()
        mSession?.setPlaybackState(playbackState)
    }

    /**
     * Each position becomes a millisecond offset from ZERO with its list index as id; breaks at 30
     * s and 120 s become ids "0" and "1" at 30000 and 120000 ms. The published list is replaced as
     * a whole.
     */
    override fun updateAdBreaks(adBreaks: List<TimePosition>) {
        val adBreakInfoList = ArrayList<AdBreakInfo>(adBreaks.size)
        for ((i, adBreak) in adBreaks.withIndex()) {
            val adBreakInfo = AdBreakInfo.Builder(
                TimePosition.timeBetween(
                    TimePosition.ZERO,
                    adBreak,
                    TimeUnit.MILLISECONDS
                )
            ).setId(i.toString())
                // Ad breaks are embedded in the content
                .setIsEmbedded(true).build()
            adBreakInfoList.add(adBreakInfo)
        }
        mMediaInfoModifier?.adBreaks = adBreakInfoList
        mMediaManger?.broadcastMediaStatus()
    }

    override fun updateAdPlaybackState(isAdPlaying: Boolean) {
        // Break id "0" matches the first break from updateAdBreaks; when no ad plays the status is
        // set to null.
        val breakStatus =
            if (isAdPlaying) AdBreakStatus.Builder().setBreakId("0").build() else null
        mMediaStatusModifier?.adBreakStatus = breakStatus
        mMediaStatusModifier?.setIsPlayingAd(isAdPlaying)
        mMediaManger?.broadcastMediaStatus()
    }

    override fun updateTracks(tracks: Map<Track.Type, List<Track>>) {
        // Stored first, so later selections act on the same Track objects that are published here.
        updatedTracksMap = tracks
        // Text tracks without a language are dropped and never published or activated.
        val textTracks = tracks[Track.Type.TEXT]
            ?.filter { track ->
                track.language != null
            }
            ?.map { track ->
                MediaTrack.Builder(
                    track.id.toLong() + 1, MediaTrack.TYPE_TEXT
                )
                    .setName(track.displayName)
                    .setLanguage(track.language)
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES).apply {

                        // The selected text track sets the Cast active-track state as it is built,
                        // using the same +1 id as its MediaTrack so the active id matches a
                        // published track; a track with id 0 is published and activated as 1.
                        if (track.isSelected) mMediaStatusModifier?.mediaTracksModifier?.setActiveTrackIds(longArrayOf(track.id.toLong() + 1L))
                        else if (tracks[Track.Type.TEXT]?.none { it.isSelected && it.language != null } == true)
                            // Runs once per unselected track, and only when no selected text track
                            // with a language exists in the map.
                            mMediaStatusModifier?.mediaTracksModifier?.clear()

                    }
                    .build()

            }?.toMutableList() ?: mutableListOf()
        // Audio tracks are not filtered by language and use the same id plus one scheme.
        val audioTracks = tracks[Track.Type.AUDIO]
            ?.map { track ->
                MediaTrack.Builder(track.id.toLong() + 1, MediaTrack.TYPE_AUDIO)
                    .setName(track.displayName)
                    .setLanguage(track.language)
                    .build()
            }
        // Merge the audio tracks into the text track list
        if (audioTracks != null) {
            // Audio tracks are appended after the text tracks, so one combined list is published.
            for (audioTrack in audioTracks) {
                textTracks.add(
                    audioTrack
                )
            }
        }
        // 4096L: edit tracks media command
        mMediaStatusModifier?.setMediaCommandSupported(
            4096L,
            true
        )
        // Replaces the published track list, then broadcasts it to senders.
        mMediaInfoModifier?.mediaTracks = textTracks
        mMediaManger?.broadcastMediaStatus()
    }


    /**
     * Inner so commands can reach updatedTracksMap through selectTrackByLanguage.
     */
    inner class MediaCommandProcessing : MediaCommandCallback() {

        override fun onSelectTracksByType(
            senderId: String?,
            type: Int,
            tracks: MutableList<MediaTrack>
        ): Task<Void> {
            // Only TYPE_TEXT leads to a selection; unknown, audio and video return at once, and
            // any other value is treated as AUDIO. Every path returns an already completed task
            // with a null result.
            val trackTypeToSelect = when (type) {
                MediaTrack.TYPE_UNKNOWN -> {
                    // Skip
                    return Tasks.forResult(null)
                }
                MediaTrack.TYPE_TEXT -> Track.Type.TEXT
                MediaTrack.TYPE_AUDIO -> {
                    // Skip
                    return Tasks.forResult(null)
                }
                MediaTrack.TYPE_VIDEO -> {
                    // Skip
                    return Tasks.forResult(null)
                }
                else -> Track.Type.AUDIO
            }
            // Only the first requested track's language is used; an empty list selects tracks
            // whose language is null.
            if (tracks.isNotEmpty()) {
                selectTrackByLanguage(tracks[0].language, trackTypeToSelect)
            } else {
                selectTrackByLanguage(null, trackTypeToSelect)
            }
            return Tasks.forResult(null)
        }

    }

    /**
     * Matching is plain equality, so null matches null, and every matching track is selected;
     * other tracks are not deselected here.
     */
    private fun selectTrackByLanguage(language: String?, type: Track.Type) {
        // Select the tracks of the given type matching the language.
        updatedTracksMap[type]?.filter { track ->
            language == track.language
        }?.forEach { track ->
            track.select()
        }
    }
}
