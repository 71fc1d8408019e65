/*
 * Draws the profile-picker tiles: a letter avatar and an add tile, each stacked over its name by
 * AvatarWithName. AvatarWithName owns the click handling and the focus tracking, and passes the
 * focus flag to the avatar lambda, so the ring and the name colour follow focus. The clickable has
 * no indication, so focus is the only visual change these tiles show.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Shared by the letter avatar and the add tile, so both circles have the same 96dp diameter.
 */
private val AVATAR_SIZE = 96.dp

/**
 * A round avatar holding [letter], the first letter of a profile's name.
 */
@Composable
fun PaladinLetterAvatar(
    modifier: Modifier = Modifier,
    letter: String,
    focused: Boolean = false,
) {
    // The border is drawn over the background, both in CircleShape within the 96dp box. Unfocused,
    // the ring is transparent, so only the fill shows.
    Box(
        modifier = modifier
            .size(AVATAR_SIZE)
            .background(uiColors.ui02, CircleShape)
            .border(3.dp, if (focused) uiColors.obj01 else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The letter is drawn as given and is not cut here. PaladinProfileAvatar passes a single
        // upper-case character.
        Text(text = letter, color = uiColors.obj01, style = heading.tera)
    }
}

/**
 * A profile's avatar (its name's first letter) with [name] below; the pencil mark tells that a
 * click edits the profile ([editEnabled]).
 */
@Composable
fun PaladinProfileAvatar(
    modifier: Modifier = Modifier,
    name: String,
    editEnabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The focused flag comes from AvatarWithName's interaction source, so the ring and the name
    // highlight together.
    AvatarWithName(modifier, name, onClick) { focused ->
        Box {
            // take(1) gives an empty string for an empty name, and the circle then shows no
            // letter. For "jo" it shows "J"; uppercase() uses the invariant locale.
            PaladinLetterAvatar(letter = name.take(1).uppercase(), focused = focused)
            if (editEnabled) {
                // The Box is sized by the avatar, so BottomEnd puts the pencil badge over the
                // circle's lower right, overlapping it rather than below it.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(uiColors.interactive01Start, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = "\u270E",
                    color = uiColors.interactive01Obj,
                    style = body.p5,
                )
            }
        }
    }
}

/**
 * The tile that adds a profile: a plus in a ring, [name] below.
 */
@Composable
fun PaladinAddProfileAvatar(
    modifier: Modifier = Modifier,
    name: String,
    onClick: () -> Unit = {},
) {
    // Unfocused, the ring takes ui03 rather than transparent, since this tile has no fill and
    // would otherwise show only the plus.
    AvatarWithName(modifier, name, onClick) { focused ->
        Box(
            modifier = Modifier
                .size(AVATAR_SIZE)
                .border(3.dp, if (focused) uiColors.obj01 else uiColors.ui03, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "+", color = uiColors.obj01, style = heading.tera)
        }
    }
}

@Composable
private fun AvatarWithName(
    modifier: Modifier,
    name: String,
    onClick: () -> Unit,
    avatar: @Composable (focused: Boolean) -> Unit,
) {
    // remember keeps one interaction source across recompositions. A new source on each pass would
    // lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // clickable also makes the column focusable and reports focus to interactionSource, which
    // collectIsFocusedAsState reads.
    Column(
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        avatar(focused)
        // A long name stays on one line. The column's width is not fixed here, so it can grow
        // wider than the avatar.
        Text(text = name, color = if (focused) uiColors.obj01 else uiColors.obj02, style = heading.micro, textAlign = TextAlign.Center, maxLines = 1)
    }
}
