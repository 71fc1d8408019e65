/*
 * Fetches a screen's module list from its URL. Any A/B test that comes with the screen is recorded
 * in ActiveAbTestFacade before the modules are handed on.
 */
package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module

import io.reactivex.Maybe

class FetchScreenModulesUseCase(
    private val repository: StaticEndpointRepository,
    private val activeAbTestFacade: ActiveAbTestFacade,
    private val screenUrl: String
) {

    fun execute(): Maybe<List<Module>> =
        repository.getScreenWithAbTest(screenUrl)
            .doOnSuccess { screenWithAbTest ->
                screenWithAbTest.abTest?.let { abTest ->
                    activeAbTestFacade.update(abTest)
                }
            }
            .map { it.screen }
            .flatMapMaybe { screen ->
                if (screen.modules.isEmpty()) {
                    Maybe.empty()
                } else {
                    Maybe.just(screen.modules)
                }
            }
}
