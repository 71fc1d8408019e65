/*
 * Sign-in failure kinds that ErrorCodeMessageMapper turns into display messages.
 */
package com.sybenia.playplex.tv.account.signin.internal

internal enum class ErrorCode {
    ACCOUNT_LOCKED,
    ACCOUNT_NOT_EXIST,
    GENERIC
}
