package com.ralleria.android.neutron.commons.ui.toast

/**
 * Shows a toast on the screen that owns it.
 */
interface PaladinToastController {
    fun show(toastData: ToastData)
}
