package com.ralleria.android.neutron.commons.featureflags

/**
 * One row of the developer settings' feature flag list. [debugValue] is the developer's override,
 * or null when the flag follows the app's configuration.
 */
data class DebugFeatureFlagData(
    val featureFlag: FeatureFlag,
    val description: String,
    val debugValue: Boolean?
)
