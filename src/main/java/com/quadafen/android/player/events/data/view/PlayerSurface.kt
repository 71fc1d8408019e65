package com.quadafen.android.player.events.data.view

import android.view.View

/**
 * The view the player draws the content on.
 */
data class PlayerSurface(val view: View)
