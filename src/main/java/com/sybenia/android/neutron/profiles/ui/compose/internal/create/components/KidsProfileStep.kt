/*
 * Shows one full-screen step with a logo, a title from a string resource, and a cancel and a
 * continue button. Both clicks go straight to the callbacks, so what comes next is decided by the
 * caller.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * One step of the kids profile flow: its [title], continue and cancel.
 */
@Composable
internal fun KidsProfileStep(
    @StringRes title: Int,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
) {
    // Fills the screen and centres each child horizontally, with 24dp between the logo, the title
    // and the button row.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ProfileLogo()
        // title must be a string resource id. It is resolved through Text.of and stringify.
        Text(text = Text.of(title).stringify(), color = uiColors.obj01, style = heading.mega)
        // The row has no width or weight settings, so each button takes its own width, with cancel
        // first and 16dp between the two.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            PaladinButton(
                colorStyle = ButtonColorStyle.TERTIARY,
                text = Text.of(R.string.profiles_cancel_text).stringify("Cancel"),
                onClick = onCancel,
            )
            // The continue label comes from the submit-button string.
            PaladinButton(
                text = Text.of(R.string.profiles_create_profile_submit_button_text).stringify("Continue"),
                onClick = onContinue,
            )
        }
    }
}
