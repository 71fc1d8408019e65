/*
 * Turns the picker view model into UI. Its state flow is collected, converted to a stable state
 * with its texts resolved, and handed to the body content together with the view model's handlers.
 * Manage mode drives the conversion: it hides the add tile and the manage button and makes each
 * profile editable.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.ProfilePickerSpecProvider
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import kotlinx.collections.immutable.toImmutableList

/**
 * The picker screen of [viewModel]: logo, title, the profiles and the add tile, the manage/done
 * button, and the busy and error states over them.
 */
@Composable
fun ProfilePickerScreen(viewModel: ProfilePickerViewModel) {
    // Recomposes with each new state the flow emits.
    val state by viewModel.state.collectAsState()
    // Sizes below are read from this provider; without it, profilePickerSizeSpec throws.
    ProfilePickerSpecProvider {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The error dialog's positive button retries; back, the negative button and dismiss
            // all end the error the same way.
            ProfilePickerBodyContent(
                state = state.toStable(),
                onProfileClicked = viewModel::onProfileClicked,
                onAddProfileClicked = viewModel::onAddProfileClicked,
                onManageButtonClicked = viewModel::onManageClicked,
                onDoneButtonClicked = viewModel::onDoneClicked,
                onErrorDialogPositiveButtonClicked = viewModel::onErrorRetry,
                onErrorDialogNegativeButtonClicked = viewModel::onErrorDismissed,
                onErrorDialogNativeBackClicked = viewModel::onErrorDismissed,
                onErrorDialogDismissClicked = viewModel::onErrorDismissed,
            )
        }
    }
}

/**
 * Composable because the labels are resolved here with stringify. For example, manageMode true
 * gives addProfileItemVisible and manageButtonVisible false and editOptionVisible true on each
 * item, so the buttons row shows Done.
 */
@Composable
private fun ProfilePickerUiState.toStable(): StableProfilePickerUiState {
    val selectLabel = Text.of(R.string.profiles_whos_watching).stringify("Select")
    return StableProfilePickerUiState(
        title = Text.of(R.string.profiles_whos_watching).stringify("Who's watching?"),
        profileItems = profiles.map { it.toStableItem(selectLabel, manageMode) }.toImmutableList(),
        addProfileItemVisible = !manageMode,
        manageButtonVisible = !manageMode,
        progressIndicatorVisible = progressIndicatorVisible,
        errorVisible = errorVisible,
    )
}

/**
 * The name falls back from firstName to username. It is an empty string when both are null, or
 * when customAttributes itself is null.
 */
private fun ProfileOutput.toStableItem(clickActionLabel: String, manageMode: Boolean) = StableProfileItem(
    id = id,
    name = customAttributes?.firstName ?: customAttributes?.username.orEmpty(),
    clickActionLabel = clickActionLabel,
    editOptionVisible = manageMode,
)
