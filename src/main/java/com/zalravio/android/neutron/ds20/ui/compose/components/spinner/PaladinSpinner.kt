package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/** A spinner's look: on the UI background, or small inline. */
enum class SpinnerStyle { DEFAULT, SMALL }

/**
 * The design system's busy indicator, turning until it leaves the composition.
 */
@Composable
fun PaladinSpinner(
    modifier: Modifier = Modifier,
    style: SpinnerStyle = SpinnerStyle.DEFAULT,
) {
    CircularProgressIndicator(
        modifier = modifier.size(if (style == SpinnerStyle.DEFAULT) 48.dp else 24.dp),
        color = uiColors.interactive01Start,
        trackColor = uiColors.ui02,
        strokeWidth = if (style == SpinnerStyle.DEFAULT) 4.dp else 2.dp,
    )
}
