/*
 * Builds the create-profile screen in two layers. CreateProfileScreen collects the view model's
 * profile-management state, converts each value with toStable and hands it to the stateless
 * CreateProfileScreenContent together with view-model callbacks. The content places its pieces in
 * a ConstraintLayout, with each child's position coming from createCreateProfileConstraints and
 * matched through layoutId. State flows down as values, and user actions flow back up through the
 * lambdas to the view model. A preview renders the content with sample states and no-op callbacks.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec.CreateProfileSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec.createCreateProfileConstraints
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.toStable
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

private const val PROGRESS_OVERLAY_ID = "progress_overlay"

@Composable
fun CreateProfileScreen(
    viewModel: CreateProfileViewModel,
) {
    // collectAsState without an initial value needs a StateFlow, so the first composition already
    // reads the current value, and every later emission triggers recomposition.
    val state by viewModel.profileManagementState.collectAsState()
    // toStable runs on every recomposition, so each new state value is converted again before it
    // reaches the content.
    CreateProfileScreenContent(
        state = state.toStable(),
        onPositiveButtonClicked = viewModel::onSubmitProfile,
        onNegativeButtonClicked = viewModel::onCancel,
        onErrorDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
        onErrorDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
        onErrorDialogNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
        onErrorDialogDismissClicked = remember {
            {
                // This is the only callback that passes an argument (true), so it can't be a plain
                // method reference. remember has no keys, so the lambda keeps the viewModel
                // captured at the first composition.
                viewModel.errorDialogViewModel.onDismissButtonClicked(true)
            }
        },
        onNameChanged = viewModel::onProfileNameUpdate,
        onKidsModeCheckedChanged = viewModel::onCheckedStateChanged,
    )
}

/**
 * The opt-in is needed for testTagsAsResourceId, used on the layout's semantics below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CreateProfileScreenContent(
    state: StableProfileManagementUiState,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onErrorDialogPositiveButtonClicked: () -> Unit = {},
    onErrorDialogNegativeButtonClicked: () -> Unit = {},
    onErrorDialogNativeBackClicked: () -> Unit = {},
    onErrorDialogDismissClicked: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
    onKidsModeCheckedChanged: (Boolean) -> Unit = {},
) {
    // Every composable below runs inside this provider's scope.
    CreateProfileSpecProvider {
        // safeDrawingPadding keeps the content clear of system bars and display cutouts. Setting
        // testTagsAsResourceId on the root exposes the test tags in this subtree, such as
        // KidsModeItemTag, as resource ids to UI Automator.
        ConstraintLayout(
            constraintSet = createCreateProfileConstraints(),
            modifier = Modifier
                .safeDrawingPadding()
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        ) {
            // Each layoutId here must match an id referenced by the constraint set, or that child
            // won't get its intended placement.
            CreateProfileTopBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId(CreateProfileLayoutDef.BackgroundId)
            )

            CreateProfileTitleText(
                modifier = Modifier.layoutId(CreateProfileLayoutDef.TitleTextId),
            )

            CreateProfileAvatar(
                modifier = Modifier.layoutId(CreateProfileLayoutDef.AvatarId),
            )

            // The toggle is controlled: checked always comes from state.isKidProfile. A tap only
            // shows a change once the view model emits new state.
            CreateProfileKidsMode(
                modifier = Modifier
                    .testTag(KidsModeItemTag)
                    .layoutId(CreateProfileLayoutDef.KidsModeItemId),
                checked = state.isKidProfile,
                onKidsModeCheckedChanged = onKidsModeCheckedChanged,
            )

            CreateProfileTabsBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId(CreateProfileLayoutDef.TabsBackgroundId)
            )

            // The input receives the whole state rather than a single field, and reports each edit
            // through onNameChanged.
            CreateProfileCreateInput(
                modifier = Modifier
                    .testTag(ProfileNameItemTag)
                    .layoutId(CreateProfileLayoutDef.ProfileNameItemId),
                viewState = state,
                onNameChanged = onNameChanged,
            )

            // The error-dialog callbacks are passed through Buttons, which also receives the
            // progress flag, the submit button's text and state, and the dialog's visibility.
            Buttons(
                modifier = Modifier.layoutId(CreateProfileLayoutDef.ButtonsId),
                showProgress = state.showProgress,
                positiveButtonText = state.submitButtonText,
                positiveButtonEnabled = state.submitButtonEnabled,
                errorVisible = state.errorVisible,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                onErrorDialogPositiveButtonClicked = onErrorDialogPositiveButtonClicked,
                onErrorDialogNegativeButtonClicked = onErrorDialogNegativeButtonClicked,
                onErrorDialogNativeBackClicked = onErrorDialogNativeBackClicked,
                onErrorDialogDismissClicked = onErrorDialogDismissClicked
            )
        }
    }
}

/**
 * PreviewParameter renders one preview for each state that ProfileManagementPreviewDataProvider
 * supplies.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfileManagementPreviewDataProvider::class)
    state: StableProfileManagementUiState,
) {
    // The theme is applied here because CreateProfileScreenContent does not wrap itself in one.
    PaladinTheme {
        // Only state is passed, so every callback falls back to its empty default.
        CreateProfileScreenContent(
            state = state,
        )
    }
}
