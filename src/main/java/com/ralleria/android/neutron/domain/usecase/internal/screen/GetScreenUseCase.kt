package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the cached configuration, takes the URL configured for the given screen type, then loads
 * that screen from the repository. Failures from either step reach the subscriber.
 */
class GetScreenUseCase @Inject constructor(private val repository: Repository) {

    fun execute(screenType: ScreenType): Single<Screen> = repository.cachedConfiguration
        .flatMap { repository.getScreen(it.getScreenUrl(screenType)) }

    private fun AppConfiguration.getScreenUrl(screenType: ScreenType) = screensConfiguration.getScreenUrl(screenType)
}
