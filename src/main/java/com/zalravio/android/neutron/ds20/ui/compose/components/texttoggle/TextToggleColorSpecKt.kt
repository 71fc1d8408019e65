/*
 * Builds the TextToggle color spec from uiColors, using obj01 for the label text and ui02 for the
 * focus border.
 */
@file:JvmName("TextToggleColorSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.runtime.Composable
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
internal fun createTextToggleColorSpec() = TextToggleColorSpec(
    textColor = uiColors.obj01,
    focusedColor = uiColors.ui02,
)
