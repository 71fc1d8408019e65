package com.ralleria.android.neutron.commons.featureflags

/**
 * Tells whether a [FeatureFlag] is on.
 */
interface FeatureFlagValueProvider {

    fun isEnabled(featureFlag: FeatureFlag): Boolean

    /** [isEnabled] for coroutines: the stored values are read off the main thread. */
    suspend fun isEnabledKt(featureFlag: FeatureFlag): Boolean

    /** True only when every one of [featureFlags] is on. */
    suspend fun areEnabledKt(vararg featureFlags: FeatureFlag): Boolean
}
