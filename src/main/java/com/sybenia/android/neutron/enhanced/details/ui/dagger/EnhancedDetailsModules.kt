/*
 * Dagger modules that map the details API types to their TV enhanced implementations, each under
 * the ENHANCED design qualifier.
 */
package com.sybenia.android.neutron.enhanced.details.ui.dagger

import com.sybenia.android.neutron.enhanced.details.ui.navigation.TvEnhancedDetailsDeeplinkDestinationFactory
import com.sybenia.android.neutron.enhanced.details.ui.navigation.TvEnhancedDetailsNavigator
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Module
import dagger.Binds

/** App-wide: the enhanced design's details deep-link destination. */
@Module
abstract class EnhancedDetailsModule {
    @Binds
    @WithDesign(DesignType.ENHANCED)
    abstract fun bindDetailsDeeplinkDestinationFactory(impl: TvEnhancedDetailsDeeplinkDestinationFactory): DetailsDeeplinkDestinationFactory
}

/** A fragment's enhanced design details navigator. */
@Module
abstract class EnhancedDetailsFragmentModule {
    /**
     * TvEnhancedDetailsNavigator must be injectable in any component that installs this module, or
     * Dagger rejects that graph at build time.
     */
    @Binds
    @WithDesign(DesignType.ENHANCED)
    abstract fun bindDetailsNavigator(impl: TvEnhancedDetailsNavigator): DetailsNavigator
}
