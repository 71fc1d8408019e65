/*
 * Provides a full-width row with a title on one side and a switch on the other, where the row
 * rather than the switch handles the toggle. Its size and colour specs are read inside
 * TextToggleSpecProvider, and the two Local…Default values here hold a default of each: the micro
 * heading, a 4 dp corner and fixed text and focus colours. Focus from the row's interaction source
 * swaps the border from transparent to the focus colour.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

internal val LocalTextToggleSizeSpecDefault = TextToggleSizeSpec(
    textStyle = com.zalravio.android.neutron.ds20.ui.compose.theme.heading.micro,
    focusScale = 1f,
    cornerSize = 4.dp,
)

internal val LocalTextToggleColorSpecDefault = TextToggleColorSpec(
    textColor = Color(0xFFF4F4F4),
    focusedColor = Color(0xFF38383D),
)

/**
 * A [title] beside a switch, the whole row toggling; drawn only while [visible]. The caller keeps
 * [isChecked] and gets each change through [onCheckedIsChanged].
 */
@Composable
fun PaladinTextToggle(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    title: String,
    visible: Boolean = true,
    onCheckedIsChanged: (Boolean) -> Unit = {},
) {
    // This returns before anything is remembered, so hiding and then reshowing the toggle starts
    // it with a fresh interaction source and no focus.
    if (!visible) return
    TextToggleSpecProvider {
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        // The border is 2 dp whether focused or not, and only its colour changes, so gaining focus
        // never shifts the layout.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(2.dp, if (focused) textToggleColorSpec.focusedColor else Color.Transparent, RoundedCornerShape(textToggleSizeSpec.cornerSize))
                .toggleable(
                    value = isChecked,
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Switch,
                    onValueChange = onCheckedIsChanged,
                )
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, color = textToggleColorSpec.textColor, style = textToggleSizeSpec.textStyle)
            // With onCheckedChange null the switch takes no input itself; taps reach the row's
            // toggleable, which reports the flipped value to onCheckedIsChanged.
            Switch(checked = isChecked, onCheckedChange = null)
        }
    }
}

/**
 * Shows the toggle unchecked and checked.
 */
@Composable
internal fun TextTogglePreview() {
    PaladinTheme {
        androidx.compose.foundation.layout.Column {
            // Unchecked above checked, with the same title, so the two states can be compared.
            PaladinTextToggle(isChecked = false, title = "Kids Mode")
            PaladinTextToggle(isChecked = true, title = "Kids Mode")
        }
    }
}
