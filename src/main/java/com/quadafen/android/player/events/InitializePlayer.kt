package com.quadafen.android.player.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface

/**
 * Makes the player of a screen on its surfaces; the player lives as long as [scopeOwner]'s
 * view models.
 */
interface InitializePlayer {
    operator fun <T> invoke(
        scopeOwner: T,
        playerSurface: PlayerSurface,
        daiOverlayViews: DaiOverlayViews,
        daiSurface: DaiSurface
    ): Player where T : ViewModelStoreOwner, T : LifecycleOwner
}
