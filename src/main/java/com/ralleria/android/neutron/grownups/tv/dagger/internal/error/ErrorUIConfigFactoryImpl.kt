/*
 * Builds the dialog configs for network and generic errors. Both use the PaladinInformation style
 * with isSelectedInverted set to true and differ only in their title and message resources. Each
 * call returns a new DialogUiConfig, and neither sets a button title.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.internal.error

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import javax.inject.Inject

class ErrorUIConfigFactoryImpl @Inject constructor() : ErrorDialogUiConfigFactory {

    override fun createNetworkErrorConfig(): DialogUiConfig =
        DialogUiConfig(
            dialogStyle = DialogStyle.PaladinInformation,
            title = Text.of(R.string.connection_error_dialog_title),
            message = Text.of(R.string.connection_error_dialog_message),
            isSelectedInverted = true
        )

    /**
     * Uses the generic error strings, whereas the network config above uses the connection error
     * strings that ErrorConfigFactoryImpl also uses.
     */
    override fun createGenericErrorConfig(): DialogUiConfig =
        DialogUiConfig(
            dialogStyle = DialogStyle.PaladinInformation,
            title = Text.of(R.string.generic_error_dialog_title),
            message = Text.of(R.string.generic_error_dialog_message),
            isSelectedInverted = true
        )
}
