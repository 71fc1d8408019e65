/*
 * Converts ProfileManagementUiState and its nested KidsModeData into their stable counterparts
 * during composition. Each text value goes through stringify, a composable call, so these
 * conversions can only run inside a composable and run again when the caller recomposes. Boolean
 * fields are copied unchanged.
 */
@file:JvmName("StableProfileManagementUiStateKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.account.profiles.common.KidsModeData
import com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify

@Composable
internal fun ProfileManagementUiState.toStable(): StableProfileManagementUiState {
    // A null kidsModeData maps to null, so an absent kids-mode section stays absent.
    return StableProfileManagementUiState(
        profileName = profileName.stringify(),
        inputErrorMessage = inputErrorMessage.stringify(),
        submitButtonEnabled = submitButtonEnabled,
        submitButtonText = submitButtonText.stringify(),
        errorVisible = errorVisible,
        progressIndicatorVisible = progressIndicatorVisible,
        kidsModeData = kidsModeData?.toStable(),
    )
}

/**
 * Private to this file, so it is reached only from the toStable above, and only for a non-null
 * kidsModeData.
 */
@Composable
private fun KidsModeData.toStable(): StableKidsModeData {
    return StableKidsModeData(
        toggleVisible = toggleVisible,
        toggleChecked = toggleChecked,
        descriptionText = descriptionText.stringify(),
    )
}
