/*
 * A preview of the information dialog screen inside PaladinTheme, filled with fixed header, body
 * and button texts wrapped by Text.of, and with empty actions so both buttons do nothing.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.runtime.Composable
import com.sybenia.shared.android.util.text.Text
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

/** The information dialog with a header, a body and both buttons. */
@Composable
fun InfoDialogPaladinPreview() {
    PaladinTheme {
        PaladinInformationDialogScreen(
            header = Text.of("Title"),
            body = Text.of("Message"),
            positiveButtonText = Text.of("OK"),
            negativeButtonText = Text.of("Cancel"),
            positiveAction = {},
            negativeAction = {},
        )
    }
}
