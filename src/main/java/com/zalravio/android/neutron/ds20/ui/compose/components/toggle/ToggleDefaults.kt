/*
 * Holds the toggle's default size spec: a 16 dp thumb in a 36 by 20 dp track at scale 1, leaving
 * (20 − 16) / 2 = 2 dp above and below the thumb. It also holds the default colours, with a
 * transparent track in both states and a white thumb when checked, plus a preview of both states.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

internal val LocalToggleSizeSpecDefault = ToggleSizeSpec(
    thumbSize = 16.dp,
    trackWidthSize = 36.dp,
    trackHeightSize = 20.dp,
    toggleHeightSize = 20.dp,
    toggleWidthSize = 36.dp,
    scale = 1f,
)

internal val LocalToggleColorSpecDefault = ToggleColorSpec(
    checkedTrackColor = Color.Transparent,
    checkedThumbColor = Color.White,
    uncheckedTrackColor = Color.Transparent,
    uncheckedThumbColor = Color(0xFF8D8D90),
)

/** The toggle unchecked and checked. */
@Composable
internal fun TogglePreview() {
    PaladinTheme {
        Column {
            PaladinToggle(checked = false)
            PaladinToggle(checked = true)
        }
    }
}
