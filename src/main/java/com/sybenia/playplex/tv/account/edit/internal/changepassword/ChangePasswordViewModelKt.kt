/*
 * Qualifier names that select the three injected input field view models in
 * ChangePasswordViewModel.
 */
@file:JvmName("ChangePasswordViewModelKt")

package com.sybenia.playplex.tv.account.edit.internal.changepassword

internal const val CHANGE_PASSWORD_INPUT = "changePassword"

internal const val NEW_PASSWORD_INPUT = "newPassword"

internal const val CONFIRM_PASSWORD_INPUT = "confirmPassword"
