/*
 * Builds the button in three layers. Overloads resolve IText to a String. A stateful PaladinButton
 * owns the interaction source and turns pressed or focused into one highlight flag.
 * StatelessPaladinButton picks the colours for that state and lays out icons, text and spinner
 * from the specs. The icon button has the same split, with InteractiveIconButton over
 * StatelessPaladinIconButton. Specs come from ButtonSpecProvider and IconButtonSpecProvider, whose
 * blocks expose buttonSizeSpec, buttonColorSpec and iconButtonSizeSpec.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.IText
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiDimens

/**
 * The design system's button: [text] and/or icons on the fill of [buttonColorStyle]; pressed,
 * focused and disabled states come from the button itself.
 */
@Composable
fun PaladinButton(
    modifier: Modifier = Modifier,
    buttonSizeStyle: ButtonSizeStyle = ButtonSizeStyle.STD,
    buttonColorStyle: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    text: IText? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Maps the button-prefixed parameter names onto the String overload. A null text stays null,
    // which gives the icon-only padding.
    PaladinButton(
        modifier = modifier,
        sizeStyle = buttonSizeStyle,
        colorStyle = buttonColorStyle,
        text = text?.stringify(),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        loading = loading,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * The design system's button in a given size and colour style, with [text] resolved here.
 */
@Composable
fun PaladinButton(
    modifier: Modifier = Modifier,
    sizeStyle: ButtonSizeStyle,
    colorStyle: ButtonColorStyle,
    text: IText,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Calls the String overload without icons or loading, so there are no icons and the button is
    // not loading.
    PaladinButton(
        modifier = modifier,
        sizeStyle = sizeStyle,
        colorStyle = colorStyle,
        text = text.stringify(),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * The design system's button with its text already resolved.
 */
@Composable
fun PaladinButton(
    modifier: Modifier = Modifier,
    sizeStyle: ButtonSizeStyle = ButtonSizeStyle.STD,
    colorStyle: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    text: String?,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // One remembered source feeds both the press and the focus state, and it is handed to
    // clickable so those states are reported.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val focused by interactionSource.collectIsFocusedAsState()
    // The click is off while loading even when enabled is true, but the colours follow enabled
    // alone, so a loading button keeps its normal fill. Focus counts as pressed, so a focused
    // button shows the pressed colours; indication = null removes the ripple.
    StatelessPaladinButton(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled && !loading,
            role = Role.Button,
            onClick = onClick,
        ),
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        loading = loading,
        pressed = pressed || focused,
        enabled = enabled,
    )
}

/**
 * The button drawn in a given state, for previews and for callers that keep the state themselves.
 */
@Composable
fun StatelessPaladinButton(
    modifier: Modifier = Modifier,
    buttonSizeStyle: ButtonSizeStyle = ButtonSizeStyle.STD,
    buttonColorStyle: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    text: String? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    loading: Boolean = false,
    pressed: Boolean = false,
    enabled: Boolean = true,
) {
    // buttonSizeSpec and buttonColorSpec are read inside this block, where the provider supplies
    // them for the two styles.
    ButtonSpecProvider(colorStyle = buttonColorStyle, sizeStyle = buttonSizeStyle) {
        val size = buttonSizeSpec
        val colors = buttonColorSpec
        // Disabled is checked before pressed, so a disabled, focused button still gets
        // disabledBackground.
        val background = when {
            !enabled -> colors.disabledBackground
            pressed -> colors.pressedBackground
            else -> colors.background
        }
        // Uses the same order as the background, so the fill and the content colour always come
        // from the same state.
        val content = when {
            !enabled -> colors.disabledContent
            pressed -> colors.pressedContent
            else -> colors.content
        }
        // With no text, both sides get iconOnlyCircularPadding. With text, the end gets
        // textEndPadding + iconEndPadding even when there is no trailing icon. The height is
        // fixed, and the width wraps the content unless the modifier sets it.
        Row(
            modifier = modifier
                .height(size.height)
                .background(background, RoundedCornerShape(uiDimens.cornerRadius))
                .padding(
                    start = if (text == null) size.iconOnlyCircularPadding else size.textStartPadding,
                    end = if (text == null) size.iconOnlyCircularPadding else size.textEndPadding + size.iconEndPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(size.iconPadding, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Children are laid out as leading icon, text, trailing icon, then spinner, with
            // iconPadding gaps between them. The icons have no content description and take the
            // state's content tint.
            leadingIcon?.let { Icon(it, contentDescription = null, tint = content, modifier = Modifier.size(size.iconSize)) }
            text?.let { Text(text = it, color = content, style = size.textStyle, textAlign = TextAlign.Center, maxLines = 1) }
            trailingIcon?.let { Icon(it, contentDescription = null, tint = content, modifier = Modifier.size(size.iconSize)) }
            // The spinner is added after the text, not in its place, so loading widens the row by
            // iconSize plus one iconPadding gap.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size.iconSize),
                    color = content,
                    strokeWidth = size.progressIndicatorSize,
                )
            }
        }
    }
}

/**
 * An icon-only button drawn in a given state.
 */
@Composable
fun StatelessPaladinIconButton(
    modifier: Modifier = Modifier,
    style: IconButtonSizeStyle = IconButtonSizeStyle.STD,
    type: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    icon: Painter? = null,
    focused: Boolean = false,
    enabled: Boolean = true,
) {
    // The colour style is passed in as type, so the icon button uses the same colour specs as the
    // text button.
    IconButtonSpecProvider(colorStyle = type, sizeStyle = style) {
        val size = iconButtonSizeSpec
        val colors = buttonColorSpec
        // A square box with a corner radius of half its side gives a circle: a 48dp box gets a
        // 24dp radius.
        Box(
            modifier = modifier
                .size(size.size)
                .background(
                    when {
                        // Unlike the text button, only focus picks the highlight here. The icon is
                        // tinted content or disabledContent, never pressedContent.
                        !enabled -> colors.disabledBackground
                        focused -> colors.pressedBackground
                        else -> colors.background
                    },
                    RoundedCornerShape(size.size / 2),
                ),
            contentAlignment = Alignment.Center,
        ) {
            icon?.let {
                Icon(it, contentDescription = null, tint = if (enabled) colors.content else colors.disabledContent, modifier = Modifier.size(size.iconSize))
            }
        }
    }
}

/**
 * An icon-only button that keeps its focus state itself.
 */
@Composable
fun InteractiveIconButton(
    modifier: Modifier = Modifier,
    style: IconButtonSizeStyle = IconButtonSizeStyle.STD,
    type: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    icon: Painter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The same source goes to focusable and clickable, so focus reported by either reaches this
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // focusable stays on when enabled is false, so a disabled icon button can still take focus.
    // Its fill stays disabledBackground, because disabled is checked first.
    StatelessPaladinIconButton(
        modifier = modifier
            .focusable(interactionSource = interactionSource)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, role = Role.Button, onClick = onClick),
        style = style,
        type = type,
        icon = icon,
        focused = focused,
        enabled = enabled,
    )
}
