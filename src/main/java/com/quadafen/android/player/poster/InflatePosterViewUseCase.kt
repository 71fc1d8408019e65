package com.quadafen.android.player.poster

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

/**
 * Inflates the poster shown over the player while [player] has no picture yet.
 */
interface InflatePosterViewUseCase {
    operator fun <T> invoke(viewStub: ViewStub?, player: Player, scopeOwner: T) where T : ViewModelStoreOwner, T : LifecycleOwner
}
