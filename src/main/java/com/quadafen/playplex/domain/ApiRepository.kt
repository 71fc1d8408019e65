/*
 * Adapts the coroutine configuration repository and the screen part of the static endpoint
 * repository to the Rx Repository interface.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** [Repository] over the backend's configuration and the static endpoint repository's screens. */
class ApiRepository @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val staticEndpointRepository: StaticEndpointRepository,
) : Repository {

    /**
     * A getter, so each read makes a new cold Single that calls the repository again on each
     * subscription.
     */
    override val cachedConfiguration: Single<AppConfiguration>
        get() = rxSingle { appConfigurationRepository.getLegacyAppConfiguration() }

    /**
     * Keeps the screen and drops its A/B test; errors pass through.
     */
    override fun getScreen(url: String): Single<Screen> = staticEndpointRepository.getScreenWithAbTest(url).map { it.screen }
}
