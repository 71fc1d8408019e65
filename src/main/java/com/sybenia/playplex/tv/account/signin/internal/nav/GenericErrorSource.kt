/*
 * Names where a generic sign-in error came from; its one value is email verification.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav

enum class GenericErrorSource {
    VERIFY_EMAIL
}
