/*
 * Draws the profiles logo image with padding and height taken from a LogoSizeSpec that
 * ProfileLogoSpecProvider supplies to its content. getLogoSizeSpec is read only inside that
 * content lambda, because outside it the composition local has no value and throws.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.ProfileLogoSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.getLogoSizeSpec

/**
 * Test tag applied to the logo image so UI tests can find it.
 */
internal const val LOGO_ID = "main_logo"

@Composable
internal fun ProfileLogo(
    modifier: Modifier = Modifier
) {
    ProfileLogoSpecProvider {
        // The caller's modifier is chained first, and the start padding is always zero. With the
        // phone spec this gives a 56dp top margin, a 4dp bottom margin and a 24dp height.
        val logoModifier = modifier
            .testTag(LOGO_ID)
            .padding(
                top = getLogoSizeSpec().logoMarginTop,
                bottom = getLogoSizeSpec().logoMarginBottom,
                start = 0.dp,
                end = getLogoSizeSpec().logoMarginEnd
            )
            .height(getLogoSizeSpec().logoHeight)

        // A null contentDescription marks the logo as decorative for accessibility.
        Image(
            painter = painterResource(
                id = if (LocalInspectionMode.current) {
                    // Platform drawable is shown in inspection mode
                    android.R.drawable.ic_dialog_alert
                } else {
                    R.drawable.profiles_main_logo
                }
            ),
            contentDescription = null,
            modifier = logoModifier
        )
    }
}
