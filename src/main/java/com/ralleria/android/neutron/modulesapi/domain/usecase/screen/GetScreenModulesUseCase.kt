package com.ralleria.android.neutron.modulesapi.domain.usecase.screen

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Gives the modules (rows) of one of the app's screens, as the configuration describes it.
 */
interface GetScreenModulesUseCase {
    /** The screen's modules; completes empty when the screen is not configured. */
    fun execute(screenType: ScreenType): Maybe<List<Module>>

    /** The screen's modules, or the error that kept them from loading. */
    fun executeRx(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>>
}
