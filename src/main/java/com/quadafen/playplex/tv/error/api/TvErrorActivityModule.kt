/*
 * Binds the modulesapi TvErrorNavigator for a graph that supplies a FragmentActivity, constructing
 * TvErrorNavigatorImpl from it and the bound TvErrorIntentFactory.
 */
package com.quadafen.playplex.tv.error.api

import androidx.fragment.app.FragmentActivity
import com.quadafen.playplex.tv.error.internal.nav.TvErrorNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import dagger.Module
import dagger.Provides

@Module
class TvErrorActivityModule {

    @Provides
    @JvmName("provideTvErrorNavigator\$playplex_tv_ui_error_release")
    internal fun provideTvErrorNavigator(
        activity: FragmentActivity,
        intentFactory: TvErrorIntentFactory
    ): TvErrorNavigator {
        return TvErrorNavigatorImpl(activity, intentFactory)
    }
}
