package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module

/**
 * The navigators a fragment asks for without a design: the regular design's, the only one whose
 * details screen is in the app.
 */
@Module
abstract class CoreFragmentModule {
    @Binds
    abstract fun bindDetailsNavigator(@WithDesign(DesignType.REGULAR) navigator: DetailsNavigator): DetailsNavigator
}
