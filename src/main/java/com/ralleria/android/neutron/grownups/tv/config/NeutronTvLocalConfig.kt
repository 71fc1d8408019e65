package com.ralleria.android.neutron.grownups.tv.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.grownups.tv.R

/**
 * The grown-ups TV app's own build facts. It is built as a store build, so content protection
 * and every release-only rule stay in force; it turns on no feature flag, so every screen uses
 * its regular design unless a debug build's dev settings say otherwise. It runs as a debug build
 * (developer settings, debug overrides, no content protection) when the [DEBUG_PROPERTY] system
 * property is "true", e.g. `-Dneutron.debug=true` on the start command.
 */
class NeutronTvLocalConfig : AppLocalConfig {
    override fun getApplicationId(): String = APPLICATION_ID
    override fun getAppVersionName(): String = VERSION_NAME
    override fun isDebug(): Boolean = System.getProperty(DEBUG_PROPERTY) == "true"
    override fun isBeta(): Boolean = false
    override fun isProduction(): Boolean = !isDebug()
    override fun isKidsApp(): Boolean = false
    override fun getAppNameRes(): Int = R.string.app_name
    override fun getMainRStringClass(): Class<*> = R.string::class.java
    override fun getEnabledFeatureFlags(): Set<FeatureFlag> = emptySet()

    companion object {
        /** The system property that makes this run a debug build. */
        const val DEBUG_PROPERTY = "neutron.debug"
        private const val APPLICATION_ID = "com.ralleria.android.neutron.grownups.tv"
        private const val VERSION_NAME = "1.0.0"
    }
}
