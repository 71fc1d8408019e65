/*
 * Tracks whether initialization has finished so other code can ask if configuration is ready. As a
 * post-initialization step it sets a flag and returns an already-complete Completable, so the step
 * adds no wait.
 */
package com.ralleria.android.neutron.tv.initialization

import com.ralleria.android.neutron.commons.configuration.ConfigReadyProvider
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronConfigReadyProvider @Inject constructor() : ConfigReadyProvider, PostInitializationStep {

    private var configurationCallComplete = false

    /**
     * The flag is set whatever the initialization result holds and is never cleared.
     */
    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        onConfigurationCallComplete()
        return Completable.complete()
    }

    override fun isConfigReady(): Boolean = configurationCallComplete

    private fun onConfigurationCallComplete() {
        configurationCallComplete = true
    }
}
