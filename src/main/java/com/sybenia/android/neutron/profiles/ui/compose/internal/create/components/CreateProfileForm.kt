package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.ProfileManagementContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.toStable
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay

/**
 * The create-profile form of [viewModel], in the profile screens' form ([ProfileManagementContent]):
 * the name, the kids mode where it is on, create and cancel.
 */
@Composable
fun CreateProfileForm(viewModel: CreateProfileViewModel) {
    val state by viewModel.profileManagementState.collectAsState()
    val stableState = state.toStable()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileLogo()
        ProfileManagementContent(
            title = Text.of(R.string.profiles_create_profile_text).stringify("Create Profile"),
            profileName = stableState.profileName,
            inputErrorMessage = stableState.inputErrorMessage,
            positiveButtonText = stableState.submitButtonText,
            negativeButtonText = Text.of(R.string.profiles_cancel_text).stringify("Cancel"),
            positiveButtonEnabled = stableState.submitButtonEnabled,
            kidsModeData = stableState.kidsModeData,
            onKidsModeCheckedChanged = viewModel::onCheckedStateChanged,
            onPositiveButtonClick = viewModel::onSubmitProfile,
            onNegativeButtonClick = viewModel::onCancel,
            onNameChanged = viewModel::onProfileNameUpdate,
        )
    }
    if (stableState.progressIndicatorVisible) PaladinSpinnerOverlay()
    if (stableState.errorVisible) {
        ProfileError(
            onDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
            onDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
            onNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
            onDismissClicked = { viewModel.errorDialogViewModel.onDismissButtonClicked(true) },
        )
    }
}
