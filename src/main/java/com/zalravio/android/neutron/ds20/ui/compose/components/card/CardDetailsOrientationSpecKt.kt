/*
 * Turns a card details orientation style into a concrete title text style and property paddings,
 * picking a mobile or a TV table from the current device type. toSpec is the entry point and must
 * run inside composition, because it reads the device type and the theme typography from
 * composable getters.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.getDeviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.bold
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.tv

private const val ASPECT_RATION_16_9 = 16f / 9
private const val ASPECT_RATION_1_1 = 1f
private const val ASPECT_RATION_2_3 = 2f / 3

@Composable
internal fun CardDetailsOrientationStyle.toSpec(): CardDetailsOrientationSpec =
    when (getDeviceType()) {
        // Tablets share the mobile values; there is no separate tablet table.
        DeviceType.MOBILE, DeviceType.TABLET -> mobileSpec()
        DeviceType.TV -> tvSpec()
    }

@Composable
private fun CardDetailsOrientationStyle.mobileSpec(): CardDetailsOrientationSpec =
    when (this) {
        // Only BOTTOM puts space above the properties (8dp), separating them from the title.
        CardDetailsOrientationStyle.BOTTOM -> CardDetailsOrientationSpec(
            titleTextStyle = body.p2.inline.bold,
            topPropertyPadding = 8.dp,
            bottomPropertyPadding = 0.dp,
        )

        CardDetailsOrientationStyle.END -> CardDetailsOrientationSpec(
            titleTextStyle = body.p2.inline.bold,
            topPropertyPadding = 0.dp,
            bottomPropertyPadding = 0.dp,
        )

        // ON_IMAGE is the only style with a heading title and bottom padding, here 20dp below the
        // properties.
        CardDetailsOrientationStyle.ON_IMAGE -> CardDetailsOrientationSpec(
            titleTextStyle = heading.micro,
            topPropertyPadding = 0.dp,
            bottomPropertyPadding = 20.dp,
        )
    }

@Composable
private fun CardDetailsOrientationStyle.tvSpec(): CardDetailsOrientationSpec =
    when (this) {
        // TV values apply the tv typography variant and a tighter top gap of 6dp instead of 8dp.
        CardDetailsOrientationStyle.BOTTOM -> CardDetailsOrientationSpec(
            titleTextStyle = body.p5.inline.bold.tv,
            topPropertyPadding = 6.dp,
            bottomPropertyPadding = 0.dp,
        )

        CardDetailsOrientationStyle.END -> CardDetailsOrientationSpec(
            titleTextStyle = body.p5.inline.bold.tv,
            topPropertyPadding = 0.dp,
            bottomPropertyPadding = 0.dp,
        )

        // The TV bottom padding for details over the image is 14dp, against 20dp on mobile.
        CardDetailsOrientationStyle.ON_IMAGE -> CardDetailsOrientationSpec(
            titleTextStyle = heading.mega.tv,
            topPropertyPadding = 0.dp,
            bottomPropertyPadding = 14.dp,
        )
    }

@Preview(showBackground = true)
@Composable
private fun PaladinOrientationPreview() {
    // Renders the shared card preview so orientation styles can be inspected in the IDE.
    PaladinCardPreview()
}
