package com.ralleria.android.neutron.commons

import kotlin.properties.ReadOnlyProperty

/**
 * A class whose values are feature switches resolved with [featureFlag].
 */
interface FeatureFlagHolder {
    val appLocalConfig: AppLocalConfig
}

/**
 * A value read once, on first access: in a debug build [defaultValue], which carries the
 * dev-settings override, has the final say; other builds use [flavorValue] from the flavour's
 * configuration.
 */
fun <T> FeatureFlagHolder.featureFlag(flavorValue: T, defaultValue: T): ReadOnlyProperty<FeatureFlagHolder, T> {
    val value by lazy { if (appLocalConfig.isDebug) defaultValue else flavorValue }
    return ReadOnlyProperty { _, _ -> value }
}
