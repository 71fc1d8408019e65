package com.ralleria.android.neutron.search.content.internal.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.search.content.internal.SearchScreenPageViewViewModel
import com.ralleria.android.neutron.search.content.internal.SearchViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Kept in the search fragment's view model store, so the search screen's view models are created
 * from one holder for as long as the screen lives (rotation included): [searchViewModelFactory]
 * makes the [SearchViewModel], [searchPageViewViewModelFactory] its page view's view model.
 */
class SearchViewModelScopeHolder(
    val searchViewModelFactory: ViewModelProvider.Factory,
    val searchPageViewViewModelFactory: ViewModelProvider.Factory
) : ViewModel() {

    /** Makes the holder, whose factories create each view model from its injected provider. */
    class Factory @Inject constructor(
        private val searchViewModelProvider: Provider<SearchViewModel>,
        private val pageViewViewModelProvider: Provider<SearchScreenPageViewViewModel>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModelScopeHolder(
            providerFactory(searchViewModelProvider),
            providerFactory(pageViewViewModelProvider)
        ) as T

        private fun providerFactory(provider: Provider<out ViewModel>) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }
}
