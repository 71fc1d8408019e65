/*
 * Supplies the TvBrandingConfig that a view model needs by reading a TvBrandingConfigHolder from
 * the view model's SavedStateHandle and returning the config inside it.
 */
package com.sybenia.playplex.tv.branding.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides

@Module
class TvBrandingViewModelModule {

    @Provides
    fun provideTvBrandingConfig(savedStateHandle: SavedStateHandle): TvBrandingConfig {
        // The declared holder type on this variable is what the parameterless get() has to return,
        // so keep the annotation explicit.
        val tvBrandingConfigHolder: TvBrandingConfigHolder = savedStateHandle.get()
        return tvBrandingConfigHolder.tvBrandingConfig
    }
}
