/*
 * Builds the size spec for the edit-profile screen and previews that screen inside PaladinTheme
 * using sample profile-management states. All spec values are fixed dp constants except the text
 * style, which comes from the theme's body typography. The preview renders
 * EditProfileScreenContent for each state that ProfileManagementPreviewDataProvider supplies.
 */
@file:JvmName("EditProfileSizeSpecKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components.EditProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

/**
 * Creates a [EditProfileSizeSpec] instance that define Dps for profile managements layouts elements.
 */
@Composable
fun createEditProfileSizeSpec() = EditProfileSizeSpec(
    profileManagementContentMarginVertical = 64.dp,
    infoTextStyle = body.p2,
    infoIconSize = 16.dp,
    infoSpaceBetween = 9.dp,
    infoMarginHorizontal = 0.dp,
    additionalContentMarginTop = 24.dp
)

/**
 * Used only by preview tooling, which calls it once for each state the provider yields.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfileManagementPreviewDataProvider::class)
    state: StableProfileManagementUiState
) {
    PaladinTheme {
        // The two boolean flags are passed by position, so check EditProfileScreenContent's
        // parameter order before changing them.
        EditProfileScreenContent(state, true, false)
    }
}
