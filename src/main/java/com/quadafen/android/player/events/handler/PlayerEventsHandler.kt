package com.quadafen.android.player.events.handler

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.PlaybackPosition
import com.quadafen.android.player.events.data.event.SystemTimeStamp
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.TveProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * Turns the UVP player's events into the player's [Event]s about the content that is loaded
 * ([contentData]): loaded (start), played, paused, completed (end), its progress (ticks, with the
 * [sessionData]), and its ad breaks and their ads (a break before any content is a pre-roll). A
 * play or pause counts as the user's when the player says the user asked for it. Events are kept for slow collectors up to a
 * buffer, then the oldest are dropped.
 */
class PlayerEventsHandler @Inject constructor() : EventHandlerInterface, UvpPlayerBinding {

    private val eventsFlow = MutableSharedFlow<Event<ContentData>>(extraBufferCapacity = 64)
    val events: Flow<Event<ContentData>> = eventsFlow

    /** The content the player has loaded; events before the first load carry no title. */
    var contentData: ContentData = Other(mgid = "")

    /** Who watches the loaded content; no client, provider or pause ads until the screen sets one. */
    var sessionData = SessionData(ClientId(""), null, TveProvider(""), AuthRequired(false), null)

    private var uvpPlayer: UVPAPIWrapper? = null
    private var adPod: AdPodData? = null
    private var ad: AdData? = null

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        this.uvpPlayer = uvpPlayer
        uvpPlayer.subscribeToEvents(this)
    }

    /** Sends an event that did not come from the UVP player (a fetched ad, a track pick). */
    internal fun emit(event: Event<ContentData>) {
        eventsFlow.tryEmit(event)
    }

    override fun onEvent(event: UVPEvent) {
        val position = PlaybackPosition(event.playbackPosition?.totalPlaybackTime ?: 0L)
        val mapped: Event<ContentData> = when (event.type) {
            UVPEvent.TYPE_CONTENT -> when (event.subType) {
                UVPEvent.SUBTYPE_LOADED -> ContentEvent.Start(contentData)
                UVPEvent.SUBTYPE_PLAY -> ContentActionEvent.Play(contentData, event.actionType())
                UVPEvent.SUBTYPE_PAUSE -> ContentActionEvent.Pause(contentData, event.actionType())
                UVPEvent.SUBTYPE_COMPLETE -> ContentEvent.End(contentData)
                else -> return
            }
            UVPEvent.TYPE_PROGRESS -> when (event.subType) {
                UVPEvent.SUBTYPE_CONTENT_PROGRESS -> tick(position)
                UVPEvent.SUBTYPE_AD_PROGRESS -> AdEvent.Tick(contentData, ad ?: return, adPod ?: return, position, sessionData, null)
                else -> return
            }
            UVPEvent.TYPE_AD -> when (event.subType) {
                UVPEvent.SUBTYPE_AD_POD_START -> {
                    val pod = AdPodData(if (position.value == 0L) AdPodType.PREROLL else AdPodType.MIDROLL)
                    adPod = pod
                    AdPodEvent.Start(contentData, pod)
                }
                UVPEvent.SUBTYPE_AD_INSTANCE_START -> {
                    val started = uvpPlayer?.getCurrentAd()?.let { AdData(id = it.id, duration = it.duration) } ?: return
                    ad = started
                    AdEvent.Start(contentData, started, adPod ?: return, position, sessionData, null)
                }
                UVPEvent.SUBTYPE_AD_INSTANCE_END ->
                    AdEvent.End(contentData, ad ?: return, adPod ?: return, position, sessionData, null).also { ad = null }
                UVPEvent.SUBTYPE_AD_POD_END -> AdPodEvent.End(contentData, adPod ?: return).also { adPod = null }
                else -> return
            }
            else -> return
        }
        eventsFlow.tryEmit(mapped)
    }

    private fun UVPEvent.actionType(): ActionType = if (isUserInitiated) ActionType.User else ActionType.System

    /** The content's progress at [position], stamped with the time it was seen. */
    internal fun tick(position: PlaybackPosition): Event<ContentData> =
        ContentEvent.Tick(contentData, sessionData, position, SystemTimeStamp(System.currentTimeMillis()))
}
