/*
 * Lists the two alert kinds the account settings screen can show.
 */
package com.ralleria.playplex.tv.account.settings.internal.alerts

import com.sybenia.playplex.tv.alert.util.AlertType

internal enum class AccountSettingAlertType : AlertType {
    RESEND_EMAIL,
    SIGN_OUT,
}
