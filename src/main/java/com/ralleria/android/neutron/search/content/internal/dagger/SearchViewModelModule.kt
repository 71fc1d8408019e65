package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItemMapperImpl
import dagger.Binds
import dagger.Module

/**
 * The content search view model's bindings, in the view model component (the mapper keeps the
 * view model's saved state).
 */
@Module
abstract class SearchViewModelModule {

    @Binds
    internal abstract fun bindSuggestionAdapterItemMapper(
        impl: BindableSuggestionAdapterItemMapperImpl
    ): BindableSuggestionAdapterItemMapper
}
