/*
 * Reports whether the app configuration can be loaded within one second, blocking the calling
 * thread while it waits. A data-source failure or the timeout gives false, and any other exception
 * is rethrown to the caller.
 */
package com.ralleria.android.neutron.bento.internal

import com.zalravio.shared.coroutines.runBlockingWithDefault
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.error.DataSourceException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class AppConfigurationAvailabilityProvider @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) {

    /**
     * The calling thread is blocked for up to about one second, and false is passed as the default
     * result to runBlockingWithDefault.
     */
    fun isAvailable(): Boolean {
        return runBlockingWithDefault(false) {
            try {
                // The loaded configuration is discarded because only whether the call completes
                // matters.
                withTimeout(1000) {
                    getAppConfigurationUseCase.execute()
                }

                //appConfig is available here
                true
            } catch (exception: Exception) {
                // Only these two failures map to false, so any other exception, including other
                // cancellations, still reaches the caller.
                when (exception) {
                    is DataSourceException, is TimeoutCancellationException -> {
                        //can't load appConfig
                        false
                    }

                    else -> {
                        throw exception
                    }
                }
            }
        }
    }
}
