/*
 * Backs a TV search screen: typed text and type filters go to a lazily created SearchManager,
 * whose state and available types are combined and published as LiveData for the loader, the
 * results grid, the no-results message and the filter list. Grid focus drives the header fade, and
 * grid clicks are reported and turned into one-shot navigation events. Reporting of submitted
 * queries and returned results runs on streams separate from the UI subscription. All
 * subscriptions start in init and are released, together with the manager, in onCleared.
 */
package com.quadafen.playplex.tv.ui.search.internal

import android.text.Editable
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.ktx.removeUnderlineSpan
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import com.quadafen.playplex.tv.ui.elements.gridlayout.GridItemPosition
import com.quadafen.playplex.tv.ui.search.internal.manager.SearchManager
import com.quadafen.playplex.tv.ui.search.internal.manager.SearchManagerFactory
import com.quadafen.playplex.tv.ui.search.internal.reporter.SearchScreenReporter
import com.quadafen.playplex.tv.ui.search.internal.searchinput.KeyEventDispatcher
import com.quadafen.playplex.tv.ui.search.internal.searchinput.SearchInputOnKeyListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class TvSearchViewModel @Inject constructor(
    private val searchScreenReporter: SearchScreenReporter,
    searchManagerFactory: SearchManagerFactory,
    tvFeaturesConfig: TvFeaturesConfig,
    private val appContentContextUpdater: AppContentContextUpdater
) : ViewModel(), GridItemEventListener {

    companion object {
        const val QUERY_DEBOUNCE_TIME = 200L

        const val HEADER_ALPHA_INVISIBLE = 0.0f
        const val HEADER_ALPHA_VISIBLE = 1.0f

        const val HEADER_ALPHA_ANIMATION_INSTANT = 0L
        const val HEADER_ALPHA_ANIMATION_NORMAL = 200L

        const val SEARCH_THRESHOLD = 3
    }

    /**
     * Although lazy, init reads it right away, so the manager is always built during construction
     * with threshold 3 and a 200 ms debounce.
     */
    private val searchManager: SearchManager by lazy {
        searchManagerFactory.create(SEARCH_THRESHOLD, QUERY_DEBOUNCE_TIME)
    }

    /**
     * Starts as Loading, so the loader shows and the grid is null until the combined stream first
     * emits.
     */
    private val searchManagerState: MutableLiveData<SearchManager.State> =
        mutableLiveData<SearchManager.State>(SearchManager.State.Loading)

    val searchQuery = mutableLiveData("")

    /**
     * An empty query centres the input; any text switches it to vertically centred and
     * start-aligned.
     */
    val inputGravity = searchQuery.map {
        if (it.isEmpty()) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.START
    }

    val universalItemNavigationEvent = SingleLiveEvent<UniversalItem>()

    val loaderVisible = searchManagerState.map { it is SearchManager.State.Loading }

    val gridViewModel: LiveData<ContentGridViewModel?> = searchManagerState.map {
        (it as? SearchManager.State.Result)?.grid
    }

    /**
     * Only a Result with resultsNotFound yields true; Loading and other results yield false.
     */
    val noResultsMessageVisible = searchManagerState
        .map { (it as? SearchManager.State.Result)?.resultsNotFound == true }
        .startWith(false)

    val hasSearch = tvFeaturesConfig.isSearchServiceEnabled

    private var _types: MutableLiveData<List<EntityType>> = mutableLiveData<List<EntityType>>()
    /**
     * The combined stream re-sends the type list on every state change, so this keeps observers
     * from firing when the list is unchanged.
     */
    val types: LiveData<List<EntityType>> = _types.distinctUntilChanged()

    val focusedRowIndex = MutableLiveData(0)

    /**
     * Row 0 shows the header instantly, and any later row hides it with a 200 ms fade. For
     * example, focus moving from row 0 to row 2 gives alpha 0 and duration 200.
     */
    val headerAlpha: LiveData<Float> = focusedRowIndex.map {
        if (it < 1) HEADER_ALPHA_VISIBLE else HEADER_ALPHA_INVISIBLE
    }

    val headerAnimationDuration: LiveData<Long> = focusedRowIndex.map {
        if (it < 1) HEADER_ALPHA_ANIMATION_INSTANT else HEADER_ALPHA_ANIMATION_NORMAL
    }

    val editSearchOnKeyListener = SearchInputOnKeyListener(KeyEventDispatcher())

    private val disposables = CompositeDisposable()

    init {
        subscribeSearchManager()
        subscribeSearchSubmittedReporting()
        subscribeSearchReportReturned()

        // Runs after the subscriptions so their streams see the initial empty query, which the
        // submitted-query report filters out.
        searchManager.updateSearchQuery("")
    }

    fun onFilterChanged(filter: EntityType) {
        searchManager.updateSelectedType(filter)
    }

    /**
     * The span is removed before the text is read. The same string then goes both to the gravity
     * LiveData and to the manager.
     */
    fun afterTextChanged(spannedText: Editable) {
        spannedText.removeUnderlineSpan()

        val query = spannedText.toString()
        searchQuery.value = query
        searchManager.updateSearchQuery(query)
    }

    fun onSearchViewClicked() {
        searchScreenReporter.onSearchClicked()
    }

    fun onBackPressed() {
        searchScreenReporter.onBackPressed()
    }

    /**
     * Only the row is kept, with six columns assumed. hasFocus is ignored, so a focus loss also
     * updates the row.
     */
    override fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground,
    ) {
        // The search grid is laid out in 6 columns
        focusedRowIndex.value = GridItemPosition.fromAbsolute(itemPosition, 6).row
    }

    /**
     * For an item without a UniversalItem, only the click-through report runs: no context update,
     * navigation or item report.
     */
    override fun onItemClicked(position: Int, item: ItemViewModel, dataSource: String, module: Module, displayedImage: Image?) {
        position.let {
            val state = searchManagerState.value
            val provider = (item as? UniversalItemProvider)
            provider?.let {
                // A null kids flag counts as not kids content.
                appContentContextUpdater.onClick(it.universalItem.isKidsContent ?: false)
            }

            // A poster tapped in default results is reported by title. Every other click is
            // reported by row and column plus the current query.
            if (state is SearchManager.State.Result && state.isDefault && item is PosterCardViewModel) {
                searchScreenReporter.onSearchDefaultClickThrough(item.meta.title)
            } else {
                GridItemPosition.fromAbsolute(it, 6)
                    .let { gridPosition -> searchScreenReporter.onSearchClickThrough(gridPosition.row to gridPosition.column, searchQuery.value) }
            }

            if (provider != null) {
                universalItemNavigationEvent.value = provider.universalItem
                searchScreenReporter.onItemClickSendReport(provider.universalItem, (state as? SearchManager.State.Result)?.isDefault == true)
            }
        }
    }

    /**
     * The manager is disposed first, then every subscription added through addTo is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        searchManager.dispose()
        disposables.clear()
    }

    private fun subscribeSearchManager() {
        // combineLatest emits only after both sources have emitted, then on each change of either.
        // Delivery goes to the main thread because LiveData.setValue requires it.
        Observables.combineLatest(searchManager.getState(), searchManager.getAvailableTypes())
            .subscribeOn(Schedulers.computation())
            .subscribeUiThread { (state, types) ->
                _types.value = types
                // A Result may carry a new grid, so the listener is attached again on every
                // emission.
                searchManagerState.value = state

                (state as? SearchManager.State.Result)?.grid?.itemEventListener = this
            }
    }

    private fun subscribeSearchSubmittedReporting() {
        // Empty queries, including the one from init, are not reported. Delivery follows the
        // manager's emitting thread.
        searchManager.getSearchQuery()
            .filter { it.isNotEmpty() }
            .subscribe(searchScreenReporter::onSearchSubmitted)
            .addTo(disposables)
    }

    private fun subscribeSearchReportReturned() {
        // Only non-empty Result states are reported, so the initial empty query produces no
        // success report.
        searchManager.getState()
            .ofType(SearchManager.State.Result::class.java)
            .filter { it.query.isNotEmpty() }
            .subscribe { sendReportIfNeeded(it) }
            .addTo(disposables)
    }

    /**
     * A not-found result reports an empty title list and default results report nothing. Otherwise
     * only the first emission of the grid's results is taken, and null titles become empty
     * strings, so titles null and "X" report as "" and "X".
     */
    private fun sendReportIfNeeded(result: SearchManager.State.Result) {
        when {
            result.resultsNotFound -> searchScreenReporter.onSearchSuccess(result.query, listOf())
            result.isDefault -> Unit
            else -> result.grid.results.take(1)
                .map { it.map { item -> item.title ?: "" } }
                .subscribeAndObserveOnIOThread() { titles -> searchScreenReporter.onSearchSuccess(result.query, titles) }
        }
    }

    private fun <T> Observable<T>.subscribeUiThread(onNext: (T) -> Unit) = observeOn(AndroidSchedulers.mainThread())
        .subscribe { onNext(it) }
        .addTo(disposables)

    /**
     * The report is both subscribed and delivered on the IO scheduler, so the reporter is called
     * off the main thread.
     */
    private fun <T> Observable<T>.subscribeAndObserveOnIOThread(onNext: (T) -> Unit) = subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe { onNext(it) }
        .addTo(disposables)
}
