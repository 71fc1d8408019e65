/*
 * Turns a button size style into a fixed set of dimensions and a text style, picking the table
 * from the device type read during composition. toSpec is the only public entry point. It sends
 * the call to one of two private tables, and each table covers both size styles in an exhaustive
 * when. The device type and the heading styles come from composable calls, so these functions must
 * run inside composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.getDeviceType
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.tv

/**
 * Each call builds a new ButtonSizeSpec. The device type decides the table, and the receiver
 * decides the row.
 */
@Composable
fun ButtonSizeStyle.toSpec(): ButtonSizeSpec =
    when (getDeviceType()) {
        // Tablets get the same values as phones, and only TV has its own table.
        DeviceType.MOBILE, DeviceType.TABLET -> this.toMobileSpec()
        DeviceType.TV -> this.toTvSpec()
    }

@Composable
private fun ButtonSizeStyle.toMobileSpec(): ButtonSizeSpec =
    when (this) {
        // The progress indicator size is 2 dp in all four specs.
        ButtonSizeStyle.STD -> ButtonSizeSpec(
            textStyle = heading.micro.inline,
            height = 48.dp,
            textStartPadding = 24.dp,
            textEndPadding = 8.dp,
            iconSize = 24.dp,
            iconPadding = 4.dp,
            iconStartPadding = 0.dp,
            iconEndPadding = 8.dp,
            iconOnlyCircularPadding = 16.dp,
            progressIndicatorSize = 2.dp,
        )

        // Compared with STD, SM is 16 dp shorter (32 vs 48 dp), has 8 dp less text start padding,
        // and uses a 20 dp icon with 3 dp icon padding.
        ButtonSizeStyle.SM -> ButtonSizeSpec(
            textStyle = heading.nano.inline,
            height = 32.dp,
            textStartPadding = 16.dp,
            textEndPadding = 8.dp,
            iconSize = 20.dp,
            iconPadding = 3.dp,
            iconStartPadding = 0.dp,
            iconEndPadding = 8.dp,
            iconOnlyCircularPadding = 16.dp,
            progressIndicatorSize = 2.dp,
        )
    }

/**
 * Heights on TV are lower than on mobile: 32 dp for STD and 24 dp for SM. Both TV rows use the tv
 * variant of the heading styles.
 */
@Composable
private fun ButtonSizeStyle.toTvSpec(): ButtonSizeSpec =
    when (this) {
        ButtonSizeStyle.STD -> ButtonSizeSpec(
            textStyle = heading.mega.inline.tv,
            height = 32.dp,
            textStartPadding = 20.dp,
            textEndPadding = 8.dp,
            iconSize = 24.dp,
            iconPadding = 4.dp,
            iconStartPadding = 2.dp,
            iconEndPadding = 4.dp,
            iconOnlyCircularPadding = 12.dp,
            progressIndicatorSize = 2.dp,
        )

        // SM on TV keeps the 24 dp icon of STD but cuts the text end padding to 6 dp and the
        // icon-only padding to 10 dp.
        ButtonSizeStyle.SM -> ButtonSizeSpec(
            textStyle = heading.kilo.tv,
            height = 24.dp,
            textStartPadding = 16.dp,
            textEndPadding = 6.dp,
            iconSize = 24.dp,
            iconPadding = 4.dp,
            iconStartPadding = 1.dp,
            iconEndPadding = 4.dp,
            iconOnlyCircularPadding = 10.dp,
            progressIndicatorSize = 2.dp,
        )
    }
