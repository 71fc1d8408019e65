package com.ralleria.android.neutron.grownups.tv.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.grownups.tv.R

/**
 * The grown-ups TV app's own build facts. It is built as a store build, so content protection
 * and every release-only rule stay in force; it turns on no feature flag, so every screen uses
 * its regular design unless a debug build's dev settings say otherwise.
 */
class NeutronTvLocalConfig : AppLocalConfig {
    override fun getApplicationId(): String = APPLICATION_ID
    override fun getAppVersionName(): String = VERSION_NAME
    override fun isDebug(): Boolean = false
    override fun isBeta(): Boolean = false
    override fun isProduction(): Boolean = true
    override fun isKidsApp(): Boolean = false
    override fun getAppNameRes(): Int = R.string.app_name
    override fun getMainRStringClass(): Class<*> = R.string::class.java
    override fun getEnabledFeatureFlags(): Set<FeatureFlag> = emptySet()

    private companion object {
        const val APPLICATION_ID = "com.ralleria.android.neutron.grownups.tv"
        const val VERSION_NAME = "1.0.0"
    }
}
