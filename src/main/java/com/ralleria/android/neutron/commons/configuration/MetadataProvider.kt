package com.ralleria.android.neutron.commons.configuration

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * Reads the `<meta-data>` values the application's manifest declares (vendor keys and ids that
 * differ per build), so the flavor config takes them from the build rather than from code.
 */
class MetadataProvider @Inject constructor(private val context: Context) {

    /** The value declared under [key]; "" when the manifest declares none. */
    fun getString(key: String): String =
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key).orEmpty()
}
