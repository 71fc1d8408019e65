/*
 * Supplies a KidsModeInfoSizeSpec to composables through a static composition local.
 * CreateKidsModeInfoSpecProvider builds the spec with createKidsModeInfoSizeSpec and provides it
 * around its content. createKidsModeSizeSpec reads it back. A read outside that provider throws,
 * because the local's default factory calls error.
 */
@file:JvmName("KidsModeInfoProviderKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createKidsModeInfoSizeSpec

// Has no default; a value must be supplied through CreateKidsModeInfoSpecProvider.
private val LocalKidsModeSizeSpec: ProvidableCompositionLocal<KidsModeInfoSizeSpec> =
    staticCompositionLocalOf { error("KidsModeInfoSizeSpec not provided") }

/**
 * Valid only during composition beneath CreateKidsModeInfoSpecProvider.
 */
internal val createKidsModeSizeSpec: KidsModeInfoSizeSpec
    @Composable get() = LocalKidsModeSizeSpec.current

@Composable
internal fun CreateKidsModeInfoSpecProvider(content: @Composable () -> Unit) {
    // Because the local is static, a changed spec recomposes the whole content instead of only its
    // readers.
    CompositionLocalProvider(LocalKidsModeSizeSpec provides createKidsModeInfoSizeSpec(), content = content)
}
