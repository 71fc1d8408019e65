/*
 * Holds the string qualifiers that select each password field's view model and model for
 * dependency injection.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

internal const val CHANGE_PASSWORD = "changePassword"
private const val CHANGE_PASSWORD_MODEL = "changePasswordModel"

internal const val NEW_PASSWORD = "newPassword"
private const val NEW_PASSWORD_MODEL = "newPasswordModel"

internal const val CONFIRM_PASSWORD = "confirmPassword"
private const val CONFIRM_PASSWORD_MODEL = "confirmPasswordModel"
