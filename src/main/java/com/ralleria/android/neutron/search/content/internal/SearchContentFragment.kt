/*
 * Hosts the search content screen: it connects a navigator built from the navigation arguments to
 * the search view model's navigation events, binds the layout to that view model and manages the
 * soft keyboard. Both view models get their factories from a scope holder view model, which is
 * created lazily the first time either of them is accessed. onCreate reads the arguments and
 * subscribes to events before any view exists. The stored binding must be set before
 * onViewCreated, because the touch listeners read it there.
 */
package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.search.content.BR
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.content.databinding.SearchContentViewBinding
import com.ralleria.android.neutron.search.content.internal.dagger.SearchViewModelScopeHolder
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.internal.SearchResultsNavigationEventPublisher
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchContentFragment : Hilt_SearchContentFragment() {
    companion object {
        fun newInstance(
            navigationConfiguration: NavigationConfiguration
        ): SearchContentFragment {
            return SearchContentFragment().apply {
                // Arguments go through the generated args class so that navArgs can read them back
                // the same way, whether the fragment was built here or by navigation.
                arguments = SearchContentFragmentArgs(navigationConfiguration).toBundle()
            }
        }
    }

    private val safeArgs by navArgs<SearchContentFragmentArgs>()

    override val searchResultsResId: Int = R.layout.search_content_view

    @Inject
    @WithFragment
    lateinit var searchResultsNavigatorFactory: SearchResultsNavigatorFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * The factory lambda runs only on first access, and that access creates the lazy scope holder
     * below.
     */
    override val searchGenericViewModel: SearchViewModel by viewModels(
        factoryProducer = { searchViewModelScope.searchViewModelFactory }
    )

    @Inject
    lateinit var searchViewModelScopeHolderFactory: SearchViewModelScopeHolder.Factory

    /**
     * The holder is kept in this fragment's ViewModel store, so the same factories are reused when
     * the fragment is recreated.
     */
    private val searchViewModelScope by unsafeLazy {
        ViewModelProviders.of(this, searchViewModelScopeHolderFactory).get(SearchViewModelScopeHolder::class.java)
    }

    private val pageViewViewModel: SearchScreenPageViewViewModel by viewModels(
        factoryProducer = { searchViewModelScope.searchPageViewViewModelFactory }
    )

    @Inject
    lateinit var reporter: SearchReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator gets a reference to disableBackPressedCallback so it can switch off back
        // handling. The cast throws if the view model does not implement the publisher interface.
        searchResultsNavigatorFactory.create(
            safeArgs.navigationConfiguration,
            ::disableBackPressedCallback
        ).observe(
            searchGenericViewModel as SearchResultsNavigationEventPublisher,
            AndroidUiComponentFactory().create(this),
            this
        )
        searchGenericViewModel.setNavigationConfiguration(safeArgs.navigationConfiguration)
        // If there is no view or nothing has focus, the event is ignored.
        searchGenericViewModel.showKeyboardEvent.observe(this, Observer {
            // Show the keyboard on the currently focused view, if there is one
            view?.findFocus()?.let {
                keyboardManager.showKeyboard(it)
            }
        })
        pageViewViewModel.listenForPageView(this)
    }

    private lateinit var searchContentViewBinding: SearchContentViewBinding

    override fun onSearchResultsBindingCreated(binding: ViewDataBinding) {
        // This cast fails if searchResultsResId points to a different layout.
        searchContentViewBinding = binding as SearchContentViewBinding
        binding.setVariable(BR.viewModel, searchGenericViewModel)
        // Tying the binding to the view lifecycle stops layout observers when the view is
        // destroyed.
        searchContentViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onBackPressed() {
        // The back press is reported first, then the view model handles it.
        reporter.onBackPressed()
        searchGenericViewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHideKeyboardTouchListener()
    }

    /**
     * Returning false leaves the touch unconsumed, so scrolling and clicks still reach the views.
     */
    private val hideKeyboardTouchListener = { view: View, _: MotionEvent ->
        keyboardManager.hideKeyboard(view)
        binding.searchView.clearFocus()
        false
    }

    private fun setupHideKeyboardTouchListener() {
        searchContentViewBinding.searchContentContainer.setOnTouchListener(hideKeyboardTouchListener)
        searchContentViewBinding.recyclerView.setOnTouchListener(hideKeyboardTouchListener)
        searchContentViewBinding.suggestions.setOnTouchListener(hideKeyboardTouchListener)
    }

    override fun onPause() {
        // Hides the keyboard when the screen pauses. This does nothing when no view has focus.
        activity?.currentFocus?.let { keyboardManager.hideKeyboard(it) }
        super.onPause()
    }
}
