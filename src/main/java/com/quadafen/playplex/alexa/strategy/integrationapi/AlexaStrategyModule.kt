/*
 * Dagger module that binds GetAlexaContentUseCaseImpl as the implementation injected wherever
 * GetAlexaContentUseCase is requested.
 */
package com.quadafen.playplex.alexa.strategy.integrationapi

import com.quadafen.playplex.alexa.strategy.internal.GetAlexaContentUseCaseImpl
import com.quadafen.playplex.tv.modulesapi.alexastrategy.GetAlexaContentUseCase
import dagger.Binds
import dagger.Module

@Module
internal abstract class AlexaStrategyModule {

    @Binds
    internal abstract fun provideAlexaPlayableContentFinder(alexaContentUseCaseImpl: GetAlexaContentUseCaseImpl): GetAlexaContentUseCase
}
