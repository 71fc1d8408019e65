package com.sybenia.android.neutron.details.common.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.RegularQuickAccessStrategy
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import dagger.Binds
import dagger.Module
import dagger.Provides

/** What a details screen's view models share: the screen's item and the regular quick access button. */
@Module
abstract class DetailsCommonsViewModelModule {

    @Binds
    @WithDesign(DesignType.REGULAR)
    abstract fun bindQuickAccessStrategyFactory(impl: RegularQuickAccessStrategy.Factory): QuickAccessStrategy.Factory

    companion object {
        /** The item of the screen the view model belongs to, from the screen's argument. */
        @Provides
        fun provideUniversalItem(savedStateHandle: SavedStateHandle): UniversalItem =
            savedStateHandle.get<UniversalItemHolder>().universalItem
    }
}
