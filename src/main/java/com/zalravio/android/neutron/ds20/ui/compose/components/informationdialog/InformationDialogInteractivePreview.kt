/*
 * Three composable previews render the information dialog inside the Paladin theme. The first
 * keeps a remembered boolean that switches between a centred button and a warning dialog, and both
 * the dialog's OK button and its dismissal set it back. The other two show the dialog directly
 * with a header image, sample texts and the buttons from createSampleCtas. They differ only in
 * whether a background image is passed.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalravio.android.neutron.ds20.ui.compose.R
import com.zalravio.android.neutron.ds20.ui.compose.components.button.Button
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonData
import com.zalravio.android.neutron.ds20.ui.compose.components.button.Primary
import com.zalravio.android.neutron.ds20.ui.compose.components.button.Size
import com.zalravio.android.neutron.ds20.ui.compose.components.icon.PrepopulatedIcons
import com.zalravio.android.neutron.ds20.ui.compose.components.util.MultipleDeviceTypePreviews
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ErrorPaladinPreview() {
    PaladinTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // remember keeps the flag across recompositions. It starts false, so the preview first
            // shows the button, not the dialog.
            val expanded = remember { mutableStateOf(false) }
            // Only one branch is composed at a time, so the dialog and the button never appear
            // together.
            if (expanded.value) {
                InfoDialog(
                    modifier = Modifier.fillMaxSize(),
                    icon = PrepopulatedIcons.Warning,
                    title = stringResource(R.string.sample_error_title),
                    message = stringResource(R.string.sample_error_message),
                    buttons = persistentListOf(
                        ButtonData(
                            label = stringResource(R.string.ok),
                            size = Size.KILO,
                            visualType = Primary(),
                            onClick = { expanded.value = false }
                        )
                    ),
                    onDismiss = { expanded.value =  false }
                )
            } else {
                // Setting the flag to true triggers recomposition, which replaces this button with
                // the dialog above.
                Button(
                    modifier = Modifier.align(Alignment.Center),
                    label = stringResource(R.string.display_info_dialog),
                    onClick = { expanded.value =  true },
                    visualType = Primary(),
                    size = Size.MEGA
                )
            }
        }
    }
}

@MultipleDeviceTypePreviews
@Composable
fun InfoDialogPaladinPreview() {
    PaladinTheme {
        InfoDialog(
            headerImage = com.zalravio.android.neutron.ds20.utils.R.drawable.heading_image_sample,
            title = stringResource(R.string.sample_title),
            message = stringResource(R.string.sample_message),
            backgroundImage = com.zalravio.android.neutron.ds20.utils.R.drawable.bg_image_sample,
            createdByLabel = stringResource(R.string.sample_label),
            onDismiss = {},
            buttons = createSampleCtas()
        )
    }
}

@MultipleDeviceTypePreviews
@Composable
fun InfoDialogsPreview() {
    PaladinTheme {
        // backgroundImage is omitted here, so InfoDialog falls back to that parameter's default
        // value.
        InfoDialog(
            headerImage = com.zalravio.android.neutron.ds20.utils.R.drawable.heading_image_sample,
            title = stringResource(R.string.sample_title),
            message = stringResource(R.string.sample_message),
            createdByLabel = stringResource(R.string.sample_label),
            buttons = createSampleCtas(),
            onDismiss = {}
        )
    }
}
