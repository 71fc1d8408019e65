/*
 * Handles a closed player container by returning an OK result with playback data to the caller,
 * bringing the launcher task forward, and then navigating back; every other state is ignored.
 */
package com.ralleria.playplex.tv.player.internal

import android.app.Activity
import android.content.Intent
import com.quadafen.android.player.events.coroutine.PlayerContainerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerDestroyStateCollector(private val activity: TvPlayerActivity) :
    FlowCollector<PlayerContainerState> {
    override suspend fun emit(playerState: PlayerContainerState) {
        if (playerState is PlayerContainerState.Closed) {
            val intent = Intent()
            activity.applyVideoPlaybackResult(intent)

            activity.setResult(Activity.RESULT_OK, intent)
            activity.moveLauncherTaskToFront()

            // When the parent-intent controller reports that it handled back, the activity's own
            // back dispatcher is skipped.
            if (activity.parentIntentNavigationController.onBackPressed(activity)) {
                return
            }
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
