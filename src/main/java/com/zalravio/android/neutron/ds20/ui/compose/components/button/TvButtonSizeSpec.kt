/*
 * Maps each button size style to the sizing spec used to lay out a button on TV: one typography
 * style plus eight dp measurements, passed in constructor order. The mapping is a composable
 * extension, so it can only be called during composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.tv

/**
 * The `when` has no else branch, so STD and SM must cover every style. STD and SM share the middle
 * four values (4, 2, 1, 4 dp). STD is larger in the first three dp slots (32/20/8 versus 24/16/6)
 * and in the last (12 versus 10).
 */
@Composable
internal fun ButtonSizeStyle.toSpec(): ButtonSizeSpec =
    when (this) {
        ButtonSizeStyle.STD ->
            ButtonSizeSpec(
                heading.mega.inline.tv,
                32.dp,
                20.dp,
                8.dp,
                4.dp,
                2.dp,
                1.dp,
                4.dp,
                12.dp,
            )

        ButtonSizeStyle.SM ->
            ButtonSizeSpec(
                heading.kilo.tv,
                24.dp,
                16.dp,
                6.dp,
                4.dp,
                2.dp,
                1.dp,
                4.dp,
                10.dp,
            )
    }

/**
 * Renders ButtonStatePreview so these sizes can be inspected in the IDE preview.
 */
@Preview
@Composable
private fun Preview() {
    ButtonStatePreview()
}
