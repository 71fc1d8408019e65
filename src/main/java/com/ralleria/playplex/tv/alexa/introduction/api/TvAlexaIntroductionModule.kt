/*
 * Dagger module that exposes the injectable AlexaIntroductionPreferencesImpl under its
 * AlexaIntroductionPreferences interface.
 */
package com.ralleria.playplex.tv.alexa.introduction.api

import com.ralleria.playplex.tv.alexa.introduction.internal.AlexaIntroductionPreferencesImpl
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences
import dagger.Module
import dagger.Provides

@Module
class TvAlexaIntroductionModule {
    @Provides
    fun provideAlexaIntroductionPreferences(
        alexaIntroductionPreferences: AlexaIntroductionPreferencesImpl
    ): AlexaIntroductionPreferences = alexaIntroductionPreferences
}
