/*
 * Draws the profile screens' error dialog from four caller callbacks and keeps no state of its
 * own, so the caller decides when it shows and what each button does. Every text is a string
 * resource wrapped in the shared Text type and turned into a string by stringify. Colours and type
 * styles come from the design system theme. The test tag lets UI tests find the dialog.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/** Test tag of the profile screens' error dialog. */
internal const val PROFILE_ERROR_ID = "profile_error_dialog"

/**
 * The profile screens' error dialog: a failed load or change, with a retry (positive) and a
 * cancel (negative) button. Back and a tap outside end it through their own callbacks.
 */
@Composable
internal fun ProfileError(
    onDialogPositiveButtonClicked: () -> Unit,
    onDialogNegativeButtonClicked: () -> Unit,
    onNativeBackClicked: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    // Material3 raises onDismissRequest for a back press and for a tap outside the dialog alike,
    // and here that request calls onNativeBackClicked. Retry sits in the confirm slot, and cancel,
    // drawn in the tertiary button style, sits in the dismiss slot.
    AlertDialog(
        modifier = Modifier.testTag(PROFILE_ERROR_ID),
        onDismissRequest = onNativeBackClicked,
        containerColor = uiColors.ui01,
        title = {
            Text(
                text = SharedText.of(R.string.profiles_error_alert_header).stringify("Something went wrong"),
                color = uiColors.obj01,
                style = heading.kilo,
            )
        },
        text = {
            Text(
                text = SharedText.of(R.string.profiles_error_alert_header_second).stringify("Please try again."),
                color = uiColors.obj02,
                style = body.p2,
            )
        },
        confirmButton = {
            PaladinButton(
                text = SharedText.of(R.string.profiles_error_alert_positive_button_text).stringify("Retry"),
                onClick = onDialogPositiveButtonClicked,
            )
        },
        dismissButton = {
            PaladinButton(
                colorStyle = ButtonColorStyle.TERTIARY,
                text = SharedText.of(R.string.profiles_error_alert_negative_button_text).stringify("Cancel"),
                onClick = onDialogNegativeButtonClicked,
            )
        },
    )
}
