package com.sybenia.android.neutron.recommended.commons.api;

import dagger.Module;

/**
 * Pulls RecommendationsViewModelModule into the installing component. It declares no bindings
 * itself.
 */
@Module(
    includes = RecommendationsViewModelModule.class
)
public final class HiltWrapper_RecommendationsViewModelModule {
}
