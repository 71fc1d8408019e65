/*
 * Supplies both pin input specs to a subtree through composition locals and exposes them through
 * two @Composable getters. The getters work only inside the content of PinInputSpecProvider. Read
 * anywhere else, a local falls back to its default factory, which throws IllegalStateException.
 */
@file:JvmName("PinInputSpecProviderKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because these locals are static, a change in the provided value recomposes the whole provided
 * content, not only the places that read it.
 */
private val LocalPinInputSizeSpec = staticCompositionLocalOf<PinInputSizeSpec> { error("No PinInputSizeSpec provided") }
private val LocalPinInputColorSpec = staticCompositionLocalOf<PinInputColorSpec> { error("No PinInputColorSpec provided") }

val pinInputSizeSpec: PinInputSizeSpec
    @Composable
    get() = LocalPinInputSizeSpec.current

val pinInputColorSpec: PinInputColorSpec
    @Composable
    get() = LocalPinInputColorSpec.current

@Composable
fun PinInputSpecProvider(
    content: @Composable () -> Unit
) {
    // Both specs are rebuilt from the theme each time this provider composes.
    CompositionLocalProvider(
        LocalPinInputColorSpec provides createPinInputColorSpec(),
        LocalPinInputSizeSpec provides createPinInputSizeSpec()
    ) {
        content()
    }
}
