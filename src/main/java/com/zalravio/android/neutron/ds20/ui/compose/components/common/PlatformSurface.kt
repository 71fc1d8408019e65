/*
 * Wraps the Material Surface overloads for clicking and toggling, both with a transparent
 * background. Some focus and press styling parameters are accepted but never used. The interaction
 * source goes straight to Surface, so a caller that passes its own can observe the same press and
 * focus interactions. The file-level opt-in covers the Surface overloads that Material marks
 * experimental.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// focusScale and focusedColor are not applied on this platform
@Composable
fun ClickablePlatformSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusScale: Float = 1f,
    focusedColor: Color = Color.Transparent,
    content: @Composable () -> Unit
) {
    // Shape and elevation keep Surface's defaults, so only the content draws anything visible.
    Surface(
        onClick = onClick,
        modifier = modifier,
        color = Color.Transparent,
        interactionSource = interactionSource,
        content = content
    )
}

// focusScale, focusedColor, pressedColor and shape are not applied on this platform
@Composable
fun ToggleablePlatformSurface(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusScale: Float = 1f,
    focusedColor: Color = Color.Transparent,
    pressedColor: Color = Color.Transparent,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit
) {
    // Checked state is owned by the caller: Surface reports the requested value through
    // onCheckedChange, and the toggle shows only once the caller passes the new checked. The shape
    // argument is ignored in favor of RectangleShape. When enabled is false, toggling is blocked.
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = RectangleShape,
        color = Color.Transparent,
        interactionSource = interactionSource,
        content = content
    )
}
