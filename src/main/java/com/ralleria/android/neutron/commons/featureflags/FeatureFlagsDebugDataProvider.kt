package com.ralleria.android.neutron.commons.featureflags

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the developer's feature flag overrides in the app's default preferences, the same store
 * the developer settings use, so an override survives restarts.
 */
@Singleton
class FeatureFlagsDebugDataProvider @Inject constructor(appContext: Context) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    /** Every flag, in declaration order, with its override. */
    val featureFlagsDebugData: List<DebugFeatureFlagData>
        get() = FeatureFlag.values().map { DebugFeatureFlagData(it, it.description, getDebugValue(it)) }

    /** The override of [featureFlag], or null when none is stored. */
    fun getDebugValue(featureFlag: FeatureFlag): Boolean? =
        if (prefs.contains(key(featureFlag))) prefs.getBoolean(key(featureFlag), false) else null

    /** Stores an override for [featureFlag]; null removes it. */
    fun setDebugValue(featureFlag: FeatureFlag, value: Boolean?) {
        prefs.edit().apply {
            if (value == null) remove(key(featureFlag)) else putBoolean(key(featureFlag), value)
        }.apply()
    }

    private fun key(featureFlag: FeatureFlag) = KEY_PREFIX + featureFlag.name

    private companion object {
        const val KEY_PREFIX = "featureFlag."
    }
}
