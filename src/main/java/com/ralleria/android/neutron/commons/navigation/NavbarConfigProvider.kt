/*
 * Exposes the navigation bar enabled flag as a singleton feature flag.
 */
package com.ralleria.android.neutron.commons.navigation

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.featureFlag
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.navbar.NavbarConfigOverrider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavbarConfigProvider @Inject constructor(
    navbarConfigOverrider: NavbarConfigOverrider,
    uiConfig: FlavorUiConfig,
    override val appLocalConfig: AppLocalConfig
) : FeatureFlagHolder {

    /**
     * The flavor value and the overrider's default are read once, when the delegate is built at
     * construction. How they combine is left to featureFlag together with appLocalConfig, which is
     * why the class implements FeatureFlagHolder.
     */
    val navbarEnabled by featureFlag(
        flavorValue = uiConfig.navbarEnabled,
        defaultValue = navbarConfigOverrider.navbarEnabled
    )
}
