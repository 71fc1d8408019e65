package com.sybenia.playplex.tv.account.signout.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import dagger.Module
import dagger.Provides

/**
 * The page the sign-out is reported against: the one of the screen the view model belongs to, whose
 * argument (an [EdenPageConfigHolder]) is in the view model's saved state.
 */
@Module
class SignOutEdenPageConfigModule {

    @Provides
    fun provideEdenPageConfig(savedStateHandle: SavedStateHandle): EdenPageConfig {
        val edenPageConfigHolder: EdenPageConfigHolder = savedStateHandle.get()
        return edenPageConfigHolder.edenPageConfig
    }
}
