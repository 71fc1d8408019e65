package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.ui.graphics.Color

/**
 * Data class defining the color specifications for [TextToggle].
 *
 * @property textColor The color of the toggle label text
 * @property focusedColor The color of the focus border indicator
 */
data class TextToggleColorSpec(
    val textColor: Color,
    val focusedColor: Color,
)
