package com.ralleria.android.eden.internal

import android.content.Context
import android.content.pm.PackageManager

/** The platform name sent with events: "androidtv" on a leanback device, else "android". */
internal class PlatformNameProvider(private val context: Context) {
    fun getPlatformName(): String =
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) "androidtv" else "android"
}

/** The app's version name, sent with events as the client version. */
internal class ClientVersionProvider(private val context: Context) {
    fun getClientVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
