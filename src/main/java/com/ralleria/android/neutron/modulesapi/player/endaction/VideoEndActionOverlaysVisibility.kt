package com.ralleria.android.neutron.modulesapi.player.endaction

/**
 * Follows the overlays that take over the player at the end of a video (such as the single
 * recommendation), which block the controls and keep the player open.
 */
interface VideoEndActionOverlaysVisibility {
    val areAllBlockingOverlaysInvisible: Boolean

    fun notifyRecommendationVisible(visible: Boolean)
}
