/*
 * Renders a fixed-width profile management form: a title, a letter avatar, a name input, an
 * optional kids mode section, and a row holding a negative and a positive button, followed by
 * content the caller supplies. Every size and color comes from profileManagementSizeSpec and
 * profileManagementColorSpec, which are read inside ProfileManagementSpecProvider. The caller owns
 * the name, the error message and whether the positive button is enabled. User actions go back out
 * only through the callbacks. Test tags on the container and its parts let UI tests find each
 * element.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinLetterAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformWrapper
import com.zalravio.android.neutron.ds20.ui.compose.components.input.PaladinTextInput
import com.zalravio.android.neutron.ds20.ui.compose.components.input.TextInputColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableKidsModeData
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.ProfileManagementSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.profileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.profileManagementSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText
import com.sybenia.shared.core.StringUtils

/**
 * Tags for the inner elements, private to this file; only the container tag below is visible
 * outside it.
 */
private const val ACTION_TITLE_ID = "profile_action_title"
private const val AVATAR_ID = "profile_avatar"
private const val NEGATIVE_BUTTON_ID = "cancel_button"
private const val POSITIVE_BUTTON_ID = "submit_button"

/**
 * Internal rather than private, so code elsewhere in the module can look up the whole form by this
 * tag.
 */
internal const val PROFILE_MANAGEMENT_CONTENT_ID = "manage_profile_container"

/**
 * With the defaults every callback does nothing, the kids mode section is hidden and no extra
 * content is added. Only the title, name, error message, button texts and positive-button state
 * must be given.
 */
@Composable
internal fun ProfileManagementContent(
    modifier: Modifier = Modifier,
    title: String,
    profileName: String,
    inputErrorMessage: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveButtonEnabled: Boolean,
    kidsModeData: StableKidsModeData? = null,
    onKidsModeCheckedChanged: (Boolean) -> Unit = {},
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
    additionalContent: @Composable ColumnScope.() -> Unit = {}
) {
    // Every spec value used below is read inside this provider's content lambda.
    ProfileManagementSpecProvider {

        // The horizontal padding applied here is subtracted again when the button width is
        // computed, so the two calculations must stay in step.
        Column(
            modifier = modifier
                .testTag(PROFILE_MANAGEMENT_CONTENT_ID)
                .width(profileManagementSizeSpec.width)
                .padding(
                    start = profileManagementSizeSpec.paddingHorizontal,
                    end = profileManagementSizeSpec.paddingHorizontal,
                    top = profileManagementSizeSpec.paddingTop,
                    bottom = profileManagementSizeSpec.paddingBottom,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier.testTag(ACTION_TITLE_ID),
                text = title,
                color = uiColors.obj01,
                style = profileManagementSizeSpec.titleStyle
            )

            // The letter is taken from profileName, not from the locally edited name, so the
            // avatar follows the caller's state.
            PaladinLetterAvatar(
                modifier = Modifier
                    .testTag(AVATAR_ID)
                    .padding(top = profileManagementSizeSpec.avatarMarginTop),
                letter = StringUtils.firstLetterOrEmpty(profileName)
            )

            // The saved state is overwritten with profileName on every recomposition. The field
            // therefore shows the caller's value, and a typed change lasts only if the caller
            // passes it back as profileName.
            var name by rememberSaveable { mutableStateOf(profileName) }
            name = profileName

            // This can be null. Every hide call below uses a safe call, so with no controller
            // nothing happens.
            val keyboardController = LocalSoftwareKeyboardController.current

            PlatformWrapper {
                PaladinTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = profileManagementSizeSpec.inputMarginTop)
                        .platformRequestFocus(),
                    textInputColorStyle = TextInputColorStyle.UI_01,
                    text = name,
                    label = SharedText.of(R.string.profiles_input_name_hint).stringify("Name"),
                    errorMessage = inputErrorMessage,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        capitalization = KeyboardCapitalization.Words
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { keyboardController?.hide() }
                    ),
                    onValueChange = {
                        name = it
                        onNameChanged(it)
                    }
                )
            }

            // Shown only when kidsModeData is non-null. Toggle changes are passed straight to
            // onKidsModeCheckedChanged.
            kidsModeData?.let {
                KidsModeInfo(
                    modifier = Modifier.padding(
                        top = profileManagementSizeSpec.kidsModeInfoMarginTop,
                        bottom = profileManagementSizeSpec.kidsModeInfoMarginBottom
                    ),
                    stableKidsModeData = it,
                    onCheckedIsChanged = onKidsModeCheckedChanged
                )
            }

            // A non-null kidsModeData picks kidsModeButtonsMarginTop, and null picks
            // buttonsMarginTop. This lets the row spacing adapt to whether the kids mode section
            // is above it.
            val buttonsMarginTop = kidsModeData?.run {
                profileManagementSizeSpec.kidsModeButtonsMarginTop
            } ?: profileManagementSizeSpec.buttonsMarginTop


            Row(
                modifier = Modifier
                    .padding(top = buttonsMarginTop)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.spacedBy(profileManagementSizeSpec.buttonsSpaceBetween),
                verticalAlignment = Alignment.Top
            ) {
                // The two buttons and the gap exactly fill the padded content width. For example,
                // width 328, gap 16 and padding 24 give (328 - 16 - 48) / 2 = 132 per button.
                val buttonWidth =
                    (profileManagementSizeSpec.width - profileManagementSizeSpec.buttonsSpaceBetween - profileManagementSizeSpec.paddingHorizontal * 2) / 2

                PaladinButton(
                    modifier = Modifier
                        .testTag(NEGATIVE_BUTTON_ID)
                        .width(buttonWidth),
                    sizeStyle = profileManagementSizeSpec.negativeButtonSizeStyle,
                    colorStyle = profileManagementColorSpec.negativeButtonColorStyle,
                    text = negativeButtonText,
                    onClick = onNegativeButtonClick
                )

                // The keyboard is hidden before the caller's handler runs, so it is already down
                // for whatever the submit triggers.
                PaladinButton(
                    modifier = Modifier
                        .testTag(POSITIVE_BUTTON_ID)
                        .width(buttonWidth),
                    sizeStyle = profileManagementSizeSpec.positiveButtonSizeStyle,
                    colorStyle = profileManagementColorSpec.positiveButtonColorStyle,
                    text = positiveButtonText,
                    enabled = positiveButtonEnabled,
                    onClick = {
                        keyboardController?.hide()
                        onPositiveButtonClick()
                    }
                )
            }

            // Runs in the same ColumnScope after the buttons, so this content is laid out below
            // them and centered horizontally.
            additionalContent()
        }
    }
}

/**
 * Design-time preview entry wrapped in PaladinTheme.
 */
@DevicePreview
@Composable
private fun Preview() {
    PaladinTheme {
    }
}
