/*
 * Stretches a bottom-gradient drawable across the full width as a decorative image.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sybenia.android.neutron.profiles.ui.compose.R

/**
 * The fade over the bottom of a scrolling profile grid.
 */
@Composable
internal fun ProfilePickerGradientOverlay(modifier: Modifier = Modifier) {
    // FillBounds scales the drawable to the modifier's size, ignoring its aspect ratio. With no
    // content description, accessibility services skip it.
    Image(
        modifier = modifier.fillMaxWidth(),
        painter = painterResource(R.drawable.profiles_picker_bottom_gradient),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
    )
}
