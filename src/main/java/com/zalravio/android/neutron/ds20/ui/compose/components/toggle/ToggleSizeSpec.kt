/*
 * Immutable set of toggle dimensions in Dp, plus a scale factor, shared through composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.ui.unit.Dp

data class ToggleSizeSpec(
    val thumbSize: Dp,
    val trackWidthSize: Dp,
    val trackHeightSize: Dp,
    val toggleHeightSize: Dp,
    val toggleWidthSize: Dp,
    val scale: Float,
)
