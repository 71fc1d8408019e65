/*
 * Builds one display string per sign-in ErrorCode by resolving a title and an optional subtitle
 * from string resources and joining them with a space.
 */
package com.sybenia.playplex.tv.account.signin.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

internal class ErrorCodeMessageMapper @Inject constructor(
    private val resources: Resources,
) {
    private fun errorTitle(code: ErrorCode): CharSequence {
        val titleRes = when (code) {
            ErrorCode.ACCOUNT_LOCKED -> R.string.tv_account_signin_failed_title
            ErrorCode.ACCOUNT_NOT_EXIST -> R.string.tv_account_signin_account_not_exist
            ErrorCode.GENERIC -> R.string.tv_account_signin_error_generic_message
        }
        // Each resource is resolved through Text.of with a "br" to newline pair before being read
        // from resources.
        return Text.of(titleRes, "br" to "\n").get(resources)
    }

    private fun errorSubtitle(code: ErrorCode): CharSequence {
        val subtitleRes = when (code) {
            ErrorCode.ACCOUNT_LOCKED -> R.string.tv_account_signin_account_locked_subtitle
            // Zero stands for "no subtitle", because Android never assigns zero as a resource id.
            ErrorCode.ACCOUNT_NOT_EXIST,
            ErrorCode.GENERIC -> 0
        }

        return if (subtitleRes == 0) {
            ""
        } else {
            Text.of(subtitleRes, "br" to "\n").get(resources)
        }
    }

    /**
     * For ACCOUNT_NOT_EXIST the subtitle is empty, so the result is the title followed by a single
     * trailing space. For ACCOUNT_LOCKED both parts are present.
     */
    fun fullError(errorCode: ErrorCode): String {
        return "${errorTitle(errorCode)} ${errorSubtitle(errorCode)}"
    }
}
