/*
 * Fills the size spec with fixed dp measures and text styles read from the theme. Only the text
 * styles can differ between themes. Each element is 56 dp wide and 80 dp tall, with 8 dp of
 * intermediary space, and both the error text and its top padding are set here.
 */
@file:JvmName("PinInputSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

@Composable
fun createPinInputSizeSpec() = PinInputSizeSpec(
    borderWidth = 1.dp,
    cornerRadius = 4.dp,
    textStyle = body.p5,
    showHidePaddingBottom = 11.dp,
    showHideTextStyle = heading.pico.inline,
    inputElementIntermediarySpace = 8.dp,
    inputElementWidth = 56.dp,
    inputElementHeight = 80.dp,
    errorTextStyle = body.p2,
    errorTextPaddingTop = 8.dp
)
