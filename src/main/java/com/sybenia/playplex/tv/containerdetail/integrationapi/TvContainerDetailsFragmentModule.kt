/*
 * Dagger module that binds TvDetailsFragmentNavigator as the DetailsNavigator annotated
 * WithDesign(DesignType.REGULAR), for injection at fragment level.
 */
package com.sybenia.playplex.tv.containerdetail.integrationapi

import com.sybenia.playplex.tv.containerdetail.internal.navigation.TvDetailsFragmentNavigator
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class TvContainerDetailsFragmentModule {

    @WithDesign(DesignType.REGULAR)
    @Binds
    internal abstract fun bindDetailsNavigator(impl: TvDetailsFragmentNavigator): DetailsNavigator

}
