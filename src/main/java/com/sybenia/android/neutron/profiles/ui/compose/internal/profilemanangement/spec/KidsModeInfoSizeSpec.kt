/*
 * Groups two Dp sizes and a TextStyle as one stable value, which CreateKidsModeInfoSpecProvider
 * provides through composition.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Stable
internal data class KidsModeInfoSizeSpec(
    val descriptionMarginTop: Dp,
    val descriptionTextStyle: TextStyle,
    val verticalPadding: Dp,
)
