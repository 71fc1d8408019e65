package com.zalravio.android.neutron.ds20.ui.compose.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * One brand's design tokens: its colours, dimensions and integers. [PaladinTheme] hands the set in
 * use to the components.
 */
data class UiResources(
    val colors: UiColorValues,
    val dimensions: UiDimenValues,
    val integers: UiIntegerValues,
)

/**
 * A brand's colours, given positionally by the brand sets. Pairs named Start/End are the two stops
 * of a gradient (see theme.resources for the brushes made of them).
 */
data class UiColorValues(
    val staticWhite: Color,
    val staticBlack: Color,
    val staticObj01: Color,
    val staticObj02: Color,
    val focusRing: Color,
    val scrim01: Color,
    val scrim02: Color,
    val scrim03: Color,
    val scrim04: Color,
    val scrim05: Color,
    val staticBg: Color,
    val transparent: Color,
    val uiBg: Color,
    val ui01: Color,
    val ui02: Color,
    val ui03: Color,
    val ui04: Color,
    val ui05: Color,
    val obj01: Color,
    val obj02: Color,
    val obj03: Color,
    val obj04: Color,
    val interactive01Start: Color,
    val interactive01End: Color,
    val interactive01Obj: Color,
    val interactive01HoverStart: Color,
    val interactive01HoverEnd: Color,
    val interactive01HoverObj: Color,
    val interactive02Start: Color,
    val interactive02End: Color,
    val interactive02Obj: Color,
    val interactive02HoverStart: Color,
    val interactive02HoverEnd: Color,
    val interactive02HoverObj: Color,
    val interactiveDisabled: Color,
    val interactiveObjDisabled: Color,
    val interactiveLink: Color,
    val nav01BgStart: Color,
    val nav01BgEnd: Color,
    val nav01Obj: Color,
    val nav01ObjInactive: Color,
    val nav01ObjFocused: Color,
    val nav01Accent: Color,
    val imgOverlay: Color,
    val imgObj: Color,
    val imgObjSecondary: Color,
    val imgObjFocused: Color,
    val imgAccent: Color,
    val infoBgStart: Color,
    val infoBgEnd: Color,
    val infoObj: Color,
    val infoAccent: Color,
    val dangerBg: Color,
    val dangerObj: Color,
    val dangerContrast: Color,
    val successBg: Color,
    val successObj: Color,
    val successContrast: Color,
    val imgOverlayVideoStart: Color,
    val imgOverlayVideoEnd: Color,
    val gradientSheetStart: Color,
    val gradientSheetEnd: Color,
    val shadow: Color,
)

/**
 * A brand's dimensions.
 */
data class UiDimenValues(
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val extraSmallPadding: Dp,
    val cornerRadiusSmall: Dp,
    val mediumPadding: Dp,
    val largePadding: Dp,
    val cornerRadiusSemi: Dp,
    val mediumSpacing: Dp,
    val gridRowSpacing: Dp,
    val hintTextTopMargin: Dp,
    val extraLargePadding: Dp,
    val gradientSheetStartY: Dp,
)

/**
 * A brand's rotations, in degrees.
 */
data class UiIntegerValues(
    val metaHeroRotation: Int,
    val textElementRotation: Int,
    val backButtonRotation: Int,
    val logoOverlayRotation: Int,
    val imageOverlayRotation: Int,
    val userInputRotation: Int,
    val emojiRotation: Int,
)
