package com.sybenia.android.neutron.enhanced.details.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessSourceFactory
import dagger.Module
import dagger.Provides

/** What the enhanced details' view models share: the quick access source of the screen's item. */
@Module
abstract class EnhancedDetailsViewModelModule {
    companion object {
        @Provides
        fun provideQuickAccessSource(factory: EnhancedQuickAccessSourceFactory): QuickAccessSource = factory.create()
    }
}
