/*
 * Drives a search screen that shows one of three item lists: recent searches, popular items or
 * query results. Construction starts loading the search screen's modules in the background. When
 * they load, each data source receives them, and recent and popular fetches begin. Each source's
 * operation state becomes a list of item view models whose clicks report the click, record the
 * item and emit a details event. The three lists meet in populateSearch, which picks one and, as a
 * side effect, switches the current source, the title and the find-next message flag.
 */
package com.sybenia.android.neutron.enhanced.search

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sybenia.android.neutron.enhanced.search.datasource.FetchSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.FetchType
import com.sybenia.android.neutron.enhanced.search.datasource.PopularSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.RecentSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.SearchDataSource
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter
import com.sybenia.android.neutron.enhanced.search.usecase.AddToSearchAndSelectedUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.eachTrue
import com.sybenia.shared.livedata.mapState
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

open class EnhancedSearchViewModel @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    internal val searchCardDataFactory: SearchCardDataFactory,
    internal val addToSearchAndSelectedUseCase: AddToSearchAndSelectedUseCase,
    private val fetchSearchDataSource: FetchSearchDataSource,
    private val popularSearchDataSource: PopularSearchDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val enhancedSearchReporter: EnhancedSearchReporter,
) : ViewModel(),
    EnhancedErrorViewModel,
    DefaultLifecycleObserver {
    /**
     * Set only when the source current at click time has a module; otherwise a click records the
     * item without navigating.
     */
    val goToDetailsEvent = SingleLiveEvent<Pair<UniversalItem, Module>>()
    /**
     * Taken from the fetch source, not from searchBarInput, so the empty-query checks below follow
     * what that source holds.
     */
    private val searchQuery: LiveData<String> = fetchSearchDataSource.searchQuery

    /**
     * Becomes true only when popular items are chosen while the query is empty.
     */
    private val _findNextShowMessageVisible = mutableLiveData(false)

    val findNextShowMessageVisible: LiveData<Boolean> = _findNextShowMessageVisible
    /**
     * Last bar text, used to ignore repeated input and as the query for the search icon.
     */
    private val searchBarInput = mutableLiveData("")
    /**
     * Recent and popular items report clicks as prefetch clicks; query results report them as
     * search clicks.
     */
    private val recentSearches: LiveData<List<EnhancedSearchItemViewModel>> =
        recentSearchDataSource.state.toResult(this::onPrefetchItemClicked)
    private val searchResults: LiveData<List<EnhancedSearchItemViewModel>> =
        fetchSearchDataSource.state.toResult(this::onSearchItemClicked)
    private val popularResults: LiveData<List<EnhancedSearchItemViewModel>> =
        popularSearchDataSource.state.toResult(this::onPrefetchItemClicked)
    /**
     * The success side effect hands the modules to the data sources; the InProgress state feeds
     * loadingVisible.
     */
    private val fetchModulesState =
        SideEffectLiveData<OperationState<List<Module>, Throwable>>(OperationState.Idle) { state ->
            state.doOnSuccess { handleFetchModulesSuccess(it.data) }
        }
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The source whose list is shown; it starts as recent and is changed only by updateDataSource.
     */
    internal val dataSource: MutableLiveData<SearchDataSource> =
        mutableLiveData<SearchDataSource>(recentSearchDataSource)

    /**
     * Recomputed only when searchResults emits, so a later query change alone does not update it.
     */
    val noSearchResultVisible = searchResults.map {
        it.isEmpty() && searchQuery.value?.isNotEmpty() ?: false
    }
    private val _title = mutableLiveData<IText>(recentSearchDataSource.title)
    val title: LiveData<IText> = _title

    // loading only counts while the recent searches are the shown source
    val recentSearchIsLoading: LiveData<Boolean> =
        eachTrue(
            recentSearchDataSource.state.map { it is OperationState.InProgress },
            dataSource.map { it is RecentSearchDataSource },
        )

    /**
     * Recent loading counts only while recent searches are the current source, through
     * recentSearchIsLoading.
     */
    val loadingVisible: LiveData<Boolean> =
        anyTrue(
            fetchModulesState.map { it is OperationState.InProgress },
            fetchSearchDataSource.state.map { it is OperationState.InProgress },
            popularSearchDataSource.state.map { it is OperationState.InProgress },
            recentSearchIsLoading,
        )
    /**
     * Every recomputation runs populateSearch, which can also change dataSource, title and the
     * find-next flag.
     */
    var results: LiveData<List<EnhancedSearchItemViewModel>> =
        combineLatest(
            searchResults,
            recentSearches,
            popularResults,
        ) { search, recent, popular -> populateSearch(search, recent, popular) }

    /**
     * Only the query fetch drives the error state, and onRetry retries that same fetch.
     */
    override val errorVisible: LiveData<Boolean> = fetchSearchDataSource.state.map { it is OperationState.Error }

    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    init {
        fetchModules()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // While another source is shown, recent searches are refetched on every start; while they
        // are already shown, no fetch runs.
        if (dataSource.value !is RecentSearchDataSource) {
            recentSearchDataSource.fetch()
        }
    }

    override fun onCleared() {
        // Disposes the module subscription, then lets each source release its own work.
        disposables.clear()
        popularSearchDataSource.onClear()
        recentSearchDataSource.onClear()
        fetchSearchDataSource.onClear()
    }

    override fun onRetry() {
        fetchSearchDataSource.retryFetch()
    }

    fun onSearchBarInput(query: String) {
        // Identical input, such as the same text sent twice, does not trigger a second fetch or
        // dismissal.
        if (searchBarInput.value == query) {
            return
        }
        searchBarInput.value = query
        // queries shorter than three characters are not searched
        if (query.length < 3) {
            // For example, "ab" dismisses any query fetch, while "abc" starts one.
            fetchSearchDataSource.dismissFetch()
        } else {
            fetchSearchDataSource.fetch(query)
        }
    }

    /**
     * should only happen on the Search Icon pressed
     */
    fun onSearchIconClicked() {
        // Fetches any non-empty text, so a one- or two-character query is searched only through
        // this path.
        if (searchBarInput.value.isNotEmpty()) {
            fetchSearchDataSource.fetch(searchBarInput.value)
        }
    }

    fun onItemBoundAt(position: Int) {
        // Does nothing while no source is set.
        dataSource.value?.onItemBound(position)
    }

    internal fun onSearchItemClicked(model: UniversalItem) {
        enhancedSearchReporter.onSearchItemClicked(model)
        onItemClicked(model)
    }

    internal fun onPrefetchItemClicked(model: UniversalItem) {
        enhancedSearchReporter.onPrefetchItemClicked(model)
        onItemClicked(model)
    }

    private fun onItemClicked(model: UniversalItem) {
        // Recording runs in a coroutine, so the details event below does not wait for it.
        addToSearchAndSelected(model)
        val module = dataSource.value?.module
        if (module != null) {
            goToDetailsEvent.value = model to module
        }
    }

    private fun fetchModules() {
        // Work runs on the io scheduler and states arrive on the main thread. The subscription is
        // kept in disposables so that onCleared ends it.
        disposables +=
            getScreenModulesUseCase
                .executeRx(ScreenType.SEARCH)
                .startWithProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fetchModulesState)
    }

    /**
     * Modules go to all three sources before any fetch. The query source receives them too but
     * fetches only when input arrives.
     */
    internal fun handleFetchModulesSuccess(data: List<Module>) {
        popularSearchDataSource.setModule(data)
        recentSearchDataSource.setModule(data)
        fetchSearchDataSource.setModule(data)
        popularSearchDataSource.fetch()
        recentSearchDataSource.fetch()
    }

    private fun addToSearchAndSelected(model: UniversalItem) {
        viewModelScope.launch {
            // DataSourceError failures are logged by handleError and go no further.
            runCatchingDataSourceException(::handleError) {
                addToSearchAndSelectedUseCase.execute(model)
            }
        }
    }

    /**
     * Priority order: non-empty query results, then recent items for an empty query, then the
     * previous list while recent items load, then popular items. Null lists and a null previous
     * value end as an empty list.
     */
    internal fun populateSearch(
        searchResults: List<EnhancedSearchItemViewModel>?,
        recentSearchItems: List<EnhancedSearchItemViewModel>?,
        popularSearchItems: List<EnhancedSearchItemViewModel>?,
    ): List<EnhancedSearchItemViewModel> =
        when {
            !searchResults.isNullOrEmpty() -> {
                updateDataSource(fetchSearchDataSource, false)
                searchResults
            }
            // A null query fails this check, because null == true is false.
            searchQuery.value?.isEmpty() == true && !recentSearchItems.isNullOrEmpty() -> {
                updateDataSource(recentSearchDataSource, false)
                recentSearchItems
            }
            recentSearchIsLoading.value == true -> {
                // show the last loaded data
                results.value
            }
            else -> {
                // The find-next message shows only when popular items are chosen for an empty
                // query.
                updateDataSource(popularSearchDataSource, searchQuery.value?.isEmpty() == true)
                when {
                    // An empty query with recent items loaded but empty gives an empty list,
                    // although popular is the current source; a query such as "abc" with no hits
                    // shows popular items.
                    searchQuery.value?.isEmpty() == true && recentSearchItems?.isEmpty() == true -> listOf()
                    else -> popularSearchItems
                }
            }
        } ?: listOf()

    private fun updateDataSource(
        searchDataSource: SearchDataSource,
        findNewShowVisible: Boolean,
    ) {
        // Reports only when the fetch type changes, so repeated recomputation with the same source
        // reports nothing.
        if (dataSource.value?.fetchType != searchDataSource.fetchType) {
            reportPageOpen(searchDataSource.fetchType)
        }
        dataSource.value = searchDataSource
        _title.value = searchDataSource.title
        _findNextShowMessageVisible.value = findNewShowVisible
    }

    private fun reportPageOpen(fetchType: FetchType) {
        // Only Query and Result types are reported; other types open silently.
        when (fetchType) {
            FetchType.Query -> enhancedSearchReporter.onQueryResultOpen()
            FetchType.Result -> enhancedSearchReporter.onFetchResultOpen()
            else -> { /*do nothing*/
            }
        }
    }

    /**
     * Each item becomes a view model with card data and a click lambda bound to that item. The
     * second mapper yields an empty list, which populateSearch treats as no results.
     */
    private fun LiveData<OperationState<List<UniversalItem>, Throwable>>.toResult(onItemClicked: (UniversalItem) -> Unit): LiveData<List<EnhancedSearchItemViewModel>> =
        mapState(
            { items ->
                items.map { item ->
                    EnhancedSearchItemViewModel(searchCardDataFactory.create(item)) { onItemClicked(item) }
                }
            },
            { emptyList<EnhancedSearchItemViewModel>() },
        )

    private fun handleError(dataSourceError: DataSourceError) {
        // Logs only the cause; the user sees no error state from this path.
        Timber.e("Error: ${dataSourceError.cause}")
    }

    fun onNativeBackPressed() {
        // Always passes true for the native back press.
        enhancedSearchReporter.onBackPressed(true)
    }

    fun onClearClicked() {
        enhancedSearchReporter.onClearClicked()
    }

    fun onSearchBarClicked() {
        enhancedSearchReporter.onSearchBarClicked()
    }
}
