/*
 * Supplies text-toggle size and color specs to descendants through static composition locals,
 * which fall back to LocalTextToggleSizeSpecDefault and LocalTextToggleColorSpecDefault when no
 * provider is above. TextToggleSpecProvider builds both specs during composition and provides them
 * around its content. The two @Composable getters then return whichever value is nearest.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local does not track readers, so a newly provided value recomposes the whole provided
 * content.
 */
private val LocalTextToggleSizeSpec: ProvidableCompositionLocal<TextToggleSizeSpec> =
    staticCompositionLocalOf { LocalTextToggleSizeSpecDefault }

private val LocalTextToggleColorSpec: ProvidableCompositionLocal<TextToggleColorSpec> =
    staticCompositionLocalOf { LocalTextToggleColorSpecDefault }

val textToggleSizeSpec: TextToggleSizeSpec
    @Composable get() = LocalTextToggleSizeSpec.current

val textToggleColorSpec: TextToggleColorSpec
    @Composable get() = LocalTextToggleColorSpec.current

@Composable
fun TextToggleSpecProvider(content: @Composable () -> Unit) {
    val textToggleColors = createTextToggleColorSpec()
    val textToggleSizes = createTextToggleSizeSpec()

    CompositionLocalProvider(
        LocalTextToggleColorSpec provides textToggleColors,
        LocalTextToggleSizeSpec provides textToggleSizes,
        content = content
    )
}
