/*
 * Supplies the edit screen's size spec to composables below EditProfileSpecProvider through a
 * static composition local. getEditProfileSizeSpec reads it there and fails anywhere else.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * There is no default, so a read with no provider above it throws.
 */
private val LocalEditProfileSizeSpec =
    staticCompositionLocalOf<EditProfileSizeSpec> { error("No EditProfileSizeSpec provided") }

/** The edit screen's sizes; only inside [EditProfileSpecProvider]. */
@Composable
internal fun getEditProfileSizeSpec(): EditProfileSizeSpec = LocalEditProfileSizeSpec.current

@Composable
internal fun EditProfileSpecProvider(content: @Composable () -> Unit) {
    // The spec is built each time the provider composes, inside its composable context.
    CompositionLocalProvider(LocalEditProfileSizeSpec provides createEditProfileSizeSpec(), content = content)
}
