/*
 * Holds the track and thumb colors for the checked and unchecked toggle states, marked immutable
 * for Compose.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ToggleColorSpec(
    val checkedTrackColor: Color,
    val checkedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedThumbColor: Color
)
