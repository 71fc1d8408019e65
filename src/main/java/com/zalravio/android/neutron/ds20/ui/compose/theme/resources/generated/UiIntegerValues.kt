package com.zalravio.android.neutron.ds20.ui.compose.theme.resources.generated

/**
 * The standard gradient angle of the app.
 */
data class UiIntegerValues (
    val imgOverlayVideoGradientAngle: Int,
    val infoBgGradientAngle: Int,
    val nav01BgGradientAngle: Int,
    val interactive01GradientAngle: Int,
    val interactive01HoverGradientAngle: Int,
    val interactive02GradientAngle: Int,
    val interactive02HoverGradientAngle: Int,
)
