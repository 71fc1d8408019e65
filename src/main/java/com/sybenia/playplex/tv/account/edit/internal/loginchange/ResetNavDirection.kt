package com.sybenia.playplex.tv.account.edit.internal.loginchange

/**
 * Where the reset screen goes after a submit: the success alert of [type], or the error [code].
 */
internal sealed class ResetNavDirection {
    data class SuccessScreen(val type: LoginChangeSuccess) : ResetNavDirection()
    data class ErrorScreen(val code: LoginChangeError) : ResetNavDirection()
}
