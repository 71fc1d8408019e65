/*
 * Reads the running app's own package metadata for display in dev settings: its name, version, SDK
 * levels, and its permissions and components as newline-joined text. Every public property runs a
 * new PackageManager query on each access, and nothing is cached.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.sybenia.shared.android.ktx.getMinSdkVersion
import com.quadafen.compat.getApplicationInfoCompat
import com.quadafen.compat.getPackageInfoCompat
import javax.inject.Inject

class AppInfo @Inject constructor(private val context: Context) {

    val appName: CharSequence
        get() = applicationInfo.loadLabel(packageManager)

    val versionName: String
        get() = packageInfo.versionName

    /**
     * Always returns the application context's package, so these values describe this app and not
     * any other package.
     */
    val packageName: String
        get() = context.applicationContext.packageName

    val minSdk: Int
        get() = applicationInfo.getMinSdkVersion()

    val targetSdk: Int
        get() = applicationInfo.targetSdkVersion

    /**
     * Each list is joined with newline separators, one entry per line. Providers, services and
     * receivers show only their class name.
     */
    val permissions: String
        get() = packageInfo.requestedPermissions.joinToString("\n")

    val providers: String
        get() = packageInfo.providers.joinToString("\n") { it.name }

    val services: String
        get() = packageInfo.services.joinToString("\n") { it.name }

    val receivers: String
        get() = packageInfo.receivers.joinToString("\n") { it.name }

    private val packageManager: PackageManager
        get() = context.packageManager

    private val applicationInfo: ApplicationInfo
        get() = packageManager.getApplicationInfoCompat(packageName, 0)

    /**
     * The flags are combined with or, so one query fills the permission, provider, service and
     * receiver arrays that the properties above read.
     */
    private val packageInfo: PackageInfo
        get() = packageManager.getPackageInfoCompat(
            packageName,
            PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS or
                PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS
        )
}
