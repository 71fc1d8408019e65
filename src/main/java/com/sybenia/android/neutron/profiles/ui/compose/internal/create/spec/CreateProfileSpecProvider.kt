/*
 * Defines the dimensions and title style of the create-profile screen, and shares them through a
 * static composition local. CreateProfileSpecProvider installs one spec for its content, and
 * getCreateProfileSizeSpec reads it from anywhere inside. A read outside the provider throws.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading

/**
 * Dimensions and text style of the create-profile screen's layout ([createCreateProfileConstraints]).
 */
data class CreateProfileSizeSpec(
    val contentWidth: Dp,
    val titleMarginTop: Dp,
    val titleStyle: TextStyle,
    val avatarMarginTop: Dp,
    val kidsModeMarginTop: Dp,
    val topBackgroundPaddingBottom: Dp,
    val inputMarginTop: Dp,
    val buttonsMarginTop: Dp,
    val buttonsSpaceBetween: Dp,
)

/**
 * Has no usable default. The factory throws, so any read without a provider fails with this
 * message.
 */
private val LocalCreateProfileSizeSpec =
    staticCompositionLocalOf<CreateProfileSizeSpec> { error("No CreateProfileSizeSpec provided") }

/** The create screen's sizes; only inside [CreateProfileSpecProvider]. */
@Composable
internal fun getCreateProfileSizeSpec(): CreateProfileSizeSpec = LocalCreateProfileSizeSpec.current

/**
 * Builds a new spec on each composition and provides it to content. Because the local is static, a
 * changed value recomposes all of content and not only its readers.
 */
@Composable
internal fun CreateProfileSpecProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalCreateProfileSizeSpec provides createCreateProfileSizeSpec(), content = content)
}

/**
 * The create screen's sizes: a 400dp column, as the profile form has on TVs.
 */
@Composable
fun createCreateProfileSizeSpec() = CreateProfileSizeSpec(
    contentWidth = 400.dp,
    titleMarginTop = 32.dp,
    titleStyle = heading.mega,
    avatarMarginTop = 16.dp,
    kidsModeMarginTop = 8.dp,
    topBackgroundPaddingBottom = 16.dp,
    inputMarginTop = 24.dp,
    buttonsMarginTop = 24.dp,
    buttonsSpaceBetween = 16.dp,
)
