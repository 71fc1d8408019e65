/*
 * Dagger module that supplies TvSubscriptionNavigatorImpl wherever a TvSubscriptionNavigator
 * marked with the REGULAR design qualifier is injected; @Binds only maps the interface to the
 * implementation, so Dagger builds the implementation through its own injectable constructor.
 */
package com.ralleria.playplex.tv.ui.subscription.integrationapi

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.TvSubscriptionNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvSubscriptionNavigatorProviderModule {

    @Binds
    @WithDesign(DesignType.REGULAR)
    internal abstract fun bindsTvSubscriptionNavigator(tvSubscriptionNavigatorImpl: TvSubscriptionNavigatorImpl): TvSubscriptionNavigator
}
