/*
 * Inflates the search layout and wires the search field's clicks, focus, editor action and text
 * changes to the view model. It observes the view model's LiveData to fill a four-column grid, the
 * title and the visibility of the loading, empty, find-next-show and error views. The view model
 * acts as a lifecycle observer only for the view's lifetime: it is added in onViewCreated and
 * removed in onDestroyView. Navigation to details arrives as an event, and the keyboard is hidden
 * before the details open. Injected fields are filled on attach by the superclass, before onCreate
 * reads keyboardManager.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchPageViewViewModel
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The enhanced design's search screen: a search bar, and under it the list the view model picks
 * (the results of the typed query, the recent searches or the popular items) with its title, a
 * loading state, the no-results and "find your next show" messages and the error with its retry.
 * A card opens its item's details.
 */
@AndroidEntryPoint
abstract class EnhancedSearchFragment : Hilt_EnhancedSearchFragment() {

    /**
     * Set by member injection on attach; reading it before then throws as an uninitialized
     * lateinit.
     */
    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Scoped to the fragment, so it survives view recreation; the superclass's default factory
     * builds it with its injected constructor.
     */
    protected val viewModel by viewModels<BindableEnhancedSearchViewModel>()
    private val pageViewViewModel by viewModels<EnhancedSearchPageViewViewModel>()

    /**
     * Assigned in onViewCreated and protected, so a subclass can use them after calling
     * super.onViewCreated.
     */
    protected lateinit var searchInput: EditText
    protected lateinit var results: RecyclerView

    /**
     * Created once per fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter = SearchCardsAdapter { position ->
        viewModel.onItemBoundAt(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, not once per view.
        pageViewViewModel.listenForPageView(this)
        keyboardManager.setSoftInputOverContent(activity?.window)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.enhanced_search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchInput = view.findViewById(R.id.enhanced_search_input)
        // COLUMNS spans per row: for example, 10 results fill rows of 4, 4 and 2.
        results = view.findViewById<RecyclerView>(R.id.enhanced_search_results).also {
            it.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            it.adapter = adapter
        }
        // Tying the observer to viewLifecycleOwner stops its callbacks when the view is destroyed,
        // even while the fragment itself stays alive.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        bindSearchInput()
        bindState(view)
        // Registered against viewLifecycleOwner, so the callback is dropped together with the
        // view.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) {
            viewModel.onNativeBackPressed()
        }
        // The event destructures into the item and its row module; the keyboard is hidden first so
        // it does not stay up over the details.
        viewLifecycleOwner.observeNonNull(viewModel.goToDetailsEvent) { (item, module) ->
            keyboardManager.hideKeyboard(searchInput)
            detailsNavigator.showDetails(item, module)
        }
    }

    override fun onDestroyView() {
        // Removed before super so the view model stops following a view lifecycle that is ending.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel)
        // Detaching the adapter unregisters the RecyclerView from this longer-lived adapter, so
        // the old view hierarchy is not held through it.
        results.adapter = null
        super.onDestroyView()
    }

    private fun bindSearchInput() {
        // Reports the click to the view model, then shows the keyboard for the clicked field.
        searchInput.setOnClickListener {
            viewModel.onSearchBarClicked()
            keyboardManager.showKeyboard(it)
        }
        // Hides the keyboard as soon as the field loses focus, for example when focus moves into
        // the grid.
        searchInput.setOnFocusChangeListener { focused, hasFocus ->
            if (!hasFocus) keyboardManager.hideKeyboard(focused)
        }
        // Every editor action runs the search; returning true consumes it so the default handling
        // does not also run.
        searchInput.setOnEditorActionListener { _, _, _ ->
            viewModel.onSearchIconClicked()
            true
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field counts as a clear. Deleting "a" calls onClearClicked first
                // and then onSearchBarInput(""). A null Editable is also passed on as "".
                if (s.isNullOrEmpty()) viewModel.onClearClicked()
                viewModel.onSearchBarInput(s?.toString().orEmpty())
            }
        })
    }

    private fun bindState(view: View) {
        val title = view.findViewById<TextView>(R.id.enhanced_search_title)
        val loading = view.findViewById<View>(R.id.enhanced_search_loading)
        val noResults = view.findViewById<View>(R.id.enhanced_search_no_results)
        val findNextShow = view.findViewById<View>(R.id.enhanced_search_find_next_show)
        val error = view.findViewById<View>(R.id.enhanced_search_error)
        val errorMessage = view.findViewById<TextView>(R.id.enhanced_search_error_message)
        // Retry is wired once per created view.
        view.findViewById<View>(R.id.enhanced_search_retry).setOnClickListener { viewModel.onRetry() }

        // Each emitted list replaces the adapter's whole list.
        viewLifecycleOwner.observeNonNull(viewModel.results, adapter::submit)
        // The title and error message are resolved against the current resources each time a value
        // arrives.
        viewLifecycleOwner.observeNonNull(viewModel.title) { title.text = it.get(resources) }
        viewLifecycleOwner.observeNonNull(viewModel.loadingVisible) { loading.visibleIf(it) }
        viewLifecycleOwner.observeNonNull(viewModel.noSearchResultVisible) { noResults.visibleIf(it) }
        viewLifecycleOwner.observeNonNull(viewModel.findNextShowMessageVisible) { findNextShow.visibleIf(it) }
        viewLifecycleOwner.observeNonNull(viewModel.errorVisible) { error.visibleIf(it) }
        viewLifecycleOwner.observeNonNull(viewModel.errorMessage) { errorMessage.text = it.get(resources) }
    }

    private fun View.visibleIf(visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden views take no space in the layout.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The list's cards; binding one tells the view model (the last one loads the next page). */
    private class SearchCardsAdapter(
        private val onBound: (Int) -> Unit,
    ) : RecyclerView.Adapter<SearchCardsAdapter.CardViewHolder>() {

        private var items: List<EnhancedSearchItemViewModel> = emptyList()

        fun submit(items: List<EnhancedSearchItemViewModel>) {
            this.items = items
            // notifyDataSetChanged rebinds every visible card, so onBound fires again for each
            // visible position after every submit.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(PaladinCard(parent.context))

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val item = items[position]
            holder.card.setCardData(item.cardData)
            // A fresh listener on each bind captures this position's item, so a recycled card
            // never opens the item it showed before.
            holder.card.setOnClickListener { item.onClicked() }
            // Called on every bind, including rebinds of the same position while scrolling.
            onBound(position)
        }

        class CardViewHolder(val card: PaladinCard) : RecyclerView.ViewHolder(card)
    }

    private companion object {
        const val COLUMNS = 4
    }
}
