package com.quadafen.android.player.api

import android.view.View
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimePosition

/**
 * The video player of a screen: loads content sessions, plays them on its view and tells its
 * delegates what happens.
 */
interface VMNVideoPlayer {
    /** The session loaded now, if any. */
    val playbackState: Optional<VMNContentSession>

    val currentContentItem: Optional<VMNContentItem>

    /** The ad break positions of the current content. */
    val adBreaksSignal: StickySignal<List<TimePosition>>

    val tracksController: TracksController

    /** The delegates called through the main thread wrappers. */
    val delegateHandler: DelegateHandler

    /** The playhead; setting it seeks. */
    var position: PlayheadPosition

    /** Whether the content plays as soon as it can; false pauses. */
    var playWhenReady: Boolean

    fun willPlayWhenReady(): Boolean = playWhenReady

    /** The one delegate called directly, on the player's own thread. */
    fun setVMNPlayerDelegate(delegate: VMNPlayerDelegate)

    fun loadSession(session: VMNContentSession)

    /** Loads the current session again, from its start when [fromStart] is set. */
    fun reloadSession(fromStart: Boolean)

    /** Unloads the current content. */
    fun clear()

    fun setView(view: Optional<View>)

    fun onBackground()

    fun onForeground(autoplay: Boolean = true)

    /** Ends the player for good. */
    fun close()
}
