package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle

/**
 * The colours of the profile form's two buttons.
 */
data class ProfileManagementColorSpec(
    val positiveButtonColorStyle: ButtonColorStyle,
    val negativeButtonColorStyle: ButtonColorStyle,
)
