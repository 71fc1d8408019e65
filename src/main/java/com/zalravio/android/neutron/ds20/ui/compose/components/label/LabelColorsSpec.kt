/*
 * Pairs the background brush and text color used to paint a label.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class LabelColorsSpec(val backgroundColor: Brush, val textColor: Color)
