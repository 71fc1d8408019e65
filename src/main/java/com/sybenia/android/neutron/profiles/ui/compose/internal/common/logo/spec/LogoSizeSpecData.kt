package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.ui.unit.Dp

/**
 * The profile screens' logo: its height and its margins.
 */
internal data class LogoSizeSpec(
    val logoHeight: Dp,
    val logoMarginTop: Dp,
    val logoMarginBottom: Dp,
    val logoMarginEnd: Dp,
)
