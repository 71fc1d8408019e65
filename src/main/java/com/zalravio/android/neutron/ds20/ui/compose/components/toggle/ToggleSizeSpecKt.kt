/*
 * Builds the single toggle size set: 20dp thumb, 44x24dp track and toggle, 0.8 scale.
 */
@file:JvmName("ToggleSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun createToggleSizeSpec() =
    ToggleSizeSpec(
        20.dp,
        44.dp,
        24.dp,
        24.dp,
        44.dp,
        0.8f,
    )
