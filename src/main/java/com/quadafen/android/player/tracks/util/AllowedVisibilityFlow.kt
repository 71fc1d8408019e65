package com.quadafen.android.player.tracks.util

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

// Emits true for content events and false for ad or ad pod events; other events are skipped.
internal fun Flow<Event<ContentData>>.allowedVisibilityFlow(): Flow<Boolean> {
    // transform rather than map, so events of any other type emit nothing instead of a value.
    return transform { event ->
        when (event) {
            is ContentEvent,
            is AdPodEvent,
            is AdEvent -> {
                // Ad and ad pod events map to false; every content event maps to true.
                emit(!(event is AdPodEvent || event is AdEvent))
            }
            else -> Unit
        }
    }
}
