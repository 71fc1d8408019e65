/*
 * Supplies the TextToggle size spec with heading.micro text, a focusScale of 1f and 4 dp corners.
 */
@file:JvmName("TextToggleSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading

@Composable
internal fun createTextToggleSizeSpec() = TextToggleSizeSpec(
    textStyle = heading.micro,
    focusScale = 1f,
    cornerSize = 4.dp,
)

/**
 * This preview reuses TextTogglePreview rather than rendering a sample toggle of its own.
 */
@Preview
@Composable
private fun TextToggleSizeSpecPreview() {
    TextTogglePreview()
}
