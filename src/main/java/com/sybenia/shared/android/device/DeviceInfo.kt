package com.sybenia.shared.android.device

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject

/** Facts about the device the app runs on. */
class DeviceInfo @Inject constructor(private val application: Application) {
    /** True when the system runs in television UI mode. */
    val isRunningOnTv: Boolean
        get() = (application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
}
