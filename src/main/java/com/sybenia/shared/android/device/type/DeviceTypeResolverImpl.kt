package com.sybenia.shared.android.device.type

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** A television in TV UI mode is a TV; otherwise a screen 600dp wide or more is a tablet. */
class DeviceTypeResolverImpl(private val activity: Activity) : DeviceTypeResolver {
    override val deviceType: DeviceType
        get() {
            val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return when {
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
                activity.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP -> DeviceType.TABLET
                else -> DeviceType.MOBILE
            }
        }

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
