package com.quadafen.playplex.tv.player.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of a player's on-screen controls. Its [VisibilityListener]s learn each change of
 * its visibility (View.VISIBLE, View.GONE...), so overlays can show and hide with the controls.
 */
open class CustomControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface VisibilityListener {
        fun onVisibilityChange(visibility: Int)
    }

    // Created on the first listener: setVisibility may run while the view is constructed.
    private var visibilityListeners: MutableList<VisibilityListener>? = null

    fun addVisibilityListener(listener: VisibilityListener) {
        (visibilityListeners ?: mutableListOf<VisibilityListener>().also { visibilityListeners = it }) += listener
    }

    override fun setVisibility(visibility: Int) {
        val changed = visibility != getVisibility()
        super.setVisibility(visibility)
        if (changed) visibilityListeners?.forEach { it.onVisibilityChange(visibility) }
    }
}
