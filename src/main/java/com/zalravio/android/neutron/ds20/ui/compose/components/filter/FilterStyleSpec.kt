/*
 * Resolves a FilterStyle into a FilterStyleSpec, a set of nine theme colors covering text,
 * background and border in the selected, enabled and hover states. toSpec chooses a color table
 * from deviceType: mobile and tablet share one table per style, while TV uses a single table for
 * every style. All three functions are composable because they read uiColors and deviceType from
 * the current composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.deviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Has no default values, so every builder must supply all nine colors.
 */
data class FilterStyleSpec(
    val textSelectColor: Color,
    val textEnabledColor: Color,
    val textHoverColor: Color,
    val backgroundSelectColor: Color,
    val backgroundEnabledColor: Color,
    val backgroundHoverColor: Color,
    val boarderSelectColor: Color,
    val boarderEnabledColor: Color,
    val boarderHoverColor: Color,
)

@Composable
internal fun FilterStyle.toSpec(): FilterStyleSpec {
    /**
     * The when over deviceType is exhaustive, so adding a DeviceType value will not compile until
     * that value is mapped here.
     */
    return when (deviceType) {
        DeviceType.MOBILE,
        DeviceType.TABLET -> {
            this.toMobileSpec()
        }

        DeviceType.TV -> {
            // The receiver style is not passed here, so OUTLINED and FILLED filters look identical
            // on TV.
            toTVSpec()
        }
    }
}

@Composable
private fun FilterStyle.toMobileSpec(): FilterStyleSpec =
    when (this) {
        FilterStyle.OUTLINED ->
            FilterStyleSpec(
                textSelectColor = uiColors.obj01,
                textEnabledColor = uiColors.obj03,
                textHoverColor = uiColors.obj01,
                backgroundSelectColor = uiColors.uiBg,
                backgroundEnabledColor = uiColors.uiBg,
                backgroundHoverColor = uiColors.uiBg,
                boarderSelectColor = uiColors.interactiveLink,
                boarderEnabledColor = uiColors.ui03,
                boarderHoverColor = uiColors.obj02,
            )

        // The selected state inverts the colors: text becomes uiBg while the background and border
        // become obj01.
        FilterStyle.FILLED ->
            FilterStyleSpec(
                textSelectColor = uiColors.uiBg,
                textEnabledColor = uiColors.obj03,
                textHoverColor = uiColors.obj01,
                backgroundSelectColor = uiColors.obj01,
                backgroundEnabledColor = uiColors.ui01,
                backgroundHoverColor = uiColors.ui02,
                boarderSelectColor = uiColors.obj01,
                boarderEnabledColor = uiColors.ui01,
                boarderHoverColor = uiColors.ui02,
            )
    }

/**
 * Hover swaps the colors, putting uiBg text on an obj01 background with an obj01 border.
 */
@Composable
private fun toTVSpec(): FilterStyleSpec =
    FilterStyleSpec(
        textSelectColor = uiColors.obj01,
        textEnabledColor = uiColors.obj03,
        textHoverColor = uiColors.uiBg,
        backgroundSelectColor = uiColors.uiBg,
        backgroundEnabledColor = uiColors.uiBg,
        backgroundHoverColor = uiColors.obj01,
        boarderSelectColor = uiColors.obj01,
        boarderEnabledColor = uiColors.ui03,
        boarderHoverColor = uiColors.obj01,
    )

//region Preview
@Preview
@Composable
private fun PaladinFilterPreview() {
    FilterStylePreview()
}
//endregion
