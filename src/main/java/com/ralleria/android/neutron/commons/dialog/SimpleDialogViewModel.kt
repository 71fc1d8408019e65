package com.ralleria.android.neutron.commons.dialog

import com.quadafen.playplex.reporting.eden.EdenPageData

/**
 * The actions of a dialog with two buttons and a dismiss button. [edenPageData] is the page the
 * dialog is reported on; [onShown] runs when the dialog is put on screen.
 */
open class SimpleDialogViewModel(
    val edenPageData: EdenPageData? = null,
    private val onPositive: () -> Unit = {},
    private val onNegative: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
    private val onBack: () -> Unit = {},
    private val onShown: () -> Unit = {},
) {
    fun onDialogShown() = onShown()

    fun onPositiveButtonClicked() = onPositive()

    fun onNegativeButtonClicked() = onNegative()

    /** The system back key closed the dialog. */
    fun onNativeBackButtonClicked() = onBack()

    /**
     * The dialog was dismissed; [byUser] is true when the user pressed its dismiss button, and
     * only then does the dismiss action run.
     */
    fun onDismissButtonClicked(byUser: Boolean) {
        if (byUser) onDismiss()
    }
}
