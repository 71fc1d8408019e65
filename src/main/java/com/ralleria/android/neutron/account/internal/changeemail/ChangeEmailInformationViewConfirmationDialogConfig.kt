/*
 * Supplies the DialogConfig for the change-email information dialog: its tag, title, message, OK
 * button text and a negative action. The object implements () -> DialogConfig, so it can be passed
 * wherever a function producing a dialog config is expected. Each invoke builds a new DialogConfig
 * from the same string resources.
 */
package com.ralleria.android.neutron.account.internal.changeemail

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig

private object ChangeEmailInformationViewConfirmationDialogConfig : () -> DialogConfig {
    override fun invoke() = DialogConfig(
        tag = "CHANGE_EMAIL_INFORMATION_TAG",
        uiConfig = DialogUiConfig(
            style = DialogStyle.Information,
            title = Text.of(R.string.account_change_email_information_title),
            message = Text.of(R.string.account_change_email_information_message),
            hasNegativeAction = true,
            positiveButton = Text.of(R.string.account_change_email_ok)
        )
    )
}
