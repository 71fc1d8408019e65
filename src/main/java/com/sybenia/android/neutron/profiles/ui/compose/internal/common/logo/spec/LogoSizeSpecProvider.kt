/*
 * Keeps a LogoSizeSpec in a static composition local that ProfileLogoSpecProvider fills for its
 * content.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

private val LocalLogoSizeSpec =
    staticCompositionLocalOf<LogoSizeSpec> { error("No LogoSizeSpec provided") }

/**
 * Convenient way to access [LogoSizeSpec] through [LocalLogoSizeSpec] composition local object
 */
@Composable
internal fun getLogoSizeSpec(): LogoSizeSpec {
    return LocalLogoSizeSpec.current
}

@Composable
internal fun ProfileLogoSpecProvider(
    content: @Composable () -> Unit
) {
    // createLogoSizeSpec runs on each composition of the provider, so the spec follows the current
    // screen type.
    CompositionLocalProvider(
        LocalLogoSizeSpec provides createLogoSizeSpec(),
        content = content
    )
}
