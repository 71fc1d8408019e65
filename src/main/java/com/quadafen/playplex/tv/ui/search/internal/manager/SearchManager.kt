/*
 * Drives a search screen as a stream of states. A default grid loads first. After that, each
 * deduplicated, debounced query either falls back to that grid or asks SearchResultFactory for one
 * grid per entity type. Callers push text with updateSearchQuery, watch getAvailableTypes to see
 * which types returned grids, and pick one with updateSelectedType. Each new query disposes the
 * grids and the request it replaces.
 */
package com.quadafen.playplex.tv.ui.search.internal.manager

import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.subscribeBy
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class SearchManager internal constructor(
    private val searchResultFactory: SearchResultFactory,
    possibleTypes: List<EntityType>,
    private val queryLengthThreshold: Int = 0,
    queryDebounceTimeMs: Long = 0L,
) {
    sealed class State {
        object Loading : State()

        data class Result(
            val grid: ContentGridViewModel,
            val isDefault: Boolean,
            val resultsNotFound: Boolean,
            val query: String
        ) : State()
    }

    private data class QueryResults(
        val resultGridMap: Map<EntityType, ContentGridViewModel>,
        val query: String
    )

    /**
     * Maps each supported type to the string passed to createResults, and several types can share
     * one string: Event.Broadcast and Event.OneOffSpecial both give "event". Any type the when
     * does not list maps to "" and is dropped by the filter.
     */
    private val possibleTypesMap = possibleTypes.associateWith { type ->
        when (type) {
            EntityType.EditorialCollection.Content, EntityType.EditorialCollection.Videos -> {
                "editorialcollection"
            }
            EntityType.Episode -> "episode"
            EntityType.Event.Main, EntityType.Event.Broadcast, EntityType.Event.OneOffSpecial -> {
                "event"
            }
            EntityType.Franchise -> "franchise"
            EntityType.Game -> "game"
            EntityType.Movie -> "movie"
            EntityType.Series -> "series"
            EntityType.ShowVideo.Live, EntityType.ShowVideo.Clip -> "showvideo"
            else -> ""
        }
    }.filter { it.value.isNotEmpty() }

    private lateinit var defaultGrid: ContentGridViewModel

    private var resultDisposable: Disposable? = null
    private var queryResults = QueryResults(emptyMap(), "")

    private val stateSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(State.Loading)
    /**
     * Result is a data class and Loading a single object, so an equal state pushed twice reaches
     * subscribers once.
     */
    private val state = stateSubject.distinctUntilChanged()

    private val availableTypesSubject: Subject<List<EntityType>> = BehaviorSubject.createDefault(emptyList())
    private val availableTypes = availableTypesSubject.distinctUntilChanged()

    private val searchQuerySubject: Subject<String> = BehaviorSubject.create<String>()
    /**
     * Repeated text is dropped before debouncing, so only a changed query that stays still for
     * queryDebounceTimeMs gets through; RxJava's debounce emits on its computation scheduler even
     * at 0 ms.
     */
    private val searchQuery = searchQuerySubject.distinctUntilChanged().debounce(queryDebounceTimeMs, TimeUnit.MILLISECONDS)

    private val disposables = CompositeDisposable()

    init {
        searchResultFactory.createDefault()
            .subscribe({ defaultGrid ->
                this.defaultGrid = defaultGrid

                // Show the default grid once it has loaded, then start reacting to queries
                defaultGrid.loading
                    .firstMatching { !it }
                    .subscribeBy {
                        stateSubject.onNext(State.Result(defaultGrid, true, false, ""))

                        // Because searchQuerySubject is a BehaviorSubject, the last text pushed
                        // before the default grid loaded is still delivered once this subscribes.
                        searchQuery
                            .subscribe(
                                { query -> onQueryChange(query) },
                                { }
                            ).addTo(disposables)
                    }.addTo(disposables)
            }, { })
            .addTo(disposables)
    }

    fun getState() = state

    fun getAvailableTypes() = availableTypes

    fun getSearchQuery() = searchQuery

    /**
     * Disposing the previous request stops results of an older query from overwriting state for a
     * newer one.
     */
    private fun setResultDisposable(value: Disposable?) {
        resultDisposable?.dispose()
        resultDisposable = value
    }

    private fun setQueryResults(value: QueryResults) {
        // Cleanup
        queryResults.resultGridMap.values.forEach {
            it.dispose()
        }

        this.queryResults = value

        // Types are published in possibleTypes order, limited to those with a grid: possibleTypes
        // [Series, Movie] with results for Movie only gives [Movie].
        availableTypesSubject.onNext(possibleTypesMap
            .filterKeys { it in value.resultGridMap.keys }
            .keys
            .toList())
    }

    internal fun onQueryChange(query: String) {
        // Clearing first disposes the previous grids and empties the available types before
        // anything else happens.
        setQueryResults(QueryResults(emptyMap(), query))

        // With a threshold of 3, "ab" cancels any pending request and shows the default grid; with
        // the default 0, every query, even an empty one, is searched.
        if (query.length < queryLengthThreshold) {
            setResultDisposable(null)
            stateSubject.onNext(State.Result(defaultGrid, true, false, query))
            return
        }

        stateSubject.onNext(State.Loading)

        // URLEncoder turns "tv show" into "tv+show".
        searchResultFactory.createResults(URLEncoder.encode(query, "utf-8"), possibleTypesMap)
            .let { results ->
                setResultDisposable(results.subscribe { resultMap ->
                    if (resultMap.isEmpty()) {
                        stateSubject.onNext(State.Result(defaultGrid, true, true, query))
                    } else {
                        // A non-empty map only updates results and available types; the state
                        // stays Loading until updateSelectedType picks a grid.
                        setQueryResults(QueryResults(resultMap, query))
                    }
                })
            }
    }

    fun updateSearchQuery(query: String) = searchQuerySubject.onNext(query)

    fun updateSelectedType(entityType: EntityType) {
        // A type with no grid in the current results falls back to the default grid.
        queryResults.resultGridMap[entityType]?.let { entityTypeFilteredGrid ->
            stateSubject.onNext(State.Result(entityTypeFilteredGrid, false, false, queryResults.query))
        } ?: run {
            stateSubject.onNext(State.Result(defaultGrid, true, false, queryResults.query))
        }
    }

    fun dispose() {
        stateSubject.onComplete()
        availableTypesSubject.onComplete()
        searchQuerySubject.onComplete()

        setQueryResults(QueryResults(emptyMap(), ""))
        disposables.clear()
        setResultDisposable(null)

        // defaultGrid is assigned only when createDefault emits, so it can still be unset here.
        if (::defaultGrid.isInitialized) {
            defaultGrid.dispose()
        }
    }
}
