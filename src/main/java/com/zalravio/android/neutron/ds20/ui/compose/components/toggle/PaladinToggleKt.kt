/*
 * Renders a Material 3 Switch restyled by the toggle specs. ToggleSpecProvider wraps the body so
 * that toggleSizeSpec and toggleColorSpec resolve to the values it provides. The checked state
 * picks the pill-shaped background brush drawn behind the switch. The color spec sets the switch's
 * own track, border and thumb colors.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview

@Composable
fun PaladinToggle(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    ToggleSpecProvider {
        // Both branches must be a Brush for this background overload, so the disabled color is
        // converted with toBrush.
        val toggleBackground = if (checked) {
            uiColors.interactive01
        } else {
            uiColors.interactiveDisabled.toBrush()
        }

        // The background is placed before scale, so it fills the full size unscaled while only the
        // switch is scaled. A corner radius equal to the height rounds the ends fully. The
        // unchecked border reuses the unchecked track color, so no separate outline shows. The
        // empty thumbContent is still non-null.
        Switch(
            modifier = modifier
                .height(toggleSizeSpec.toggleHeightSize)
                .width(toggleSizeSpec.toggleWidthSize)
                .background(toggleBackground, shape = RoundedCornerShape(toggleSizeSpec.toggleHeightSize))
                .scale(toggleSizeSpec.scale),
            checked = checked,
            onCheckedChange = onCheckedChange,
            thumbContent = {},
            colors = SwitchDefaults.colors(
                checkedTrackColor = toggleColorSpec.checkedTrackColor,
                checkedThumbColor = toggleColorSpec.checkedThumbColor,
                uncheckedTrackColor = toggleColorSpec.uncheckedTrackColor,
                uncheckedBorderColor = toggleColorSpec.uncheckedTrackColor,
                uncheckedThumbColor = toggleColorSpec.uncheckedThumbColor
            )
        )
    }
}

/**
 * Preview that delegates to the shared TogglePreview.
 */
@DevicePreview
@Composable
private fun PaladinTogglePreview() {
    TogglePreview()
}
