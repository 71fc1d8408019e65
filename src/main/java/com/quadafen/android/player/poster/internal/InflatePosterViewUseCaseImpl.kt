package com.quadafen.android.player.poster.internal

import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.poster.InflatePosterViewUseCase
import com.quadafen.android.player.poster.impl.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Inflates the poster into [ViewStub] and hides it at the player's first event (content or ad
 * started, or ticking): from then on the player draws its own picture. No stub, no poster.
 */
class InflatePosterViewUseCaseImpl @Inject constructor() : InflatePosterViewUseCase {

    override fun <T> invoke(viewStub: ViewStub?, player: Player, scopeOwner: T) where T : ViewModelStoreOwner, T : LifecycleOwner {
        viewStub ?: return
        viewStub.layoutResource = R.layout.video_poster
        val poster = viewStub.inflate()
        scopeOwner.lifecycleScope.launch {
            player.events.asUnsafeFlow().first()
            poster.isVisible = false
        }
    }
}
