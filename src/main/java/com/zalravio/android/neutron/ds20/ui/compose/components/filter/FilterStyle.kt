/*
 * Defines the two looks a filter chip can take. The preview draws each look twice, unselected and
 * then selected, as rounded text chips whose background, border and text colours all come from the
 * style's spec.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

/** A filter chip's look: a border only, or filled. */
enum class FilterStyle { OUTLINED, FILLED }

/** Each filter style, enabled and selected. */
@Composable
internal fun FilterStylePreview() {
    PaladinTheme {
        Row {
            FilterStyle.values().forEach { style ->
                val spec = style.toSpec()
                // false comes first, so each style's unselected chip sits left of its selected
                // one; with two styles the row holds four chips.
                listOf(false, true).forEach { selected ->
                    val shape = RoundedCornerShape(16.dp)
                    // The first 4 dp padding spaces the chips apart outside the fill and border,
                    // while the last padding insets the text within them.
                    Text(
                        modifier = Modifier
                            .padding(4.dp)
                            .background(if (selected) spec.backgroundSelectColor else spec.backgroundEnabledColor, shape)
                            .border(1.dp, if (selected) spec.boarderSelectColor else spec.boarderEnabledColor, shape)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        text = style.name,
                        color = if (selected) spec.textSelectColor else spec.textEnabledColor,
                    )
                }
            }
        }
    }
}
