package com.ralleria.android.neutron.commons.dagger.reporting

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import dagger.Module
import dagger.Provides

/**
 * The Eden page a view model reports to: the one its screen's argument names (the argument is an
 * [EdenPageConfigHolder], kept in the view model's saved state).
 */
@Module
class ReportingPageConfigModule {

    @Provides
    fun provideEdenPageConfig(savedStateHandle: SavedStateHandle): EdenPageConfig {
        val edenPageConfigHolder: EdenPageConfigHolder = savedStateHandle.get()
        return edenPageConfigHolder.edenPageConfig
    }
}
