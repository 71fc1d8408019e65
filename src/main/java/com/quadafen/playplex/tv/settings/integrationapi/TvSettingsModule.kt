/*
 * Dagger module wiring two settings interfaces to their TV implementations: the section name
 * holder used by reporting and the factory for the settings deeplink destination. Both use @Binds,
 * so each implementation must itself be obtainable from the graph.
 */
package com.quadafen.playplex.tv.settings.integrationapi

import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsDeeplinkDestinationFactory
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder
import com.quadafen.playplex.tv.settings.internal.SettingsDeeplinkDestinationFactoryImpl
import com.quadafen.playplex.tv.settings.internal.reporting.TvSettingsSectionNameHolderImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvSettingsModule {
    @Binds
    abstract fun provideTvSettingsSectionNameHolder(tvSettingsSectionNameHolderImpl: TvSettingsSectionNameHolderImpl): TvSettingsSectionNameHolder

    @Binds
    internal abstract fun bindSettingsDeeplinkDestinationFactory(impl: SettingsDeeplinkDestinationFactoryImpl): SettingsDeeplinkDestinationFactory
}
