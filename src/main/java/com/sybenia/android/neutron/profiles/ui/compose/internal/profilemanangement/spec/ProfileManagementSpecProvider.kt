/*
 * Shares one size spec and one color spec with a composable subtree: ProfileManagementSpecProvider
 * binds both to static composition locals, and the two internal getters read them from any
 * descendant.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementSizeSpec

// Specs are only available inside ProfileManagementSpecProvider.
private val LocalProfileManagementSizeSpec: ProvidableCompositionLocal<ProfileManagementSizeSpec> =
    staticCompositionLocalOf { error("ProfileManagementSizeSpec not provided") }

/**
 * As with the size local, reading without a provider throws IllegalStateException instead of
 * falling back to a default.
 */
private val LocalProfileManagementColorSpec: ProvidableCompositionLocal<ProfileManagementColorSpec> =
    staticCompositionLocalOf { error("ProfileManagementColorSpec not provided") }

internal val profileManagementSizeSpec: ProfileManagementSizeSpec
    @Composable
    get() = LocalProfileManagementSizeSpec.current

internal val profileManagementColorSpec: ProfileManagementColorSpec
    @Composable
    get() = LocalProfileManagementColorSpec.current

/**
 * Both factories run whenever this composable runs; because the locals are static, a new value
 * recomposes all of content, not only its readers.
 */
@Composable
internal fun ProfileManagementSpecProvider(
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalProfileManagementSizeSpec provides createProfileManagementSizeSpec(),
        LocalProfileManagementColorSpec provides createProfileManagementColorSpec(),
        content = content,
    )
}
