package com.ralleria.android.neutron.modulesapi.amazon

/**
 * The developer's setting for Amazon A9 ads: with test mode on, the ad requests ask for test ads
 * (`AmazonA9TestModeConfig`; the TV dev settings screen toggles it).
 */
interface AmazonA9DevSettings {
    val amazonA9TestModeEnabled: Boolean
}
