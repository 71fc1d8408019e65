/*
 * Supplies activity-scoped navigators for the search content screen, each built by handing the
 * current activity to an injected factory, so one instance is reused within that activity's scope.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import android.app.Activity
import androidx.activity.ComponentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigatorFactory
import com.ralleria.android.neutron.search.content.internal.SearchContentActivity
import com.quadafen.playplex.dagger.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SearchContentActivityProviderModule {

    /**
     * Takes the plain Activity binding, which the abstract module maps to SearchContentActivity,
     * and builds the navigator from it.
     */
    @ActivityScope
    @Provides
    fun provideDetailsNavigator(
        navigatorFactory: DetailsNavigatorFactory,
        activity: Activity
    ): DetailsNavigator = navigatorFactory.create(activity)

    @ActivityScope
    @Provides
    fun provideActivity(activity: SearchContentActivity): ComponentActivity = activity

    /**
     * Unlike the details navigator, this factory is given the concrete SearchContentActivity
     * directly.
     */
    @ActivityScope
    @Provides
    fun provideVideoPlaybackNavigator(
        videoPlaybackNavigatorFactory: VideoPlaybackNavigatorFactory,
        activity: SearchContentActivity
    ): VideoPlaybackNavigator =
        videoPlaybackNavigatorFactory.create(activity)
}
