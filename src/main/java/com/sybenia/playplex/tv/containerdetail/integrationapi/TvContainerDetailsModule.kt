/*
 * Dagger module that binds TvDetailsDeeplinkDestinationFactoryImpl as the
 * DetailsDeeplinkDestinationFactory annotated WithDesign(DesignType.REGULAR). It uses the same
 * design tag as the navigator binding in the fragment-level module.
 */
package com.sybenia.playplex.tv.containerdetail.integrationapi

import com.sybenia.playplex.tv.containerdetail.internal.navigation.TvDetailsDeeplinkDestinationFactoryImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import dagger.Binds
import dagger.Module

@Module
abstract class TvContainerDetailsModule {

    @WithDesign(DesignType.REGULAR)
    @Binds
    internal abstract fun bindDetailsDeeplinkDestinationFactory(impl: TvDetailsDeeplinkDestinationFactoryImpl): DetailsDeeplinkDestinationFactory
}
