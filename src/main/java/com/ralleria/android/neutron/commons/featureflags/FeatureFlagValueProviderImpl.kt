package com.ralleria.android.neutron.commons.featureflags

import com.ralleria.android.neutron.commons.AppLocalConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A flag is on when the app's configuration turns it on. In a debug build a developer override,
 * when one is stored, has the final say; release builds ignore overrides.
 */
@Singleton
class FeatureFlagValueProviderImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val debugDataProvider: FeatureFlagsDebugDataProvider
) : FeatureFlagValueProvider {

    override fun isEnabled(featureFlag: FeatureFlag): Boolean {
        val configured = featureFlag in appLocalConfig.enabledFeatureFlags
        return if (appLocalConfig.isDebug) {
            debugDataProvider.getDebugValue(featureFlag) ?: configured
        } else {
            configured
        }
    }

    override suspend fun isEnabledKt(featureFlag: FeatureFlag): Boolean =
        withContext(Dispatchers.IO) { isEnabled(featureFlag) }

    override suspend fun areEnabledKt(vararg featureFlags: FeatureFlag): Boolean =
        withContext(Dispatchers.IO) { featureFlags.all { isEnabled(it) } }
}
