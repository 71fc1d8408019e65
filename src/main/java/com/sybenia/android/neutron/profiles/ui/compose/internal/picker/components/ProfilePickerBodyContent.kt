/*
 * Composes the profile picker screen body: logo, title, a grid of profile items, an optional
 * gradient, the manage and done buttons, and overlays for loading and errors. Each piece carries a
 * layout id so a parent layout can place it. The grid reports through a callback whether it can
 * scroll, and this function keeps that in local state to decide whether to draw the gradient. One
 * focus requester is shared between the grid's first item and the buttons.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import android.content.res.Configuration

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.getUiColors
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.getProfilePickerSizeSpec

@Composable
internal fun ProfilePickerBodyContent(
    state: StableProfilePickerUiState,
    onProfileClicked: (String) -> Unit,
    onAddProfileClicked: () -> Unit,
    onManageButtonClicked: () -> Unit,
    onDoneButtonClicked: () -> Unit,
    onErrorDialogPositiveButtonClicked: () -> Unit,
    onErrorDialogNegativeButtonClicked: () -> Unit,
    onErrorDialogNativeBackClicked: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit
) {
    ProfileLogo(Modifier.layoutId("main_logo"))

    // The title is marked as a polite live region, so accessibility services announce its new text
    // when the state's title changes.
    Text(
        text = state.title,
        modifier = Modifier
            .padding(
                top = getProfilePickerSizeSpec().titleMarginTop,
                bottom = getProfilePickerSizeSpec().titleMarginBottom
            )
            .layoutId("profiles_header")
            .semantics(properties = ProfilePickerLiveRegion)
            .testTag("profiles_header"),
        color = getUiColors().obj01,
        style = getProfilePickerSizeSpec().titleTextStyle
    )

    // Starts false and is written only by the grid's onScrollableUpdate callback. Each change
    // recomposes this function and re-runs the gradient check below.
    var areItemsScrollable by remember { mutableStateOf(false) }
    // Remembered so the same requester survives recomposition. The grid and the buttons receive
    // this one instance.
    val requester = remember { FocusRequester() }
    ProfilesPickerItems(
        modifier = Modifier
            .padding(vertical = getProfilePickerSizeSpec().gridMarginVertical
            )
            .layoutId("profiles_list")
            .testTag("profiles_list"),
        firstItemFocusRequester = requester,
        profileItems = state.profileItems,
        onProfileClicked = onProfileClicked,
        onAddProfileClicked = onAddProfileClicked,
        addProfileVisible = state.addProfileItemVisible,
        onScrollableUpdate = { areItemsScrollable = it }
    )

    // The gradient is drawn only when the grid reports it can scroll and the device is in
    // portrait; for example, a scrollable grid in landscape gets no gradient.
    if (areItemsScrollable) {
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ProfilePickerGradientOverlay(
                Modifier.layoutId("gradient_overlay")
            )
        }
    }

    ProfilePickerButtons(
        Modifier.layoutId("profile_buttons"),
        requester = requester,
        isManageButtonVisible = state.manageButtonVisible,
        onManageButtonClicked = onManageButtonClicked,
        onDoneButtonClicked = onDoneButtonClicked
    )

    // The spinner and the error dialog are emitted in addition to the regular content, not instead
    // of it, and each depends only on its own flag.
    if (state.progressIndicatorVisible) {
        PaladinSpinnerOverlay()
    }

    if (state.errorVisible) {
        ProfileError(
            onDialogPositiveButtonClicked = onErrorDialogPositiveButtonClicked,
            onDialogNegativeButtonClicked = onErrorDialogNegativeButtonClicked,
            onNativeBackClicked = onErrorDialogNativeBackClicked,
            onDismissClicked = onErrorDialogDismissClicked
        )
    }
}
