/*
 * Holds the button color style used for an info layout's positive action and for its negative
 * action; the factory assigns primary to positive and secondary to negative.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.runtime.Composable
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle

data class InfoLayoutColorSpec(val positiveButtonColorStyle: ButtonColorStyle, val negativeButtonColorStyle: ButtonColorStyle)

@Composable
fun createInfoLayoutColorSpec() = InfoLayoutColorSpec(
    positiveButtonColorStyle = ButtonColorStyle.PRIMARY,
    negativeButtonColorStyle = ButtonColorStyle.SECONDARY
)
