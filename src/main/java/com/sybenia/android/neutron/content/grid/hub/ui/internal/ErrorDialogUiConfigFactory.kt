package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory as AppErrorDialogUiConfigFactory

/** The dialog the content grid hub shows when its items fail to load: the app's generic error. */
class ErrorDialogUiConfigFactory @Inject constructor(
    private val appErrorDialogUiConfigFactory: AppErrorDialogUiConfigFactory,
) {
    fun create(): DialogUiConfig = appErrorDialogUiConfigFactory.createGenericErrorConfig()
}
