package com.sybenia.android.neutron.player.commons.ui.adapters

import android.view.View

/**
 * While [shrunk] is true, the player shrinks into the box that the edge ratios of the display
 * ([displayHeightPx] by [displayWidthPx]) mark: from [startEdgeRatio] to [endEdgeRatio] of its width,
 * ending at [bottomEdgeRatio] of its height; otherwise it fills the screen again. Both ways
 * animate over [durationMs].
 */
fun View._pictureInPicture(
    shrunk: Boolean?,
    displayHeightPx: Int,
    displayWidthPx: Int,
    startEdgeRatio: Float,
    endEdgeRatio: Float,
    bottomEdgeRatio: Float,
    durationMs: Long
) {
    pivotX = 0f
    pivotY = 0f
    val scale = if (shrunk == true) endEdgeRatio - startEdgeRatio else 1f
    animate()
        .scaleX(scale)
        .scaleY(scale)
        .translationX(if (shrunk == true) startEdgeRatio * displayWidthPx else 0f)
        .translationY(if (shrunk == true) bottomEdgeRatio * displayHeightPx - scale * displayHeightPx else 0f)
        .setDuration(durationMs)
        .start()
}

/**
 * The phone's form: as above, and the player's content description names its state, [shrunkValue]
 * while shrunk, [fullScreenValue] while it fills the screen.
 */
fun View._pictureInPicture(
    shrunk: Boolean?,
    displayHeightPx: Int,
    displayWidthPx: Int,
    startEdgeRatio: Float,
    endEdgeRatio: Float,
    bottomEdgeRatio: Float,
    durationMs: Long,
    shrunkValue: String?,
    fullScreenValue: String?
) {
    _pictureInPicture(shrunk, displayHeightPx, displayWidthPx, startEdgeRatio, endEdgeRatio, bottomEdgeRatio, durationMs)
    contentDescription = if (shrunk == true) shrunkValue else fullScreenValue
}
