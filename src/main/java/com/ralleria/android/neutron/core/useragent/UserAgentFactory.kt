package com.ralleria.android.neutron.core.useragent

import android.os.Build
import com.ralleria.android.neutron.commons.AppLocalConfig
import javax.inject.Inject

/**
 * The User-Agent the app's HTTP calls carry: the app's id and version, then the Android release
 * and the device, e.g. "com.example.tv/1.0.0 (Android 14; Google Chromecast)".
 */
class UserAgentFactory @Inject constructor(private val appLocalConfig: AppLocalConfig) {

    fun create(): String =
        "${appLocalConfig.applicationId}/${appLocalConfig.appVersionName} " +
            "(Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
}
