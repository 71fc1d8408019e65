/*
 * Sign-up failure kinds that ErrorCodeMessageMapper turns into title text.
 */
package com.sybenia.playplex.tv.account.signup.internal

internal enum class ErrorCode {
    ACCOUNT_ALREADY_EXISTS,
    INVALID_EMAIL_ERROR,
    GENERIC,
}
