package com.ralleria.android.neutron.account.signup

import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.account.signup.factories.Gender

/**
 * What the sign-up form shows: its texts, the legal text with its links, the gender choices, and
 * the text read out for the already-have-an-account line.
 */
data class SignUpUiConfigData(
    val headerText: IText,
    val alreadyHaveAccountText: IText,
    val alreadyHaveAccountAccessibilityText: () -> CharSequence,
    val legalText: CharSequence,
    val genders: List<Gender>,
)
