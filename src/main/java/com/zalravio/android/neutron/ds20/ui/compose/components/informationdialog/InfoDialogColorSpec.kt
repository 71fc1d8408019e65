package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Data class containing the colors specifications of the Information Dialog.
 *
 * @param textHeaderColor color of the header text
 * @param textBodyColor color of the body text
 */
data class InfoDialogColorSpec(
    val textHeaderColor: Color,
    val textBodyColor: Color
)

/**
 * Creates a instance of [InfoDialogColorSpec].
 */
@Composable
fun createInfoDialogColorSpec(): InfoDialogColorSpec {
    /**
     * Header takes uiColors.obj01 and body takes obj02, and each call builds a new spec from the
     * theme colors instead of reusing one.
     */
    return InfoDialogColorSpec(
        textHeaderColor = uiColors.obj01,
        textBodyColor = uiColors.obj02
    )
}
