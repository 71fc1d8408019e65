/*
 * Provides the design system's single-line text field in two layers. PaladinTextInput owns an
 * interaction source, derives the focus state from it and hands both to StatelessTextInput, which
 * only draws. Because focus is a parameter of the stateless layer, its border can be set directly.
 * The text stays with the caller: each edit leaves through onValueChange and appears only once the
 * caller passes the new text back.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiDimens

/** The field's background: the UI's first or second layer. */
enum class TextInputColorStyle { UI_01, UI_02 }

/** Test tag of the field's error text. */
const val TEXT_INPUT_ERROR_TAG = "text_input_error"

/**
 * The design system's text field with its [label] as hint and [errorMessage] below it (none when
 * empty); the caller keeps [text] and gets each change through [onValueChange].
 */
@Composable
fun PaladinTextInput(
    modifier: Modifier = Modifier,
    textInputColorStyle: TextInputColorStyle = TextInputColorStyle.UI_01,
    text: String,
    label: String,
    errorMessage: String = "",
    enabled: Boolean = true,
    passwordHidden: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
) {
    // The source is remembered so it survives recomposition; a new source on each pass would drop
    // the focus interactions and leave focused false.
    val interactionSource = remember { MutableInteractionSource() }
    // This reads focus from the same source that is passed below as inputInteractionSource; a
    // different source there would keep this value at false.
    val focused by interactionSource.collectIsFocusedAsState()
    StatelessTextInput(
        modifier = modifier,
        textInputColorStyle = textInputColorStyle,
        text = text,
        hint = label,
        error = errorMessage,
        enabled = enabled,
        inputFocused = focused,
        passwordHidden = passwordHidden,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        inputInteractionSource = interactionSource,
        onValueChange = onValueChange,
    )
}

/**
 * The text field drawn in a given focus state.
 */
@Composable
fun StatelessTextInput(
    modifier: Modifier = Modifier,
    textInputColorStyle: TextInputColorStyle = TextInputColorStyle.UI_01,
    text: String,
    hint: String,
    error: String = "",
    enabled: Boolean = true,
    inputFocused: Boolean = false,
    passwordHidden: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    inputInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit = {},
) {
    // One shape serves both the background and the border so their corners line up; its radius is
    // the brand's cornerRadius, which is 4 dp for ccUs.
    val shape = RoundedCornerShape(uiDimens.cornerRadius)
    Column(modifier = modifier) {
        // singleLine keeps the field to one row. The 48 dp minimum height minus 12 dp of padding
        // above and below leaves 24 dp, which fits body.p2's 24 sp line height at the default font
        // scale.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            enabled = enabled,
            singleLine = true,
            textStyle = body.p2.copy(color = uiColors.obj01),
            cursorBrush = SolidColor(uiColors.obj01),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = if (passwordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            interactionSource = inputInteractionSource,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .background(if (textInputColorStyle == TextInputColorStyle.UI_01) uiColors.ui01 else uiColors.ui02, shape)
                .border(
                    uiDimens.borderWidth,
                    when {
                        // The order of these checks sets priority, and an error outranks focus.
                        // With error "Required" and focus the border is dangerContrast; with no
                        // error and focus it is obj01; with neither it is ui03.
                        error.isNotEmpty() -> uiColors.dangerContrast
                        inputFocused -> uiColors.obj01
                        else -> uiColors.ui03
                    },
                    shape,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            decorationBox = { field ->
                if (text.isEmpty()) Text(text = hint, color = uiColors.obj03, style = body.p2)
                field()
            },
        )
        // An empty error string means no message, so the column grows by this line only while an
        // error is set; the tag lets tests find it.
        if (error.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 4.dp).testTag(TEXT_INPUT_ERROR_TAG),
                text = error,
                color = uiColors.dangerContrast,
                style = body.p5,
            )
        }
    }
}
