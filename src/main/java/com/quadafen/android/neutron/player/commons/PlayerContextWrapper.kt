package com.quadafen.android.neutron.player.commons

import android.content.Context
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The player context of a player screen: it builds the screen's player and the content sessions
 * it plays, and closes the player with the screen.
 */
@ActivityRetainedScoped
class PlayerContextWrapper @Inject constructor(
    @ApplicationContext private val context: Context
) : MediaControlsPluginProvider {

    private var player: VMNVideoPlayer? = null

    /**
     * The screen's player: everyone asking gets the same one, until [close] ends it; the next
     * request then builds a new one.
     */
    fun buildNewPlayer(): VMNVideoPlayer = player ?: UvpVideoPlayer(context).also { player = it }

    /**
     * A session playing [videoItem] from [playheadPosition] ms; [appName] names the app to the
     * player's reports.
     */
    fun buildSession(videoItem: VideoItem, appName: String, playheadPosition: Long): VMNContentSession =
        VMNContentSession(
            VMNVideoItem(MGID(videoItem.mgid), videoItem.videoServiceUrl),
            videoItem.authRequired,
            PlayheadPosition.absolutePosition(playheadPosition, TimeUnit.MILLISECONDS)
        )

    fun close() {
        player?.close()
        player = null
    }
}
