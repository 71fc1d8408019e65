/*
 * Selects which reset flow the shared screen runs: changing the email or resetting the password.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

internal enum class ResetType { EMAIL, PASSWORD }
