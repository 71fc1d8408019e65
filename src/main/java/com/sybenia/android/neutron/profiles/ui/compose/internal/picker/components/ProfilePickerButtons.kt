/*
 * Draws the picker's bottom row, which holds one button at a time: a tertiary Manage button while
 * the flag is set, otherwise a Done button. Both pass their clicks to the caller, and Done also
 * moves focus back to the profiles.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton

/** Test tags of the picker's buttons. */
internal const val MANAGE_BUTTON_ID = "profiles_manage_button"
internal const val DONE_BUTTON_ID = "profiles_done_button"

/**
 * Below the profiles: "Manage" (to edit them) while [isManageButtonVisible], else "Done" (to leave
 * the manage mode). [requester] is the profiles' focus target the buttons hand back to.
 */
@Composable
internal fun ProfilePickerButtons(
    modifier: Modifier = Modifier,
    requester: FocusRequester,
    isManageButtonVisible: Boolean,
    onManageButtonClicked: () -> Unit,
    onDoneButtonClicked: () -> Unit,
) {
    // Margin and spacing come from the picker's size spec, so this must be composed inside
    // ProfilePickerSpecProvider.
    Row(
        modifier = modifier.padding(bottom = profilePickerSizeSpec.buttonsMarginBottom),
        horizontalArrangement = Arrangement.spacedBy(profilePickerSizeSpec.buttonsSpaceBetween),
    ) {
        if (isManageButtonVisible) {
            // Tagged with MANAGE_BUTTON_ID so tests can find whichever button is shown.
            PaladinButton(
                modifier = Modifier.testTag(MANAGE_BUTTON_ID),
                colorStyle = ButtonColorStyle.TERTIARY,
                text = Text.of(R.string.profiles_picker_manage).stringify("Manage"),
                onClick = onManageButtonClicked,
            )
        } else {
            // Done runs the caller's handler first, then asks for focus. requestFocus throws when
            // the requester is attached to no focusable node, and runCatching drops that so the
            // click still completes.
            PaladinButton(
                modifier = Modifier.testTag(DONE_BUTTON_ID),
                text = Text.of(R.string.profiles_picker_done).stringify("Done"),
                onClick = {
                    onDoneButtonClicked()
                    runCatching { requester.requestFocus() }
                },
            )
        }
    }
}
