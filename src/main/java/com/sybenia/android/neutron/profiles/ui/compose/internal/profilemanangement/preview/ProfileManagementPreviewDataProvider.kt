/*
 * Supplies profile form states for previews; each is a copy of one base that differs only in the
 * named fields.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableKidsModeData
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState

/**
 * Profile form states for previews: empty, named, refused name, busy.
 */
internal class ProfileManagementPreviewDataProvider : PreviewParameterProvider<StableProfileManagementUiState> {
    /**
     * Base state: empty name, submit disabled, no error, and the kids-mode toggle shown and
     * unchecked.
     */
    private val base = StableProfileManagementUiState(
        profileName = "",
        inputErrorMessage = "",
        submitButtonEnabled = false,
        submitButtonText = "Create",
        errorVisible = false,
        progressIndicatorVisible = false,
        kidsModeData = StableKidsModeData(toggleVisible = true, toggleChecked = false, descriptionText = "Kids Mode"),
    )

    /**
     * In order: the base; a valid name with submit enabled; a refused name with its error message
     * and submit still disabled; and a busy state, where submit stays disabled as in the base.
     */
    override val values = sequenceOf(
        base,
        base.copy(profileName = "Alex", submitButtonEnabled = true),
        base.copy(profileName = "Alex#", inputErrorMessage = "Forbidden character"),
        base.copy(profileName = "Alex", progressIndicatorVisible = true),
    )
}
