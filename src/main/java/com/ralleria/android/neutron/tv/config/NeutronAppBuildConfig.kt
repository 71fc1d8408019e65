/*
 * Adapts AppLocalConfig to AppBuildConfig by copying the version name and delegating the debug and
 * beta checks.
 */
package com.ralleria.android.neutron.tv.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig

class NeutronAppBuildConfig(private val appLocalConfig: AppLocalConfig) : AppBuildConfig {
    override val appVersionName: String = appLocalConfig.appVersionName

    /**
     * This is evaluated once at construction, so it is true only for builds that are neither debug
     * nor beta.
     */
    override val contentProtectionEnabled: Boolean = !isDebugBuildType() && !isBetaBuildType()

    override fun isDebugBuildType(): Boolean = appLocalConfig.isDebug()

    override fun isBetaBuildType(): Boolean = appLocalConfig.isBeta()
}
