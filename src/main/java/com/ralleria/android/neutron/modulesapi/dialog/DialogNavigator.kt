package com.ralleria.android.neutron.modulesapi.dialog

/**
 * A dialog to show: [tag] names it, so its events reach the screens waiting on that tag through
 * [DialogEventBus]; [dialogUi] is what it shows.
 */
data class DialogConfig(
    val tag: String,
    val dialogUi: DialogUiConfig,
) {
    companion object {
        /** The mobile screens' form: `DialogConfig(tag, uiConfig = ...)`. */
        operator fun invoke(tag: String, uiConfig: DialogUiConfig) = DialogConfig(tag, dialogUi = uiConfig)
    }
}

/**
 * Shows the app's dialogs over the current screen.
 */
interface DialogNavigator {
    fun showDialog(config: DialogConfig)

    /** Closes the dialog shown under [tag], if one is showing. */
    fun dismissDialog(tag: String)
}
