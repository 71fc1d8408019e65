package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * An overlay that prevents user interactions and displays a [PaladinSpinner].
 *
 * The overlay blocks touch events from reaching underlying components by:
 * - Filling the entire available space
 * - Using [pointerInput] to make the overlay the target of all pointer events
 *
 * @param modifier Optional [Modifier] for customizing the overlay layout
 */
@Composable
fun PaladinSpinnerOverlay(modifier: Modifier = Modifier) {
    // Background comes before fillMaxSize yet is drawn at the filled size. pointerInput keyed on
    // Unit keeps one handler for the overlay's whole lifetime, never restarted on recomposition.
    Box(
        modifier = modifier
            .background(color = uiColors.imgOverlay)
            .fillMaxSize()
            .pointerInput(Unit) {
                // Intercept pointer events to prevent interactions with underlying UI
            },
        contentAlignment = Alignment.Center,
    ) {
        // The style is fixed to DEFAULT; callers can only adjust the overlay through its modifier.
        PaladinSpinner(
            style = SpinnerStyle.DEFAULT,
        )
    }
}

// Previews

@Preview
@Composable
private fun SpinnerOverlayPreview() {
    PaladinTheme {
        PaladinSpinnerOverlay()
    }
}
