/*
 * Turns a sign-up ErrorCode into a localized title by choosing a string resource and deciding how
 * its "br" placeholders are filled.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

internal class ErrorCodeMessageMapper @Inject constructor(private val resources: Resources) {
    fun errorTitle(code: ErrorCode): CharSequence {
        val (stringRes, replacements) = when (code) {
            // Here "br" maps to a space, which keeps this title on one line instead of getting the
            // default line breaks.
            ErrorCode.ACCOUNT_ALREADY_EXISTS -> R.string.tv_account_signup_account_exists_error_title to arrayOf(
                "br" to " ",
            )

            ErrorCode.INVALID_EMAIL_ERROR ->
                com.ralleria.android.neutron.auth.usecase.R.string.auth_usecase_error_invalid_email to null
            ErrorCode.GENERIC -> R.string.tv_account_signup_error_generic_action to null
        }

        // Without explicit replacements, "br" placeholders become line breaks
        val pairs = replacements ?: arrayOf("br" to "\n")
        // The spread operator passes each pair to Text.of as a placeholder replacement.
        return Text.of(stringRes, *pairs).get(resources)
    }
}
