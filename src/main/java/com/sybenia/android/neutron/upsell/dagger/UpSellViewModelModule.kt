package com.sybenia.android.neutron.upsell.dagger

import androidx.lifecycle.SavedStateHandle
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import dagger.Module
import dagger.Provides

@Module
class UpSellViewModelModule {

    /**
     * The template the screen's arguments name, kept in the view model's saved state; arguments
     * naming none show the exit upsell, the one template the app has.
     */
    @Provides
    fun provideTemplateZoneType(savedStateHandle: SavedStateHandle): TemplateZoneType {
        val upsellArguments: UpsellArguments = savedStateHandle.get()
        return upsellArguments.templateType ?: TemplateZoneType.MASSIVE_UPSELL_EXIT
    }
}
