/*
 * Defines the size and colour options of buttons and maps each option to concrete dimensions and
 * brushes. The toSpec functions read theme colours, so they must be called from a composable. The
 * three internal default specs are fixed literals that do not follow the theme.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

/** A button's size: standard or small. */
enum class ButtonSizeStyle { STD, SM }

/** A button's colours: the main action, a second one, a quiet one. */
enum class ButtonColorStyle { PRIMARY, SECONDARY, TERTIARY }

/** An icon-only button's size. */
enum class IconButtonSizeStyle { STD, SM }

/** The sizes a button is drawn with (see [ButtonSizeStyle.toSpec]). */
data class ButtonSizeSpec(
    val textStyle: TextStyle,
    val height: Dp,
    val textStartPadding: Dp,
    val textEndPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
    val iconStartPadding: Dp,
    val iconEndPadding: Dp,
    val iconOnlyCircularPadding: Dp,
    val progressIndicatorSize: Dp,
)

/** The sizes of an icon-only button. */
data class IconButtonSizeSpec(val size: Dp, val iconSize: Dp)

/** The colours of a button in each of its states. */
data class ButtonColorSpec(
    val background: Brush,
    val content: Color,
    val pressedBackground: Brush,
    val pressedContent: Color,
    val disabledBackground: Brush,
    val disabledContent: Color,
)

/**
 * StatelessPaladinButton pads a text button by textStartPadding at the start and by textEndPadding
 * + iconEndPadding at the end. With these values that is 24dp and 8 + 8 = 16dp.
 * progressIndicatorSize is used as the spinner's stroke width, not its diameter.
 */
internal val buttonSizeSpecDefault = ButtonSizeSpec(
    textStyle = heading.micro.inline,
    height = 48.dp,
    textStartPadding = 24.dp,
    textEndPadding = 8.dp,
    iconSize = 24.dp,
    iconPadding = 4.dp,
    iconStartPadding = 0.dp,
    iconEndPadding = 8.dp,
    iconOnlyCircularPadding = 16.dp,
    progressIndicatorSize = 2.dp,
)

/**
 * Holds the same numbers as IconButtonSizeStyle.STD in toSpec below. The two are separate, so
 * changing one does not change the other.
 */
internal val iconButtonSizeSpecDefault = IconButtonSizeSpec(size = 48.dp, iconSize = 24.dp)

/**
 * Fixed ARGB colours with full alpha, the 0xFF high byte. Unlike ButtonColorStyle.toSpec, they
 * ignore the theme.
 */
internal val buttonColorSpecDefault = ButtonColorSpec(
    background = Color(0xFF046DFF).toBrush(),
    content = Color.White,
    pressedBackground = Color(0xFF02439C).toBrush(),
    pressedContent = Color.White,
    disabledBackground = Color(0xFF515155).toBrush(),
    disabledContent = Color(0xFF8D8D90),
)

@Composable
fun IconButtonSizeStyle.toSpec(): IconButtonSizeSpec =
    when (this) {
        /**
         * StatelessPaladinIconButton rounds the corners by size / 2, so both sizes stay circles:
         * 48dp gives a 24dp radius, 32dp gives 16dp.
         */
        IconButtonSizeStyle.STD -> IconButtonSizeSpec(size = 48.dp, iconSize = 24.dp)
        /**
         * Both SM numbers are two thirds of STD: 48 to 32, and 24 to 16.
         */
        IconButtonSizeStyle.SM -> IconButtonSizeSpec(size = 32.dp, iconSize = 16.dp)
    }

/**
 * Every style shares the same disabled pair, so a disabled button looks the same whatever its
 * colour style.
 */
@Composable
fun ButtonColorStyle.toSpec(): ButtonColorSpec =
    when (this) {
        // The idle fill comes from uiColors.interactive01, which is already a Brush. The pressed
        // fill is a left-to-right gradient of the two hover colours.
        ButtonColorStyle.PRIMARY -> ButtonColorSpec(
            background = uiColors.interactive01,
            content = uiColors.interactive01Obj,
            pressedBackground = listOf(uiColors.interactive01HoverStart, uiColors.interactive01HoverEnd).let { androidx.compose.ui.graphics.Brush.horizontalGradient(it) },
            pressedContent = uiColors.interactive01HoverObj,
            disabledBackground = uiColors.interactiveDisabled.toBrush(),
            disabledContent = uiColors.interactiveObjDisabled,
        )
        // Both the idle and the pressed fill are left-to-right gradients built from a start and
        // end colour pair.
        ButtonColorStyle.SECONDARY -> ButtonColorSpec(
            background = androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(uiColors.interactive02Start, uiColors.interactive02End)),
            content = uiColors.interactive02Obj,
            pressedBackground = androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(uiColors.interactive02HoverStart, uiColors.interactive02HoverEnd)),
            pressedContent = uiColors.interactive02HoverObj,
            disabledBackground = uiColors.interactiveDisabled.toBrush(),
            disabledContent = uiColors.interactiveObjDisabled,
        )
        // Solid fills only. The content colour is obj01 both idle and pressed, so only the fill
        // shows the press.
        ButtonColorStyle.TERTIARY -> ButtonColorSpec(
            background = uiColors.ui02.toBrush(),
            content = uiColors.obj01,
            pressedBackground = uiColors.ui03.toBrush(),
            pressedContent = uiColors.obj01,
            disabledBackground = uiColors.interactiveDisabled.toBrush(),
            disabledContent = uiColors.interactiveObjDisabled,
        )
    }
