/*
 * Dagger module that exposes AlexaErrorMessagesProvider under the AlexaErrorMessages type and
 * builds an AlexaExceptionFactory from those messages, so the factory depends only on the
 * interface.
 */
package com.quadafen.playplex.alexa.strategy.internal.dagger

import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaErrorMessages
import com.quadafen.playplex.alexa.strategy.internal.AlexaErrorMessagesProvider
import com.quadafen.playplex.alexa.strategy.internal.AlexaExceptionFactory
import dagger.Module
import dagger.Provides

@Module
class AlexaStrategyInternalModule {

    @Provides
    fun provideAlexaErrorMessages(alexaErrorMessagesProvider: AlexaErrorMessagesProvider): AlexaErrorMessages =
        alexaErrorMessagesProvider

    /**
     * This method is unscoped, so Dagger calls it for every injection and each consumer gets its
     * own factory.
     */
    @Provides
    fun provideAlexaExceptionFactory(alexaErrorMessages: AlexaErrorMessages): AlexaExceptionFactory =
        AlexaExceptionFactory(alexaErrorMessages)
}
