/*
 * A preview that goes through every CardDetailsOrientationStyle and turns each one into its spec.
 * It then draws the style's name as a title, using that spec's title text style and its top and
 * bottom paddings, so the orientations can be compared in one column.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/** A card title in each details orientation's style. */
@Composable
internal fun PaladinCardPreview() {
    PaladinTheme {
        Column {
            CardDetailsOrientationStyle.values().forEach { style ->
                val spec = style.toSpec()
                // The colour comes from the theme rather than the spec, so every title shares
                // obj01 and only type and spacing differ.
                Text(
                    modifier = Modifier.padding(top = spec.topPropertyPadding, bottom = spec.bottomPropertyPadding),
                    text = style.name,
                    style = spec.titleTextStyle,
                    color = uiColors.obj01,
                )
            }
        }
    }
}
