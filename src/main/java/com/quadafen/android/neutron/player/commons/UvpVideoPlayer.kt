/*
 * Adapts the UVP player to the VMNVideoPlayer interface. Commands such as seek, play or pause,
 * load and clear go to the bound UVPAPIWrapper, and UVP events arriving in onEvent become
 * VMNPlayerDelegate callbacks. The methods share the bound wrapper, the loaded session, one direct
 * delegate and the last known playhead in milliseconds. A session can be loaded before any wrapper
 * exists: playResources returns early until both are present, and bind or setView starts playback
 * later. Each callback goes first to the direct delegate, then to every delegate in
 * delegateHandler.
 */
package com.quadafen.android.neutron.player.commons

import android.content.Context
import android.view.View
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.api.DelegateHandler
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.TracksController
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.events.handler.UvpPlayerBinding
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * The [VMNVideoPlayer] over the screen's UVP player: its commands go to that player and its UVP
 * events reach the delegates as player callbacks. The UVP player is the one the screen made
 * ([bind]); a screen that made none gets one on the view it sets.
 */
internal class UvpVideoPlayer(private val context: Context) : VMNVideoPlayer, UvpPlayerBinding, EventHandlerInterface {

    /**
     * Null until bind or setView supplies a wrapper, and again after close; every command to the
     * UVP player is skipped while it is null.
     */
    private var uvpPlayer: UVPAPIWrapper? = null
    private var session: VMNContentSession? = null
    private var directDelegate: VMNPlayerDelegate? = null
    /**
     * Last known playhead in milliseconds, set by seeks, loadSession, reloadSession and the
     * playback position of UVP events; the position getter wraps it as an absolute position.
     */
    private var positionMs = 0L

    override val adBreaksSignal = StickySignal<List<TimePosition>>()
    override val tracksController = TracksController()
    override val delegateHandler = DelegateHandler()

    override val playbackState: Optional<VMNContentSession>
        get() = Optional.ofNullable(session)

    override val currentContentItem: Optional<VMNContentItem>
        get() = Optional.ofNullable(session?.let { VMNContentItem(it.contentMgid) })

    override var position: PlayheadPosition
        get() = PlayheadPosition.absolutePosition(positionMs, TimeUnit.MILLISECONDS)
        set(value) {
            // Captured before positionMs changes so that willSeek gets the old playhead as the
            // interval's start, e.g. a seek from 10 000 ms to 60 000 ms reports the interval 10
            // 000 to 60 000.
            val from = position
            positionMs = value.getPosition(TimeUnit.MILLISECONDS)
            // willSeek is dispatched before the UVP player seeks, and only while a session is
            // loaded.
            data()?.let { data -> dispatch { it.willSeek(data, PlayheadInterval(from, value)) } }
            uvpPlayer?.seekTo(positionMs)
        }

    override var playWhenReady = false
        set(value) {
            field = value
            // Forwarded only when a wrapper is bound; otherwise the stored value is applied later
            // by playResources.
            uvpPlayer?.run { if (value) play() else pause() }
        }

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        // Unsubscribes from any previously bound wrapper first, so its events stop reaching this
        // player.
        this.uvpPlayer?.unSubscribeFromEvents(this)
        this.uvpPlayer = uvpPlayer.also { it.subscribeToEvents(this) }
        // A session loaded before any wrapper existed starts here.
        if (session != null) playResources()
    }

    override fun setVMNPlayerDelegate(delegate: VMNPlayerDelegate) {
        directDelegate = delegate
    }

    override fun loadSession(session: VMNContentSession) {
        this.session = session
        // Resumes from the session's own position; a position of 0 plays from the start with no
        // seek.
        positionMs = session.position.getPosition(TimeUnit.MILLISECONDS)
        playResources()
    }

    override fun reloadSession(fromStart: Boolean) {
        if (fromStart) positionMs = 0L
        playResources()
    }

    override fun clear() {
        // Dispatched before session is cleared, because data() returns null once session is null.
        data()?.let { data -> dispatch { it.didUnloadContentItem(data, position) } }
        session = null
        uvpPlayer?.clearResourcesFromPlaylist()
    }

    override fun setView(view: Optional<View>) {
        val surface = view.orNull() ?: return
        if (uvpPlayer == null) {
            // A wrapper is made only when none is bound, so a view set after bind is ignored, as
            // is an empty Optional.
            bind(UVPAPIWrapper().apply { setVideoSurface(surface) })
            if (session != null) playResources()
        }
    }

    override fun onBackground() {
        uvpPlayer?.setBackground(true)
    }

    override fun onForeground(autoplay: Boolean) {
        // Autoplay resumes playback only when playWhenReady is also set.
        uvpPlayer?.setBackground(false, autoplay && playWhenReady)
    }

    override fun close() {
        // Unsubscribes before destroying, so this player stops receiving the wrapper's events;
        // afterwards it holds neither a wrapper nor a session.
        uvpPlayer?.run {
            unSubscribeFromEvents(this@UvpVideoPlayer)
            destroy()
        }
        uvpPlayer = null
        session = null
    }

    override fun onEvent(event: UVPEvent) {
        // Events that arrive while no session is loaded are dropped, since every callback needs
        // its data.
        val data = data() ?: return
        // The playhead is refreshed from the event before it is read, so each callback carries the
        // event's own position.
        event.playbackPosition?.let { positionMs = it.totalPlaybackTime }
        val position = position
        when (event.type) {
            UVPEvent.TYPE_CONTENT -> when (event.subType) {
                // A loaded content item is reported as loaded and then as started, in that order.
                UVPEvent.SUBTYPE_LOADED -> dispatch { it.didLoadContentItem(data, position); it.didStartContentItem(data) }
                UVPEvent.SUBTYPE_PLAY -> dispatch { it.didPlay(data, position) }
                UVPEvent.SUBTYPE_PAUSE -> dispatch { it.didStop(data, position) }
                UVPEvent.SUBTYPE_SEEK -> dispatch { it.didSeek(data, PlayheadInterval(position, position)) }
                UVPEvent.SUBTYPE_COMPLETE -> dispatch { it.didEndContentItem(data, true) }
            }
            UVPEvent.TYPE_AD -> when (event.subType) {
                // Ad pods are reported with an empty ad list, at the current playhead.
                UVPEvent.SUBTYPE_AD_POD_START -> dispatch { it.willBeginAds(); it.didBeginAds(data, AdPod(position, emptyList())) }
                UVPEvent.SUBTYPE_AD_POD_END -> dispatch { it.didEndAds(data, AdPod(position, emptyList()), false); it.willReturnToContent() }
            }
            UVPEvent.TYPE_PROGRESS -> if (event.subType == UVPEvent.SUBTYPE_CONTENT_PROGRESS) {
                dispatch { it.didProgress(data, PlayheadInterval(position, position), false) }
            }
        }
    }

    /** Loads the session into the UVP player, as a stream with ads, and plays it if asked to. */
    private fun playResources() {
        val uvp = uvpPlayer ?: return
        val session = session ?: return
        uvp.clearResourcesFromPlaylist()
        // Replaces whatever the playlist held with a single DAI resource for this session.
        uvp.addResourcesToPlaylist(DAIResourceConfiguration(context, session.contentMgid.hashCode()))
        uvp.playResources()
        // Seeks only after playback starts, so a resumed session picks up at positionMs.
        if (positionMs > 0) uvp.seekTo(positionMs)
        // Holds the content paused when playWhenReady is false.
        if (!playWhenReady) uvp.pause(false)
    }

    private fun data(): PreparedContentItem.Data? =
        session?.let { PreparedContentItem.Data(PreparedContentItem(it), VMNContentItem(it.contentMgid)) }

    /**
     * The direct delegate is called before the registered ones.
     */
    private fun dispatch(callback: (VMNPlayerDelegate) -> Unit) {
        directDelegate?.let(callback)
        delegateHandler.dispatch(callback)
    }
}
