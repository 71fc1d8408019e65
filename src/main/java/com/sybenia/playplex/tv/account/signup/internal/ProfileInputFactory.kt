package com.sybenia.playplex.tv.account.signup.internal

import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import javax.inject.Inject

/**
 * Makes the main profile that a new account is created with: a grown-up one, named after the
 * grown-up name field when the form has one.
 */
class ProfileInputFactory @Inject constructor() {
    fun create(grownupName: String?): ProfileInput =
        ProfileInput(
            isKid = false,
            avatarUrl = null,
            customAttributes = grownupName?.takeIf { it.isNotBlank() }?.let { ProfileCustomAttributes(username = it) },
        )
}
