/*
 * Dagger module that binds TvAlexaNavigator to a TvAlexaNavigatorImpl built around the current
 * FragmentActivity.
 */
package com.ralleria.playplex.tv.alexa.introduction.api

import androidx.fragment.app.FragmentActivity
import com.ralleria.playplex.tv.alexa.introduction.internal.navigator.TvAlexaNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator
import dagger.Module
import dagger.Provides

@Module
class TvAlexaIntroductionActivityModule {
    @Provides
    fun provideAlexaActivityNavigator(activity: FragmentActivity): TvAlexaNavigator {
        return TvAlexaNavigatorImpl(activity)
    }
}
