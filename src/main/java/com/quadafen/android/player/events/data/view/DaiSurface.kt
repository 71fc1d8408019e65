package com.quadafen.android.player.events.data.view

import android.view.ViewGroup

/**
 * The container the DAI ad SDK draws its ad UI in; null when the layout has none.
 */
data class DaiSurface(val container: ViewGroup?)
