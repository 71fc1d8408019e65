/*
 * Wires navigation and item reporting for an activity-level Dagger graph. The activity is the
 * shared input: it gives optional deeplink data to the content navigation controller and a UI
 * component to Navigator. It also holds the saved-state value that picks which ModuleItemReporter
 * is returned. The controller and Navigator bindings carry the @WithActivity qualifier, while the
 * reporter binding is unqualified.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.brand.module.seeall.reporting.SeeAllItemReporter
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.main.reporting.HasModuleItemReporter
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.main.reporting.reporter.HomeItemSelectReporter
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.model.AppConfiguration

import dagger.Module
import dagger.Provides

@Module
class HomeActivityModule {

    /**
     * An activity that does not implement HasDeeplinkData passes null as launchIntentDeeplinkData
     * rather than failing.
     */
    @WithActivity
    @Provides
    fun provideContentNavigationController(
        activity: FragmentActivity,
        factory: ContentNavigationControllerFactory
    ): ContentNavigationController =

        factory.create(
            fragmentActivity = activity,
            launchIntentDeeplinkData = (activity as? HasDeeplinkData)?.deeplinkData
        )

    @WithActivity
    @Provides
    fun provideNavigator(
        activity: FragmentActivity,
        @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
        detailsNavigator: DetailsNavigator,
        homeScreenNavigator: HomeScreenNavigator,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): Navigator =
        Navigator(
            AndroidUiComponent.Factory.create(activity),
            videoPlaybackNavigator,
            detailsNavigator,
            homeScreenNavigator,
            appConfigurationHolder
        )

    /**
     * Dagger constructs both reporters on every call, even though only one is returned.
     */
    @Provides
    fun provideBrandModuleItemReporter(
        activity: FragmentActivity,
        homeItemSelectReporter: HomeItemSelectReporter,
        seeAllItemReporter: SeeAllItemReporter
    ): ModuleItemReporter {
        // The choice depends on state stored with the activity; for example, a stored Type.SeeAll
        // yields seeAllItemReporter.
        val itemReporterType =
            activity.fromSavedStateBundle<HasModuleItemReporter>().moduleItemReporterType

        // This when is used as an expression with no else, so it must cover every Type. Adding a
        // Type breaks compilation until a branch is added here.
        return when (itemReporterType) {
            HasModuleItemReporter.Type.Home -> homeItemSelectReporter
            HasModuleItemReporter.Type.SeeAll -> seeAllItemReporter
        }
    }
}
