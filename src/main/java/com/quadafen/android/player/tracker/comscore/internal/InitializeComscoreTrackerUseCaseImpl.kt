package com.quadafen.android.player.tracker.comscore.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject

class InitializeComscoreTrackerUseCaseImpl @Inject constructor(private val tracker: Tracker) : InitializeComscoreTrackerUseCase {

    override fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner {
        ViewModelProvider(scopeOwner)[ComscoreTrackerViewModel::class.java].start(player, tracker)
    }
}

/**
 * Counts each content that starts playing as one Comscore view, for as long as the screen's view
 * models live; a second start while it runs is ignored.
 */
class ComscoreTrackerViewModel : ViewModel() {

    private var job: Job? = null

    internal fun start(player: Player, tracker: Tracker) {
        if (job != null) return
        job = viewModelScope.launch {
            player.events.asUnsafeFlow().filterIsInstance<ContentEvent.Start<*>>().collect {
                tracker.report(PlayerComscoreReport())
            }
        }
    }
}
