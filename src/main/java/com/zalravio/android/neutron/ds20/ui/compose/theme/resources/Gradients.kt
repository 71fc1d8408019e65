package com.zalravio.android.neutron.ds20.ui.compose.theme.resources

import androidx.compose.ui.graphics.Brush
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.linearGradientWithAngle

/** The primary interactive fill: its two stops, left to right. */
val UiColorValues.interactive01: Brush
    get() = Brush.linearGradientWithAngle(listOf(interactive01Start, interactive01End), 0)

/** The information fill: its two stops, left to right. */
val UiColorValues.infoBg: Brush
    get() = Brush.linearGradientWithAngle(listOf(infoBgStart, infoBgEnd), 0)
