/*
 * Declares how the track-selection screen is inflated into a View from two view stubs.
 */
package com.quadafen.android.player.tracks

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

interface InflateTrackSelectionScreen {
    /**
     * scopeOwner must be a Context, a ViewModelStoreOwner and a LifecycleOwner at once.
     */
    operator fun <T> invoke(
        subtitleViewStub: ViewStub,
        closedCaptionButtonViewStub: ViewStub,
        player: Player,
        scopeOwner: T
    ): View where T : Context, T : ViewModelStoreOwner, T : LifecycleOwner
}
