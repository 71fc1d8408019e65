/*
 * Tells Dagger to answer every request for ShouldShowWinbackSubscriptionScreenStrategy with
 * ShouldShowWinbackSubscriptionScreenStrategyImpl, which Dagger must itself be able to construct
 * or obtain elsewhere.
 */
package com.ralleria.android.neutron.tv.dagger.module

import com.ralleria.android.neutron.core.splash.ShouldShowWinbackSubscriptionScreenStrategyImpl
import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy

import dagger.Binds
import dagger.Module

@Module
internal abstract class DeeplinkModule {

    @Binds
    abstract fun bindShouldShowWinbackSubscriptionScreenStrategy(
        shouldShowWinbackSubscriptionScreenStrategyImpl: ShouldShowWinbackSubscriptionScreenStrategyImpl
    ): ShouldShowWinbackSubscriptionScreenStrategy
}
