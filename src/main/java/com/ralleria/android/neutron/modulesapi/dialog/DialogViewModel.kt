package com.ralleria.android.neutron.modulesapi.dialog

/**
 * The view model behind a screen's error dialog: its positive button (retry) calls
 * [onPositiveButtonClicked].
 */
interface DialogViewModel {
    fun onPositiveButtonClicked()
}
