/*
 * Shows the edit-profile form for EditProfileViewModel. It turns the collected profile state into
 * a stable state and passes it, with the view model's handlers, to the content. The content sets
 * up the edit size spec before any part reads it. Whether the profile is the main one decides
 * whether the delete button or the main-profile notice is shown. The spinner and the error dialog
 * are drawn on top only while the state asks for them.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.EditProfileSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.getEditProfileSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.toStable
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The edit-profile screen of [viewModel]: the account's main profile says it can't be deleted,
 * any other offers its deletion.
 */
@Composable
fun EditProfileScreen(viewModel: EditProfileViewModel) {
    // Recomposes whenever the profile-management state flow emits.
    val state by viewModel.profileManagementState.collectAsState()
    // Converted on every recomposition, and the same converted state feeds the content, the
    // spinner and the dialog.
    val stableState = state.toStable()
    // Both flags come from isMainProfile, so exactly one is true: the main profile gets the notice
    // and any other profile gets the delete button.
    EditProfileScreenContent(
        state = stableState,
        mainProfileInfoVisible = viewModel.isMainProfile,
        deleteButtonVisible = !viewModel.isMainProfile,
        onPositiveButtonClicked = viewModel::onSubmitProfile,
        onNegativeButtonClicked = viewModel::onCancel,
        onNameChanged = viewModel::onProfileNameUpdate,
        onDeleteProfileClicked = viewModel::onDeleteProfileClicked,
    )
    // Composed after the content, so the spinner is drawn over the form.
    if (stableState.progressIndicatorVisible) PaladinSpinnerOverlay()
    if (stableState.errorVisible) {
        // Every dialog answer goes to the error dialog's view model. Dismiss passes true, and the
        // other answers take no argument.
        ProfileError(
            onDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
            onDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
            onNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
            onDismissClicked = { viewModel.errorDialogViewModel.onDismissButtonClicked(true) },
        )
    }
}

/**
 * The callbacks default to doing nothing, so the content can be composed with only a state and the
 * two visibility flags.
 */
@Composable
internal fun EditProfileScreenContent(
    state: StableProfileManagementUiState,
    mainProfileInfoVisible: Boolean,
    deleteButtonVisible: Boolean,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
    onDeleteProfileClicked: () -> Unit = {},
) {
    // The whole body is composed inside the provider, so every part below can read the edit size
    // spec.
    EditProfileSpecProvider {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EditProfileBodyContent(
                state = state,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                onNameChanged = onNameChanged,
                mainProfileInfoVisible = mainProfileInfoVisible,
                deleteButtonVisible = deleteButtonVisible,
                onDeleteProfileClicked = onDeleteProfileClicked,
            )
        }
    }
}

/**
 * Tells that the account's main profile can't be deleted.
 */
@Composable
internal fun MainProfileInfo() {
    // Reads the edit spec for its padding, gap, icon size and text style, so it belongs inside
    // EditProfileSpecProvider's content.
    val spec = getEditProfileSizeSpec()
    Row(
        modifier = Modifier
            .testTag("main_profile_info")
            .padding(horizontal = spec.infoMarginHorizontal),
        horizontalArrangement = Arrangement.spacedBy(spec.infoSpaceBetween),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The letter "i" works as the info icon. It is held at the spec's icon size, in the same
        // colour and style as the message.
        Text(modifier = Modifier.size(spec.infoIconSize), text = "i", color = uiColors.obj03, style = spec.infoTextStyle)
        Text(
            text = Text.of(R.string.profiles_cannot_delete_profile_text).stringify("The main profile can't be deleted"),
            color = uiColors.obj03,
            style = spec.infoTextStyle,
        )
    }
}
