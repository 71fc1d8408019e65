/*
 * Builds the edit-profile screen body from a logo and a shared profile management form. The form's
 * title, button labels and input state come from the UI state, and the callbacks are passed
 * straight through. Both children carry layout ids so a parent layout can place them. The
 * main-profile info and the delete link are added below the form through its additional content
 * slot.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.getEditProfileSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.ProfileManagementContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

/**
 * Emits two sibling composables with no wrapping container, so the caller's layout must position
 * them by their layout ids. The two visibility flags and the delete callback only reach the
 * additional content.
 */
@Composable
internal fun EditProfileBodyContent(
    state: StableProfileManagementUiState,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onNameChanged: (String) -> Unit,

    mainProfileInfoVisible: Boolean,
    deleteButtonVisible: Boolean,
    onDeleteProfileClicked: () -> Unit,
) {
    ProfileLogo(
        modifier = Modifier.layoutId("main_logo")
    )

    // The top padding comes before verticalScroll, so it stays fixed outside the scrolling area.
    // The bottom padding comes after it, so it is part of the scrolled content and only shows once
    // the user reaches the end.
    ProfileManagementContent(
        modifier = Modifier
            .layoutId("edit_content_id")
            .padding(
                top = getEditProfileSizeSpec().profileManagementContentMarginVertical
            )
            .verticalScroll(rememberScrollState())
            .padding(
                bottom = getEditProfileSizeSpec().profileManagementContentMarginVertical
            ),
        title = Text.of(R.string.profiles_edit_profile_text).stringify("Edit Profile"),
        profileName = state.profileName,
        inputErrorMessage = state.inputErrorMessage,
        positiveButtonText = Text.of(R.string.profiles_save_profile_text).stringify("Save"),
        negativeButtonText = Text.of(R.string.profiles_cancel_text).stringify("Cancel"),
        positiveButtonEnabled = state.submitButtonEnabled,
        kidsModeData = state.kidsModeData,
        onPositiveButtonClick = onPositiveButtonClicked,
        onNegativeButtonClick = onNegativeButtonClicked,
        onNameChanged = onNameChanged,
        additionalContent = {
            EditProfileColumnContent(
                mainProfileInfoVisible, deleteButtonVisible, onDeleteProfileClicked
            )
        }
    )
}
