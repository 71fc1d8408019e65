/*
 * Draws the separate parts of the create-profile screen. The screen places each part by an id from
 * CreateProfileLayoutDef, using the constraint set in createCreateProfileConstraints, and sizes
 * and styles each part from the CreateProfileSizeSpec read through getCreateProfileSizeSpec. Those
 * reads only work inside CreateProfileSpecProvider. The name field and the kids mode switch get
 * their values from a StableProfileManagementUiState and send each change back through the
 * callbacks they are given. Buttons sends its clicks and the error dialog's answers out the same
 * way.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.sybenia.android.neutron.account.profiles.R as AccountProfilesR
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec.getCreateProfileSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.KidsModeInfo
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableKidsModeData
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinLetterAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformWrapper
import com.zalravio.android.neutron.ds20.ui.compose.components.input.PaladinTextInput
import com.zalravio.android.neutron.ds20.ui.compose.components.input.TextInputColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The layout ids of [CreateProfileScreenContent]'s parts, as the constraint set
 * (createCreateProfileConstraints) places them.
 */
internal object CreateProfileLayoutDef {
    /**
     * Each id must equal the string passed to createRefFor in createCreateProfileConstraints, and
     * the layout id set on the matching composable, or the constraint set will not place that
     * part.
     */
    const val BackgroundId = "top_background"
    const val TitleTextId = "title_text"
    const val AvatarId = "avatar"
    const val KidsModeItemId = "kids_mode_item"
    const val TabsBackgroundId = "tabs_background"
    const val ProfileNameItemId = "profile_name_item"
    const val ButtonsId = "buttons"
}

/** Test tags of the kids mode switch and the name field. */
internal const val KidsModeItemTag = "kids_mode_item"
/**
 * The kids mode tag and its layout id hold the same text, and so do the name tag and its layout
 * id.
 */
internal const val ProfileNameItemTag = "profile_name_item"

/** The kids mode switch's state, null while the account's kids profile section is off. */
internal val StableProfileManagementUiState.isKidProfile: Boolean?
    get() = kidsModeData?.toggleChecked

/** The form's [StableProfileManagementUiState.progressIndicatorVisible] under the screen's name. */
internal val StableProfileManagementUiState.showProgress: Boolean
    get() = progressIndicatorVisible

/**
 * A Spacer with no size of its own, so its size comes from the constraints (fillToConstraints for
 * the top area). It paints ui01 behind the title, avatar and kids mode switch.
 */
@Composable
internal fun CreateProfileTopBackground(modifier: Modifier = Modifier) {
    Spacer(modifier.background(uiColors.ui01))
}

/**
 * Like the top background, but painted uiBg. It fills the area from below the kids mode switch to
 * the bottom of the screen.
 */
@Composable
internal fun CreateProfileTabsBackground(modifier: Modifier = Modifier) {
    Spacer(modifier.background(uiColors.uiBg))
}

@Composable
internal fun CreateProfileTitleText(modifier: Modifier = Modifier) {
    // The title style comes from the size spec, so this must be composed under
    // CreateProfileSpecProvider.
    Text(
        modifier = modifier,
        text = SharedText.of(R.string.profiles_create_profile_text).stringify("Create Profile"),
        color = uiColors.obj01,
        style = getCreateProfileSizeSpec().titleStyle,
    )
}

/** The new profile's avatar, blank until it has a name. */
@Composable
internal fun CreateProfileAvatar(modifier: Modifier = Modifier) {
    // No state is passed in, so the avatar gets the same empty letter on every composition.
    PaladinLetterAvatar(modifier = modifier, letter = "")
}

/**
 * The kids mode switch with its description; an empty place while [checked] is null (the kids
 * profile section is off).
 */
@Composable
internal fun CreateProfileKidsMode(
    modifier: Modifier = Modifier,
    checked: Boolean?,
    onKidsModeCheckedChanged: (Boolean) -> Unit,
) {
    // With no kids mode state, a Spacer still takes the modifier. Anything the constraint set
    // links to the kids mode place (the tabs background's top) then still has an anchor, at zero
    // height.
    if (checked == null) {
        Spacer(modifier)
        return
    }
    // Builds the data from the checked value alone. The toggle is always visible here, and the
    // description is the create-screen text, so other fields of the view state are not used.
    KidsModeInfo(
        modifier = modifier,
        stableKidsModeData = StableKidsModeData(
            toggleVisible = true,
            toggleChecked = checked,
            descriptionText = SharedText.of(AccountProfilesR.string.account_profiles_kids_mode_create_description_text).stringify(),
        ),
        onCheckedIsChanged = onKidsModeCheckedChanged,
    )
}

/**
 * The name field with the reason a name is refused below it. The field shows [viewState]'s name:
 * a typed name stays as the view model hands it back.
 */
@Composable
internal fun CreateProfileCreateInput(
    modifier: Modifier = Modifier,
    viewState: StableProfileManagementUiState,
    onNameChanged: (String) -> Unit,
) {
    // rememberSaveable keeps the text across recreation. The next line still overwrites it with
    // viewState.profileName on every recomposition.
    var name by rememberSaveable { mutableStateOf(viewState.profileName) }
    // Resets the local copy to the view model's name each time this recomposes, so the view state
    // decides what the field shows in the end.
    name = viewState.profileName
    // The controller can be null when no software keyboard is available, so each use goes through
    // ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    PlatformWrapper {
        // The Done key hides the keyboard and does not submit. Word capitalization starts each
        // word in upper case, so typing "anna lee" gives "Anna Lee" on keyboards that honour it.
        PaladinTextInput(
            modifier = modifier.fillMaxWidth().platformRequestFocus(),
            textInputColorStyle = TextInputColorStyle.UI_01,
            text = name,
            label = SharedText.of(R.string.profiles_input_name_hint).stringify("Name"),
            errorMessage = viewState.inputErrorMessage,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, capitalization = KeyboardCapitalization.Words),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            onValueChange = {
                name = it
                onNameChanged(it)
            },
        )
    }
}

/**
 * Cancel and create (loading while [showProgress]), and the error dialog of a failed creation
 * while [errorVisible].
 */
@Composable
internal fun Buttons(
    modifier: Modifier = Modifier,
    showProgress: Boolean,
    positiveButtonText: String = SharedText.of(AccountProfilesR.string.account_profiles_create_profile_submit_button_create_text).stringify("Create"),
    positiveButtonEnabled: Boolean = true,
    errorVisible: Boolean = false,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onErrorDialogPositiveButtonClicked: () -> Unit,
    onErrorDialogNegativeButtonClicked: () -> Unit,
    onErrorDialogNativeBackClicked: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
) {
    // Used only to hide the keyboard when the create button is pressed.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each button has weight 1f, so the two split the row width equally after the spec's gap. With
    // the 400dp content width and a 16dp gap, each button is 192dp wide.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(getCreateProfileSizeSpec().buttonsSpaceBetween),
        verticalAlignment = Alignment.Top,
    ) {
        PaladinButton(
            modifier = Modifier.testTag("cancel_button").weight(1f),
            colorStyle = ButtonColorStyle.TERTIARY,
            text = SharedText.of(R.string.profiles_cancel_text).stringify("Cancel"),
            onClick = onNegativeButtonClicked,
        )
        // While showProgress is true, the button shows its loading state. positiveButtonEnabled is
        // passed separately.
        PaladinButton(
            modifier = Modifier.testTag("submit_button").weight(1f),
            text = positiveButtonText,
            loading = showProgress,
            enabled = positiveButtonEnabled,
            onClick = {
                keyboardController?.hide()
                onPositiveButtonClicked()
            },
        )
    }
    // The dialog is composed after the Row, alongside it in the caller's layout. Its four
    // callbacks are passed straight through from this function's parameters.
    if (errorVisible) {
        ProfileError(
            onDialogPositiveButtonClicked = onErrorDialogPositiveButtonClicked,
            onDialogNegativeButtonClicked = onErrorDialogNegativeButtonClicked,
            onNativeBackClicked = onErrorDialogNativeBackClicked,
            onDismissClicked = onErrorDialogDismissClicked,
        )
    }
}
