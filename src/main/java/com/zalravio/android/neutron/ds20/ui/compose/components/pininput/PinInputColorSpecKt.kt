/*
 * Builds the color spec from the current theme's uiColors, so it can only run inside a
 * composition. The focus border and the show/hide text share interactiveLink, so changing that
 * token changes both.
 */
@file:JvmName("PinInputColorSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.runtime.Composable
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun createPinInputColorSpec() = PinInputColorSpec(
    backgroundColor = uiColors.ui01,
    borderFocusColor = uiColors.interactiveLink,
    textColor = uiColors.obj01,
    showHideTextColor = uiColors.interactiveLink,
    errorTextColor = uiColors.dangerContrast
)
