/*
 * Builds the toggle color spec during composition from the current uiColors. Both tracks are
 * transparent. The thumb takes the interactive object color when checked and the disabled object
 * color otherwise.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun createToggleColorSpec(): ToggleColorSpec {
    return ToggleColorSpec(
        checkedTrackColor = Color.Transparent,
        checkedThumbColor = uiColors.interactive01Obj,
        uncheckedTrackColor = Color.Transparent,
        uncheckedThumbColor = uiColors.interactiveObjDisabled
    )
}
