/*
 * Renders Compose previews of icon buttons across every size style and color style.
 * PreviewContainer lays out one column per size and one cell per color within it, skipping
 * SECONDARY on TV, and calls the supplied lambda with that size and color pair.
 * IconButtonInteractivePreview fills each cell with an InteractiveIconButton.
 * IconButtonStatePreview fills each cell with a row holding three stateless buttons: default,
 * focused and disabled.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.deviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.MultipleDeviceTypePreviews
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

// Default, focused and disabled variants of one icon button.
@Composable
private fun EveryStateButtons(
    it: IconButtonSizeStyle,
    buttonType: ButtonColorStyle,
) {
    // Passes neither focused nor enabled, so this button shows whatever defaults
    // StatelessPaladinIconButton declares.
    StatelessPaladinIconButton(
        style = it,
        type = buttonType,
    )
    StatelessPaladinIconButton(
        style = it,
        type = buttonType,
        focused = true,
    )
    StatelessPaladinIconButton(
        style = it,
        type = buttonType,
        enabled = false,
    )
}

@MultipleDeviceTypePreviews
@Composable
internal fun IconButtonInteractivePreview() {
    // The theme wraps the container, which reads uiColors for its background.
    PaladinTheme {
        PreviewContainer {
                size,
                type,
            ->
            InteractiveIconButton(
                style = size,
                type = type,
            )
        }
    }
}

@MultipleDeviceTypePreviews
@Composable
internal fun IconButtonStatePreview() {
    PaladinTheme {
        PreviewContainer {
                size,
                type,
            ->
            Row {
                // The Row places the three state variants side by side within one size and color
                // cell.
                EveryStateButtons(
                    it = size,
                    buttonType = type,
                )
            }
        }
    }
}

@Composable
private fun PreviewContainer(
    content: @Composable (
        IconButtonSizeStyle,
        ButtonColorStyle,
    ) -> Unit,
) {
    Row(
        modifier = Modifier.background(uiColors.uiBg),
        horizontalArrangement = Arrangement.Absolute.spacedBy(30.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Gives one column per size style, in enum declaration order, spaced 30dp apart, so three
        // sizes give three columns.
        IconButtonSizeStyle.values().forEach { size ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The label lets the TV check use return@colors to skip one color, like continue.
                // A plain return would leave PreviewContainer and drop all remaining cells.
                ButtonColorStyle.values().forEach colors@{ buttonColor ->
                    // Secondary buttons are not shown on TV.
                    if (deviceType == DeviceType.TV && (buttonColor == ButtonColorStyle.SECONDARY)) return@colors

                    // Each size and color pair that passes the TV check reaches content exactly
                    // once.
                    content(
                        size,
                        buttonColor,
                    )
                }
            }
        }
    }
}
