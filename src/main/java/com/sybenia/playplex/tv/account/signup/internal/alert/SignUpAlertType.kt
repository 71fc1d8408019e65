package com.sybenia.playplex.tv.account.signup.internal.alert

import com.sybenia.playplex.tv.alert.util.AlertType

/** The alerts of the sign-up screen; each selects one spec in AccountSignUpAlertSpecFactory. */
sealed class SignUpAlertType : AlertType {
    /** An account with the e-mail address already exists. */
    object AccountExists : SignUpAlertType()
}
