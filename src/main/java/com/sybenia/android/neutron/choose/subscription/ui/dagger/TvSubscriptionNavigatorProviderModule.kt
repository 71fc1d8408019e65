/*
 * Dagger module that supplies ChooseSubscriptionNavigatorImpl wherever a TvSubscriptionNavigator
 * qualified with the enhanced WithDesign type is injected, so those callers open the choose
 * subscription screen.
 */
package com.sybenia.android.neutron.choose.subscription.ui.dagger

import com.sybenia.android.neutron.choose.subscription.ui.navigation.ChooseSubscriptionNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class TvSubscriptionNavigatorProviderModule {
    @Binds
    @WithDesign(designType = DesignType.ENHANCED)
    internal abstract fun bindsTvSubscriptionNavigator(tvSubscriptionNavigatorImpl: ChooseSubscriptionNavigatorImpl): TvSubscriptionNavigator
}
