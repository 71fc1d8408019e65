/*
 * Connects a search input, a filter list and a result grid to their view models, and relays grid
 * focus and scroll changes to a header view model obtained from an injected provider. Filter types
 * flow from the search view model into the filter list, and the selected filter flows back to the
 * search view model. The binding is created in inflateBinding, and onViewCreated reads it, so
 * inflation must come first. Each pause reports a page visit to page tracking.
 */
package com.quadafen.playplex.tv.ui.search.internal

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.AllShowsPageInfo
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.tv.ui.search.R
import com.quadafen.playplex.tv.ui.search.databinding.TvFragmentSearchBinding
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a search input, a filter list and a grid of search results.
 */
@AndroidEntryPoint
class TvSearchFragment : Hilt_TvSearchFragment() {

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var searchNavigationController: TvSearchNavigationController

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    @Inject
    lateinit var pageTrackingNotifier: PageTrackingNotifier

    @Inject
    lateinit var featuresConfig: TvFeaturesConfig

    private val filterListViewModel by viewModels<FilterListViewModel>()
    private val searchViewModel by viewModels<TvSearchViewModel>()
    private val pageViewViewModel by viewModels<TvSearchPageViewViewModel>()
    /**
     * Lazy, so provide() runs on first use, in inflateBinding, after the injected provider has
     * been set.
     */
    private val headerViewModel by lazy { headerViewModelProvider.provide() }

    /**
     * Assigned at the end of inflateBinding; whether it is initialized tells a first inflation
     * from a recreated view.
     */
    private lateinit var binding: TvFragmentSearchBinding

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageViewViewModel.listenForPageView(this)

        keyboardManager.setSoftInputOverContent(activity?.window)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return TvFragmentSearchBinding.inflate(inflater, container, false).apply {
            filterListViewModel = this@TvSearchFragment.filterListViewModel
            viewModel = this@TvSearchFragment.searchViewModel
            // The flag is read again on every inflation, so a recreated view picks up its current
            // value.
            enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
            // Only on the first inflation, not when the view is recreated
            if (!this@TvSearchFragment::binding.isInitialized) {
                headerViewModel.onUiEvent(UiEvent.OnViewCreated)
                if(featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) root.requestFocus()
            }
            input.setOnClickListener {
                searchViewModel.onSearchViewClicked()
                keyboardManager.showKeyboard(it)
            }
        }.also {
            // Assigned only after apply finishes, so the isInitialized check inside apply is false
            // on the first inflation and true on later ones.
            binding = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is not kept after the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this) { searchViewModel.onBackPressed() }

        binding.apply {
            results.setupScrollListener()
            // A search term passed in the arguments replaces the current query value; with no
            // term, the query is left unchanged.
            getArgument(this@TvSearchFragment).searchTerm?.let { searchViewModel.searchQuery.value = it }
        }

        observeViewModelEvents()

        binding.input.apply {
            setScrollingMovementMethod()
            // Hides the keyboard whenever the input loses focus, such as when focus moves to the
            // filters or the results.
            setOnFocusChangeListener { focusedView, hasFocus ->
                if (!hasFocus) keyboardManager.hideKeyboard(focusedView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        appContentContextUpdater.onScreenEntered()
    }

    override fun onPause() {
        // Reported before super.onPause. SearchPageInfo is chosen when the search service is
        // enabled, AllShowsPageInfo otherwise.
        pageTrackingNotifier.notifyPageVisited(
            if (featuresConfig.isSearchServiceEnabled) SearchPageInfo() else AllShowsPageInfo()
        )
        super.onPause()
    }

    private fun observeViewModelEvents() {
        searchNavigationController.observeNavigationEvents(searchViewModel)
        // The available types go to the filter list, and its selected type comes back through the
        // next observer, so the two view models stay in step.
        observeNonNull(searchViewModel.types) {
            filterListViewModel.updateFilterTypes(it)
        }
        observeNonNull(filterListViewModel.selectedType) {
            searchViewModel.onFilterChanged(it)
        }
        observeNonNull(searchViewModel.focusedRowIndex) {
            headerViewModel.onUiEvent(UiEvent.GridRowFocused(it))
        }

        // Announces only when the message becomes visible. If the view or the message view is
        // missing, nothing is announced or the text is null.
        observeNonNull(searchViewModel.noResultsMessageVisible) {
            if (it) {
                view?.apply {
                    announceForAccessibility(findViewById<TextView>(R.id.no_results_message)?.text)
                }
            }
        }
    }

    private fun EditText.setScrollingMovementMethod() {
        // Lets long input text scroll inside the field instead of being cut off.
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun RecyclerView.setupScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll reports its vertical delta. An upward scroll, such as dy = -12,
                // also sends ScrollSettled, while a downward one such as dy = 8 sends only the
                // delta.
                headerViewModel.onUiEvent(UiEvent.ScrollChanged(dy))
                if (dy < 0) {
                    headerViewModel.onUiEvent(UiEvent.ScrollSettled)
                }
            }
        })
    }

    /**
     * The companion creates instances through the constructor reference, typed to
     * TvSearchArgument, which is the type getArgument reads the search term from.
     */
    companion object : FragmentCreator<TvSearchArgument>(::TvSearchFragment)
}
