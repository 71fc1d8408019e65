/*
 * Supplies the default gradient angles as one UiIntegerValues, built anew on each call.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.resources.generated

/**
 * Only the video overlay (270) and nav01 background (-90) differ from 0.
 */
fun getDefaultUiIntegerValues() = UiIntegerValues(
    imgOverlayVideoGradientAngle = 270,
    infoBgGradientAngle = 0,
    nav01BgGradientAngle = -90,
    interactive01GradientAngle = 0,
    interactive01HoverGradientAngle = 0,
    interactive02GradientAngle = 0,
    interactive02HoverGradientAngle = 0,
)
