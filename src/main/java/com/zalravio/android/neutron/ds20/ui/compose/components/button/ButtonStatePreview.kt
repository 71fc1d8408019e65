/*
 * Renders the button design-system component in every combination used for previews.
 * ButtonStatePreview and ButtonInteractivePreview both pass a lambda to PreviewContainer, which
 * calls it once per size and color style pair, arranged as one column per size style.
 * EveryStateButtons draws the default, pressed and disabled look for one pair through
 * StatelessPaladinButton. ButtonDifferentCasePreview instead varies text, icons and loading while
 * leaving the style parameters at their defaults.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.MultipleDeviceTypePreviews
import com.zalravio.android.neutron.ds20.ui.compose.components.util.deviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.ds20.ui.icons.R
import com.sybenia.shared.android.util.text.Text

/**
 * Each size and color pair yields three stacked buttons, so every column lists default, pressed
 * and disabled for each color style in turn.
 */
@MultipleDeviceTypePreviews
@Composable
fun ButtonStatePreview() {
    PaladinTheme {
        PreviewContainer { sizeStyle, colorStyle ->
            EveryStateButtons(sizeStyle, colorStyle)
        }
    }
}

@Composable
fun ButtonInteractivePreview() {
    // Renders one PaladinButton per pair with a Text.of label, whereas EveryStateButtons passes a
    // plain String to StatelessPaladinButton and sets pressed or enabled explicitly.
    PaladinTheme {
        PreviewContainer { sizeStyle, colorStyle ->
            PaladinButton(
                buttonSizeStyle = sizeStyle,
                buttonColorStyle = colorStyle,
                text = Text.of("Text"),
            )
        }
    }
}

@Composable
private fun PreviewContainer(
    content: @Composable (ButtonSizeStyle, ButtonColorStyle) -> Unit
) {
    // Size styles run left to right 40dp apart, and color styles run top to bottom 16dp apart
    // within each column; both callers invoke this inside PaladinTheme, where uiColors.uiBg is
    // read.
    Row(
        modifier = Modifier.background(uiColors.uiBg),
        horizontalArrangement = Arrangement.Absolute.spacedBy(40.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ButtonSizeStyle.values().forEach { sizeStyle ->
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With three color styles on TV, each column shows two entries, because the
                // SECONDARY pair is never passed to content.
                ButtonColorStyle.values().forEach { colorStyle ->
                    // The secondary color style is not shown on TV
                    val shouldSkip =
                        deviceType == DeviceType.TV && colorStyle == ButtonColorStyle.SECONDARY
                    if (!shouldSkip) {
                        content(sizeStyle, colorStyle)
                    }
                }
            }
        }
    }
}

@Composable
fun ButtonDifferentCasePreview() {
    val icon = painterResource(R.drawable.ic_play_fill_16dp)
    PaladinTheme {
        Column(
            modifier = Modifier.background(uiColors.uiBg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Absolute.spacedBy(5.dp)
        ) {
            // Text only
            PaladinButton(text = Text.of("Text"))
            PaladinButton(
                text = Text.of("Text"),
                leadingIcon = icon,
            )

            // Shows text between a leading and a trailing icon, the widest content case.
            PaladinButton(
                text = Text.of("Text"),
                trailingIcon = icon,
                leadingIcon = icon,
            )
            // Icon only
            PaladinButton(
                leadingIcon = icon,
            )

            PaladinButton(
                text = Text.of("Text"),
                trailingIcon = icon,
            )
            // Combines loading = true with text and a trailing icon, so the loading look can be
            // compared with the button just above it.
            PaladinButton(
                text = Text.of("Text"),
                loading = true,
                trailingIcon = icon,
            )
        }
    }
}

@Composable
private fun EveryStateButtons(sizeStyle: ButtonSizeStyle, colorStyle: ButtonColorStyle) {
    // One painter is shared by all three buttons, so they differ only in the pressed and enabled
    // arguments.
    val icon = painterResource(R.drawable.ic_play_fill_16dp)
    StatelessPaladinButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        text = "Text",
        leadingIcon = icon,
    )
    StatelessPaladinButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        text = "Text",
        leadingIcon = icon,
        pressed = true,
    )
    StatelessPaladinButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        text = "Text",
        leadingIcon = icon,
        enabled = false,
    )
}
