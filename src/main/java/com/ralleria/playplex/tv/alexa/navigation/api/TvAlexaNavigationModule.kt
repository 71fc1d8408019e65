/*
 * Dagger module that supplies AlexaSearchAndPlayManagerImpl wherever AlexaSearchAndPlayManager is
 * injected.
 */
package com.ralleria.playplex.tv.alexa.navigation.api

import com.ralleria.playplex.tv.alexa.navigation.internal.AlexaSearchAndPlayManagerImpl
import com.quadafen.playplex.tv.modulesapi.alexanavigation.AlexaSearchAndPlayManager
import dagger.Binds
import dagger.Module

@Module
abstract class TvAlexaNavigationModule {

    /**
     * No body is needed, because Dagger builds the Impl through its Inject constructor.
     */
    @Binds
    internal abstract fun bindAlexaSearchAndPlayManager(alexaSearchAndPlayManagerImpl: AlexaSearchAndPlayManagerImpl): AlexaSearchAndPlayManager
}
