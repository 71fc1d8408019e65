package com.ralleria.android.neutron.foss.internal.model

/**
 * An open source library the app ships and the licence it is used under.
 */
data class LicenseInfo(
    val libraryName: String,
    val licenseName: String,
    val licenseText: String,
)
