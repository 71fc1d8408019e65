/*
 * Decides whether Amazon A9 test mode is on, which happens when either the developer setting or
 * the app configuration's a9testmode flag is true.
 */
package com.ralleria.android.neutron.player.a9.config

import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

class AmazonA9TestModeConfig @Inject constructor(
    devSettings: AmazonA9DevSettings,
    appConfigurationProvider: ReferenceHolder<AppConfiguration>
) {

    /**
     * Read once, when the object is built. Because of the short-circuit, the app configuration is
     * read only if the developer setting is false.
     */
    val enabled = devSettings.amazonA9TestModeEnabled || appConfigurationProvider.get().a9testmode
}
