package com.ralleria.android.neutron.eden.internal.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The app's version name, which Eden stamps on every event as the client version. */
class ClientVersionProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getClientVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
