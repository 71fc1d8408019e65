/*
 * Carries the profile management screen state with every text already resolved to a String;
 * kidsModeData stays null when the source state has none.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model

import androidx.compose.runtime.Stable

@Stable
internal data class StableProfileManagementUiState(
    val profileName: String,
    val inputErrorMessage: String,
    val submitButtonEnabled: Boolean,
    val submitButtonText: String,
    val errorVisible: Boolean,
    val progressIndicatorVisible: Boolean,
    val kidsModeData: StableKidsModeData?,
)
