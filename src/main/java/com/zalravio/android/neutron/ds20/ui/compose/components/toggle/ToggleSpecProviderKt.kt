/*
 * Shares toggle size and color specs through the composition: ToggleSpecProvider installs newly
 * built specs, and the two getters read the nearest provided values.
 */
@file:JvmName("ToggleSpecProviderKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals recompose the whole provided subtree on change; without a provider, the default
 * value is returned.
 */
private val LocalToggleSizeSpec: ProvidableCompositionLocal<ToggleSizeSpec> = staticCompositionLocalOf { LocalToggleSizeSpecDefault }
private val LocalToggleColorSpec: ProvidableCompositionLocal<ToggleColorSpec> = staticCompositionLocalOf { LocalToggleColorSpecDefault }

val toggleSizeSpec: ToggleSizeSpec @Composable get() = LocalToggleSizeSpec.current
val toggleColorSpec: ToggleColorSpec @Composable get() = LocalToggleColorSpec.current

@Composable
fun ToggleSpecProvider(content: @Composable (() -> Unit)) {
    // Both specs are rebuilt on each recomposition of this provider.
    CompositionLocalProvider(
        LocalToggleColorSpec provides createToggleColorSpec(),
        LocalToggleSizeSpec provides createToggleSizeSpec(),
        content = content,
    )
}
