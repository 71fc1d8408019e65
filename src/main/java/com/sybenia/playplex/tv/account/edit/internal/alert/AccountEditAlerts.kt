package com.sybenia.playplex.tv.account.edit.internal.alert

/** Closes an alert of the change-password screen; [section] is the button reported, [action] the alert. */
internal class ChangePasswordCloseAlert(section: String, action: String) : CloseAlert(section, action)

/** Closes an alert of the change-e-mail screen. */
internal class ChangeEmailCloseAlert(section: String, action: String) : CloseAlert(section, action)

/** Closes an alert of the reset-password screen. */
internal class ResetPasswordCloseAlert(section: String, action: String) : CloseAlert(section, action)

/** Opens sign-up from an alert (the account does not exist). */
internal class CreateAccountAlert(section: String, action: String) : AlertMenuAction(section, action)
