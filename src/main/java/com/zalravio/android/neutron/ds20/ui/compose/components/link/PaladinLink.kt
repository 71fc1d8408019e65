/*
 * Provides the design system's text link. The colour style picks between the interactive link
 * colour and the on-image colour, and the size style picks heading.micro or body.p5. A remembered
 * interaction source tells the text when it has focus, so it can underline itself.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/** A link's colours: on the UI background, or on an image. */
enum class LinkColorStyle { UI, IMAGE }

/** A link's size. */
enum class LinkSizeStyle { STD, SM }

/**
 * The design system's text link: [label], underlined while focused, calls [onClick].
 */
@Composable
fun PaladinLink(
    modifier: Modifier = Modifier,
    colorStyle: LinkColorStyle = LinkColorStyle.UI,
    sizeStyle: LinkSizeStyle = LinkSizeStyle.STD,
    label: String,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Focus is read from the clickable's own source. With indication null, this underline is the
    // only visual cue for focus.
    val focused by interactionSource.collectIsFocusedAsState()
    // clickable comes before padding, so the 4 dp vertical padding is part of the tap target;
    // Role.Button makes accessibility services announce the text as a button.
    Text(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, role = Role.Button, onClick = onClick)
            .padding(vertical = 4.dp),
        text = label,
        color = if (colorStyle == LinkColorStyle.UI) uiColors.interactiveLink else uiColors.imgObj,
        style = (if (sizeStyle == LinkSizeStyle.STD) heading.micro else body.p5)
            .copy(textDecoration = if (focused) TextDecoration.Underline else TextDecoration.None),
    )
}
