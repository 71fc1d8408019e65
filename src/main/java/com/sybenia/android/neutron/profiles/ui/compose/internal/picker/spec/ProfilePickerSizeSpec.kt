/*
 * Holds the picker's dimensions and provides them through a static composition local.
 * ProfilePickerSpecProvider builds one spec for the current screen type, and descendants read it
 * through profilePickerSizeSpec or getProfilePickerSizeSpec. A read outside a provider throws.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.getMobileScreenType

/**
 * The picker's sizes: title, grid (portrait) or row (landscape) and the spaces between items.
 */
internal data class ProfilePickerSizeSpec(
    val titleMarginTop: Dp,
    val titleMarginBottom: Dp,
    val titleTextStyle: TextStyle,
    val gridMarginVertical: Dp,
    val gridWidth: Dp,
    val gridContentPaddingHorizontal: Dp,
    val gridContentPaddingBottom: Dp,
    val itemsSpacingVertical: Dp,
    val itemsSpacingHorizontal: Dp,
    val buttonsMarginBottom: Dp,
    val buttonsSpaceBetween: Dp,
)

/**
 * Static: a new value recomposes all of the provided content instead of tracking each reader,
 * which suits values that rarely change.
 */
private val LocalProfilePickerSizeSpec =
    staticCompositionLocalOf<ProfilePickerSizeSpec> { error("No ProfilePickerSizeSpec provided") }

/** The picker's sizes; only inside [ProfilePickerSpecProvider]. */
internal val profilePickerSizeSpec: ProfilePickerSizeSpec
    @Composable get() = LocalProfilePickerSizeSpec.current

/**
 * The property's getter already has the JVM name getProfilePickerSizeSpec, so this function needs
 * another name to avoid a clash.
 */
@JvmName("currentProfilePickerSizeSpec")
@Composable
internal fun getProfilePickerSizeSpec(): ProfilePickerSizeSpec = profilePickerSizeSpec

@Composable
internal fun ProfilePickerSpecProvider(content: @Composable () -> Unit) {
    // The spec is built anew each time the provider composes, from the screen type read at that
    // moment.
    CompositionLocalProvider(LocalProfilePickerSizeSpec provides createProfilePickerSizeSpec(), content = content)
}

@Composable
private fun createProfilePickerSizeSpec() = when (getMobileScreenType()) {
    MobileScreenType.PHONE -> ProfilePickerSizeSpec(
        titleMarginTop = 24.dp,
        titleMarginBottom = 8.dp,
        titleTextStyle = heading.kilo,
        gridMarginVertical = 8.dp,
        gridWidth = 280.dp,
        gridContentPaddingHorizontal = 16.dp,
        gridContentPaddingBottom = 16.dp,
        itemsSpacingVertical = 24.dp,
        itemsSpacingHorizontal = 16.dp,
        buttonsMarginBottom = 24.dp,
        buttonsSpaceBetween = 16.dp,
    )
    else -> ProfilePickerSizeSpec(
        titleMarginTop = 32.dp,
        titleMarginBottom = 16.dp,
        titleTextStyle = heading.mega,
        gridMarginVertical = 16.dp,
        gridWidth = 480.dp,
        gridContentPaddingHorizontal = 48.dp,
        gridContentPaddingBottom = 16.dp,
        itemsSpacingVertical = 32.dp,
        itemsSpacingHorizontal = 24.dp,
        buttonsMarginBottom = 32.dp,
        buttonsSpaceBetween = 16.dp,
    )
}
