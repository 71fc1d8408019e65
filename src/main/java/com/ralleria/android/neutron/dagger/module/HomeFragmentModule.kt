/*
 * Builds the fragment-level content navigation controller and Navigator, both qualified
 * @WithFragment, plus a BrandFragmentPagerAdapter bound to the fragment. Deeplink data still comes
 * from the host activity, since the fragment itself is never checked for HasDeeplinkData.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.Fragment

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.brand.BrandFragmentPagerAdapter
import com.ralleria.android.neutron.commons.dagger.WithFragment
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
class HomeFragmentModule {

    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached, so this can
     * be provided only while the fragment has a host. A host without HasDeeplinkData yields null.
     */
    @WithFragment
    @Provides
    fun provideContentNavigationController(
        fragment: Fragment,
        factory: ContentNavigationControllerFactory
    ): ContentNavigationController =

        factory.create(
            fragment = fragment,
            deeplinkData = (fragment.requireActivity() as? HasDeeplinkData)?.deeplinkData
        )

    /**
     * The UI component is created from the fragment itself, not from its activity.
     */
    @WithFragment
    @Provides
    fun provideNavigator(
        fragment: Fragment,
        @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
        detailsNavigator: DetailsNavigator,
        homeScreenNavigator: HomeScreenNavigator,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): Navigator =
        Navigator(
            AndroidUiComponent.Factory.create(fragment),
            videoPlaybackNavigator,
            detailsNavigator,
            homeScreenNavigator,
            appConfigurationHolder
        )

    /**
     * This binding is unqualified and unscoped, so each request creates a new adapter for the same
     * fragment.
     */
    @Provides
    fun provideBrandFragmentPagerAdapter(fragment: Fragment) =
        BrandFragmentPagerAdapter(fragment)
}
