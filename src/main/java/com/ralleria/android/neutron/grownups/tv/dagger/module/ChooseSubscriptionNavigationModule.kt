/*
 * Binds TvSubscriptionNavigator to TvSubscriptionNavigatorFacade, a class from this package that
 * Dagger must be able to construct for the internal binding to resolve.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class ChooseSubscriptionNavigationModule {

    @Binds
    internal abstract fun bindTvSubscriptionNavigator(impl: TvSubscriptionNavigatorFacade): TvSubscriptionNavigator
}
