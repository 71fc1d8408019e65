/*
 * Holds the kids-mode toggle's visibility, checked state and description text for the UI.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.shared.android.util.text.IText

data class KidsModeData(
    val toggleVisible: Boolean,
    val toggleChecked: Boolean,
    val descriptionText: IText,
)
