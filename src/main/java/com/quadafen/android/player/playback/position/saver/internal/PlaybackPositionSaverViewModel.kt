package com.quadafen.android.player.playback.position.saver.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ContentEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the saving going for as long as the screen's view models live (a configuration change
 * does not restart it); a second start while it runs is ignored.
 */
class PlaybackPositionSaverViewModel @Inject constructor() : ViewModel() {

    private var job: Job? = null

    internal fun start(player: Player, save: suspend (ContentEvent<ContentData>) -> Unit) {
        if (job != null) return
        job = viewModelScope.launch {
            player.events.asUnsafeFlow().filterIsInstance<ContentEvent<ContentData>>().collect { save(it) }
        }
    }
}
