/*
 * Runs the TV app's application-scope setup from Application.onCreate. Crash reporting is
 * initialized and given this class's simple name as its interaction name, then network
 * connectivity tracking is registered. Only on Amazon hardware does the Amazon catalog setup
 * follow.
 */
package com.ralleria.android.neutron.tv.initialization

import android.app.Application
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.core.error.CrashReporting
import com.ralleria.android.neutron.commons.network.Connectivities
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvInitializer @Inject constructor(
    private val amazonCatalogInitializer: AmazonCatalogInitializer,
    private val crashReporting: CrashReporting,
    private val application: Application,
    private val connectivities: Connectivities,
    private val hardwareConfig: HardwareConfig
) : AppScopeInitializer {

    override fun initInApplicationOnCreate() {
        // Crash reporting comes first so it is in place before the later steps run.
        crashReporting.init(application)
        crashReporting.setInteractionName(javaClass.simpleName)
        connectivities.register()

        // Call only for Amazon
        if (hardwareConfig.isRunningOnAmazonDevice()) {
            amazonCatalogInitializer.invoke()
        }
    }
}
