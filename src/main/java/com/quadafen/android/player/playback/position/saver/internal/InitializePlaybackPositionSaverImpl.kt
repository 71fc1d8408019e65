/*
 * invoke fetches the screen's PlaybackPositionSaverViewModel, which collects the player's content
 * events. It hands the view model a suspend callback that maps each event through toSession and
 * awaits the writer's save. toSession drops content kinds missing from the config. It builds the
 * SessionModel and takes series and duration from the player's current video item only when that
 * item's mgid matches the event's content.
 */
package com.quadafen.android.player.playback.position.saver.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig
import com.quadafen.android.player.playback.position.saver.config.SessionSupportingType
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Saves the playhead of each tick of the content (and the content's end, as watched) to the
 * viewing sessions, for the kinds of content the config names; the player screen then resumes the
 * video there. The session belongs to the series of the queue's current video.
 */
class InitializePlaybackPositionSaverImpl @Inject constructor(
    private val config: PlayerPlaybackPositionSaverConfig,
    private val playerContent: PlayerContent,
    private val sessionWriter: VideoSessionRepositoryWriter
) : InitializePlaybackPositionSaver {

    override fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner {
        // ViewModelProvider returns the same view model for the same owner, so repeated invoke
        // calls reuse one collector. Each save is awaited inside the collection, so writes happen
        // one at a time in event order.
        ViewModelProvider(scopeOwner)[PlaybackPositionSaverViewModel::class.java].start(player) { event ->
            toSession(event)?.let { sessionWriter.save(it).await() }
        }
    }

    internal fun toSession(event: ContentEvent<ContentData>): SessionModel? {
        val content = event.contentData
        // A kind missing from the config returns null and nothing is saved. For example, a Movie
        // event is dropped when the list holds only Clip and Episode.
        if (content.supportingType() !in config.sessionSupportingTypes) return null
        // The queue's item counts only when its mgid equals the event's content mgid. Otherwise
        // seriesId falls back through orEmpty and duration to 0L.
        val videoItem = playerContent.currentVideoItem?.takeIf { it.mgid == content.mgid }
        // Every content that is not an Episode, Movie and Other included, is stored as
        // SessionType.CLIP.
        val session = SessionModel(
            seriesId = videoItem?.seriesMgid.orEmpty(),
            itemId = content.mgid,
            type = if (content is Episode) SessionType.EPISODE else SessionType.CLIP,
            duration = videoItem?.durationInMillis ?: 0L
        )
        // Tick copies the playhead and timestamp the event carries. End sets the playhead to the
        // session's duration and marks it watched, so with no matching item both are 0. Start
        // saves nothing.
        return when (event) {
            is ContentEvent.Tick -> session.copy(
                playheadPosition = event.playbackPosition.value,
                date = event.systemTimeStamp.value
            )
            is ContentEvent.End -> session.copy(playheadPosition = session.duration, isWatched = true, date = System.currentTimeMillis())
            is ContentEvent.Start -> null
        }
    }

    /**
     * Maps the content's class to its config kind. Any class other than Clip, Episode or Movie
     * counts as Other.
     */
    private fun ContentData.supportingType(): SessionSupportingType = when (this) {
        is Clip -> SessionSupportingType.Clip
        is Episode -> SessionSupportingType.Episode
        is Movie -> SessionSupportingType.Movie
        else -> SessionSupportingType.Other
    }
}
