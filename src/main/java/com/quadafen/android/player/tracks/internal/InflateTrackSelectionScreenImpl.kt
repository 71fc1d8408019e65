/*
 * Turns the player's event stream into the caption button's visibility. Both stubs get their
 * layouts and are inflated, then a coroutine in the owner's lifecycle scope writes each emitted
 * boolean to the button.
 */
package com.quadafen.android.player.tracks.internal

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.android.player.tracks.implementation.R
import com.quadafen.android.player.tracks.util.allowedVisibilityFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Inflates the subtitles' view and the closed caption button from their stubs. The button shows
 * while the content plays and hides during ads, as long as [scopeOwner] is started.
 */
class InflateTrackSelectionScreenImpl @Inject constructor() : InflateTrackSelectionScreen {

    override fun <T> invoke(
        subtitleViewStub: ViewStub,
        closedCaptionButtonViewStub: ViewStub,
        player: Player,
        scopeOwner: T
    ): View where T : Context, T : ViewModelStoreOwner, T : LifecycleOwner {
        // The layout has to be set before inflate is called. A stub inflates only once, so a
        // second call with the same stubs throws IllegalStateException.
        subtitleViewStub.layoutResource = R.layout.subtitle_layout
        subtitleViewStub.inflate()
        closedCaptionButtonViewStub.layoutResource = R.layout.track_caption_button
        val closedCaptionButton = closedCaptionButtonViewStub.inflate()
        // The launch is cancelled when the owner is destroyed. repeatOnLifecycle cancels
        // collection on each stop and reruns the block, with a new flow, on each start, so a
        // stopped screen keeps the button's last visibility.
        scopeOwner.lifecycleScope.launch {
            scopeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                player.events.asUnsafeFlow().allowedVisibilityFlow().collect { closedCaptionButton.isVisible = it }
            }
        }
        return closedCaptionButton
    }
}
