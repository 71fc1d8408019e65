/*
 * Renders a single-character PIN cell as a controlled text field that never stores text itself:
 * the caller owns `text` and receives edits through `onValueChange`. `PinInputElement` tracks
 * focus from its own interaction source and passes it to `StatelessPinInput`, which draws the
 * cell. That cell gets its colours and sizes from the scope opened by `PinInputSpecProvider`.
 * Focus changes only the border colour, `shouldShowText` chooses between plain and masked display,
 * and edits go back to the caller only while they stay within `MAX_CHARS`.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.pininput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush
import com.zalravio.android.neutron.ds20.ui.compose.util.conditional

/**
 * Length limit for each cell. With 1, a cell holding "7" rejects "78", so the user must clear the
 * digit (backspace) before typing a new one.
 */
const val MAX_CHARS = 1


/**
 * The same interaction source is remembered and handed both to the focus collector and to the text
 * field, so focus events raised by the field drive the border highlight.
 */
@Composable
fun PinInputElement(
    modifier: Modifier = Modifier,
    text: String = "",
    shouldShowText: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = { },
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    StatelessPinInput(
        modifier = modifier,
        text = text,
        shouldShowText = shouldShowText,
        focused = isFocused,
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange
    )
}

/**
 * The caller supplies `focused` separately. The default `interactionSource` is not tied to that
 * flag, so a caller that wants the highlight to follow real focus must pass a source and derive
 * `focused` from it.
 */
@Composable
fun StatelessPinInput(
    modifier: Modifier = Modifier,
    text: String = "",
    shouldShowText: Boolean = false,
    focused: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = { },
) {
    PinInputSpecProvider {
        // The border is always drawn at `borderWidth`. Only its colour switches to transparent, so
        // gaining or losing focus does not change the drawn size.
        val borderColor = if (focused) pinInputColorSpec.borderFocusColor else Color.Transparent
        val shape = RoundedCornerShape(pinInputSizeSpec.cornerRadius)

        // Masking changes only what is displayed; the value passed to `onValueChange` is the real
        // character either way.
        val visualTransformation = if (shouldShowText) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        // Background is applied before the border so the border draws on top of the fill. Both use
        // the same rounded shape, so they share corners.
        val backgroundBorderModifier = modifier
            .background(pinInputColorSpec.backgroundColor, shape)
            .border(pinInputSizeSpec.borderWidth, borderColor, shape)

        Row(
            modifier = backgroundBorderModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = pinInputSizeSpec.textStyle.copy(
                color = pinInputColorSpec.textColor,
                textAlign = TextAlign.Center
            )
            // While a digit is present, backspace clears it.
            val enabledModifier = Modifier.conditional(text.isNotEmpty()) {
                onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace) {
                        onValueChange("")
                        // Returning true consumes the key so the field does not also handle this
                        // backspace. Other keys return false and reach the field.
                        true
                    } else {
                        false
                    }
                }
            }

            BasicTextField(
                modifier = enabledModifier,
                value = text,
                // Input longer than MAX_CHARS is ignored.
                onValueChange = { newText ->
                    if (newText.length <= MAX_CHARS) {
                        onValueChange(newText)
                    }
                },
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = pinInputColorSpec.textColor.toBrush()
            )
        }
    }
}

@Preview
@Composable
fun InteractivePinInputPreview() {
    // Because the field is controlled, the preview must hold the text in state and write it back
    // in the callback. Otherwise typed characters would never appear.
    var text by remember { mutableStateOf("") }

    PaladinTheme {
        PinInputElement(
            modifier = Modifier
                .width(56.dp)
                .height(80.dp),
            text = text,
            shouldShowText = true
        ) { newText ->
            text = newText
        }
    }
}
