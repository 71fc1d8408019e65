package com.quadafen.android.player.events.handler

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * Turns the UVP player's events into the player's [Event]s about the content that is loaded
 * ([contentData]): loaded (start), played, paused, completed (end). A play or pause counts as the
 * user's when the last request came from the user. Events are kept for slow collectors up to a
 * buffer, then the oldest are dropped.
 */
class PlayerEventsHandler @Inject constructor() : EventHandlerInterface, UvpPlayerBinding {

    private val eventsFlow = MutableSharedFlow<Event<ContentData>>(extraBufferCapacity = 64)
    val events: Flow<Event<ContentData>> = eventsFlow

    /** The content the player has loaded; events before the first load carry no title. */
    var contentData: ContentData = Other(mgid = "")

    /** Who asked for the last play or pause. */
    internal var lastActionType: ActionType = ActionType.System

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        uvpPlayer.subscribeToEvents(this)
    }

    /** Sends an event that did not come from the UVP player (a fetched ad, a track pick). */
    internal fun emit(event: Event<ContentData>) {
        eventsFlow.tryEmit(event)
    }

    override fun onEvent(event: UVPEvent) {
        if (event.type != UVPEvent.TYPE_CONTENT) return
        val mapped: Event<ContentData> = when (event.subType) {
            UVPEvent.SUBTYPE_LOADED -> ContentEvent.Start(contentData)
            UVPEvent.SUBTYPE_PLAY -> ContentActionEvent.Play(contentData, lastActionType)
            UVPEvent.SUBTYPE_PAUSE -> ContentActionEvent.Pause(contentData, lastActionType)
            UVPEvent.SUBTYPE_COMPLETE -> ContentEvent.End(contentData)
            else -> return
        }
        eventsFlow.tryEmit(mapped)
    }
}
