/*
 * A preview that stacks one label per LabelColorsStyle, each showing the style's name in its
 * spec's text colour over its spec's background colour.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

/** A label of each style. */
@Composable
internal fun LabelAllStylesPreview() {
    PaladinTheme {
        Column {
            LabelColorsStyle.values().forEach { style ->
                val spec = style.toSpec()
                // The outer padding lies outside the fill; the inner one makes the fill 8 dp wider
                // than the text on each side and 2 dp taller above and below.
                Text(
                    modifier = Modifier.padding(4.dp).background(spec.backgroundColor).padding(horizontal = 8.dp, vertical = 2.dp),
                    text = style.name,
                    color = spec.textColor,
                )
            }
        }
    }
}
