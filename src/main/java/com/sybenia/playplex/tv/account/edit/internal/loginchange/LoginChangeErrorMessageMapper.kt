/*
 * Turns a LoginChangeError into display text. It picks a string resource for each of the six error
 * cases and resolves it through Text with the injected Resources.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

internal class LoginChangeErrorMessageMapper @Inject
constructor(
    private val resources: Resources
) {
    fun map(error: LoginChangeError): CharSequence {
        // The when is exhaustive over the sealed class, so a new error case will not compile until
        // it is given a message. Both Generic cases share one text.
        val messageResId = when (error) {
            LoginChangeError.ChangeEmailError.EmailInUse -> R.string.tv_account_edit_error_email_in_use
            LoginChangeError.ResetPasswordError.NonexistentAccount -> R.string.tv_account_edit_reset_account_not_exist
            LoginChangeError.ChangeEmailError.Generic,
            LoginChangeError.ResetPasswordError.Generic -> R.string.tv_account_edit_error_generic_message
            LoginChangeError.ChangeEmailError.NewEmailSameAsCurrent -> R.string.tv_account_edit_change_email_new_email_same_as_current
            LoginChangeError.ChangeEmailError.InvalidEmail -> R.string.tv_account_edit_change_email_invalid_format
        }
        // Passes "br" paired with a newline as an argument to the text, so the message resources
        // can carry line breaks.
        return Text.of(messageResId, "br" to "\n").get(resources)
    }
}
