/*
 * Keeps button color and size specs in static composition locals, which fall back to the default
 * specs when nothing is provided. The two provider composables turn style values into specs with
 * toSpec and install them for their content. Button code inside reads them through the internal
 * getters. A nested provider overrides only the locals it sets.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals are not read-tracked, so a new provided value recomposes the whole provided
 * content, not only the readers.
 */
private val LocalButtonSizeSpec = staticCompositionLocalOf { buttonSizeSpecDefault }
private val LocalIconButtonSizeSpec = staticCompositionLocalOf { iconButtonSizeSpecDefault }
private val LocalButtonColorSpec = staticCompositionLocalOf { buttonColorSpecDefault }

internal val buttonSizeSpec: ButtonSizeSpec
    @Composable
    get() = LocalButtonSizeSpec.current

internal val iconButtonSizeSpec: IconButtonSizeSpec
    @Composable
    get() = LocalIconButtonSizeSpec.current

internal val buttonColorSpec: ButtonColorSpec
    @Composable
    get() = LocalButtonColorSpec.current

@Composable
fun ButtonSpecProvider(
    colorStyle: ButtonColorStyle,
    sizeStyle: ButtonSizeStyle,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalButtonColorSpec provides colorStyle.toSpec(),
        LocalButtonSizeSpec provides sizeStyle.toSpec(),
        content = content
    )
}

@Composable
fun IconButtonSpecProvider(
    colorStyle: ButtonColorStyle,
    sizeStyle: IconButtonSizeStyle,
    content: @Composable () -> Unit
) {
    // LocalButtonSizeSpec is left as it is, so text buttons inside keep the outer or default size
    // spec.
    CompositionLocalProvider(
        LocalButtonColorSpec provides colorStyle.toSpec(),
        LocalIconButtonSizeSpec provides sizeStyle.toSpec(),
        content = content
    )
}
