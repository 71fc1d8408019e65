/*
 * Gives the enhanced search screen a concrete injectable view model: the constructor takes seven
 * collaborators and passes each, in the same order, to EnhancedSearchViewModel. The only thing it
 * adds is a click entry point that looks a card up by its list position.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.sybenia.android.neutron.enhanced.search.EnhancedSearchViewModel
import com.sybenia.android.neutron.enhanced.search.SearchCardDataFactory
import com.sybenia.android.neutron.enhanced.search.datasource.FetchSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.PopularSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.RecentSearchDataSource
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter
import com.sybenia.android.neutron.enhanced.search.usecase.AddToSearchAndSelectedUseCase
import javax.inject.Inject

/** The enhanced search's view model as its screen draws it (Hilt's view model of the screen). */
class BindableEnhancedSearchViewModel @Inject constructor(
    getScreenModulesUseCase: GetScreenModulesUseCase,
    searchCardDataFactory: SearchCardDataFactory,
    addToSearchAndSelectedUseCase: AddToSearchAndSelectedUseCase,
    fetchSearchDataSource: FetchSearchDataSource,
    popularSearchDataSource: PopularSearchDataSource,
    recentSearchDataSource: RecentSearchDataSource,
    enhancedSearchReporter: EnhancedSearchReporter,
) : EnhancedSearchViewModel(
    getScreenModulesUseCase,
    searchCardDataFactory,
    addToSearchAndSelectedUseCase,
    fetchSearchDataSource,
    popularSearchDataSource,
    recentSearchDataSource,
    enhancedSearchReporter,
) {
    /** The card at [position] was clicked. */
    fun onItemClicked(position: Int) {
        // getOrNull returns null when the position is negative or past the end of the list, for
        // example after the results shrank. A null results value also ends the chain, so a click
        // that arrives late or out of range does nothing instead of throwing.
        results.value?.getOrNull(position)?.onClicked()
    }
}
