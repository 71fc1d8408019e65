/*
 * Success outcomes of the two login changes: password reset and email change.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

internal enum class LoginChangeSuccess {
    RESET_PASSWORD_SUCCESS,
    CHANGE_EMAIL_SUCCESS
}
