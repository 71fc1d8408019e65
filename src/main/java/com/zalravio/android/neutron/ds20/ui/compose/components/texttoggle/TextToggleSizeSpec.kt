package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Data class defining the size specifications for [TextToggle].
 */
data class TextToggleSizeSpec(
    val textStyle: TextStyle,
    val focusScale: Float,
    val cornerSize: Dp,
)
