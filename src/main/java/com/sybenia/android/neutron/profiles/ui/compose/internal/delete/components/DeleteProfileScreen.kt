/*
 * Shows the delete-profile question for the profile held in DeleteProfileViewModel's state. It
 * collects that state, and sends each button press and each answer from the error dialog to the
 * view model's handlers. The spinner and the error dialog are drawn on top of the column only
 * while the state asks for them.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinLetterAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The delete screen of [viewModel]: the profile's avatar and name, "delete" and "keep".
 */
@Composable
fun DeleteProfileScreen(viewModel: DeleteProfileViewModel) {
    // Recomposes whenever the view model's state flow emits.
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ProfileLogo()
        Text(
            modifier = Modifier.testTag("delete_profile_title"),
            text = Text.of(R.string.profiles_delete_profile_header_text).stringify("Delete Profile?"),
            color = uiColors.obj01,
            style = heading.mega,
            textAlign = TextAlign.Center,
        )
        // Takes the first character of the name in upper case, so "anna" shows "A". An empty name
        // gives an empty letter and does not fail.
        PaladinLetterAvatar(letter = state.profileName.take(1).uppercase())
        Text(text = state.profileName, color = uiColors.obj02, style = body.p2)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            PaladinButton(
                modifier = Modifier.testTag("keep_profile_button"),
                colorStyle = ButtonColorStyle.TERTIARY,
                text = Text.of(R.string.profiles_keep_profile_text).stringify("Keep"),
                onClick = viewModel::onKeepClicked,
            )
            // Pressing delete only calls the view model. Any navigation comes from its nav state,
            // which the fragment observes.
            PaladinButton(
                modifier = Modifier.testTag("delete_profile_button"),
                text = Text.of(R.string.profiles_delete_profile_button_text).stringify("Delete"),
                onClick = viewModel::onDeleteClicked,
            )
        }
    }
    // Composed after the column, so the spinner sits on top of it while the view model reports
    // progress.
    if (state.progressIndicatorVisible) PaladinSpinnerOverlay()
    if (state.errorVisible) {
        // The dialog's positive answer calls onDeleteClicked again. Negative, back and dismiss all
        // go to onErrorDismissed.
        ProfileError(
            onDialogPositiveButtonClicked = viewModel::onDeleteClicked,
            onDialogNegativeButtonClicked = viewModel::onErrorDismissed,
            onNativeBackClicked = viewModel::onErrorDismissed,
            onDismissClicked = viewModel::onErrorDismissed,
        )
    }
}
