package com.ralleria.android.neutron.domain.usecases

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Loads the rows of an enabled brand's screen, recording its A/B test. A brand without a screen,
 * or a screen without rows, completes empty.
 */
class FetchScreenModulesUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository,
    private val activeAbTestFacade: ActiveAbTestFacade
) {
    fun execute(brandName: String): Maybe<List<Module>> {
        val url = appConfigurationHolder.get().enabledBrands.firstOrNull { it.name == brandName }?.screen?.url
            ?: return Maybe.empty()
        return repository.getScreenWithAbTest(url)
            .doOnSuccess { screen -> screen.abTest?.let(activeAbTestFacade::update) }
            .flatMapMaybe { if (it.screen.modules.isEmpty()) Maybe.empty() else Maybe.just(it.screen.modules) }
    }
}
