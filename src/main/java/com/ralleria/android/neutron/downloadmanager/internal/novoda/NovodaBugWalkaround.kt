package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage

/**
 * A package without a directory yields an empty string instead of null.
 */
internal fun DownloadPackage.defaultDirectory() = directory ?: ""

// Drops the query part and returns the last path segment
internal fun fileNameFromUrl(url: String) = url.split("?").first().split("/").last()
