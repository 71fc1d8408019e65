/*
 * Immutable display state for a profile name form; the defaults give an empty, disabled form that
 * shows nothing.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class ProfileManagementUiState(
    val profileName: IText = Text.empty(),
    val inputErrorMessage: IText = Text.empty(),
    val submitButtonText: IText = Text.empty(),
    val submitButtonEnabled: Boolean = false,
    val errorVisible: Boolean = false,
    val progressIndicatorVisible: Boolean = false,
    val kidsModeData: KidsModeData? = null
)
