/*
 * Turns a screen type into that screen's module list. The app configuration gives the screen's
 * URL, and the screen repository loads the screen from it. Callers can take a Maybe, or a Single
 * that wraps success or error, and the Single is built on the Maybe.
 */
package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.repository.ScreenRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

/**
 * Loads the rows of one of the app's screens: the configuration gives the screen's address, the
 * screen feed its modules.
 */
class GetScreenModulesUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val screenRepository: ScreenRepository,
) : GetScreenModulesUseCase {

    /**
     * rxMaybe completes empty when the block returns null and emits the list otherwise. An
     * exception from the configuration or the repository ends the Maybe with that error.
     */
    override fun execute(screenType: ScreenType): Maybe<List<Module>> = rxMaybe {
        val url = getAppConfigurationUseCase.execute().screensConfiguration.getScreenUrl(screenType)
        // An empty URL means the configuration gives the screen no address, so no request is made
        // and the result is empty.
        url.takeIf { it.isNotEmpty() }?.let { screenRepository.getScreen(it).screen.modules }
    }

    /** A screen the configuration doesn't name has no modules. */
    override fun executeRx(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>> =
        execute(screenType)
            .toSingle(emptyList())
            .map<OperationResult<List<Module>, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
}
