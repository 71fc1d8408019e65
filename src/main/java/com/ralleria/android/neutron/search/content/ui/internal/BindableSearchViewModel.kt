/*
 * Drives the search screen through one state: idle, loading, a suggestions list or a results grid,
 * from which the visibility flags and both lists are derived. Typed text goes through
 * afterTextChanged to a suggestions request and a set query through onQuerySet to a results
 * request; both pass through load, which cancels the previous request so only the latest answer
 * reaches the state. setQuery links the two paths, keeping the text whose results are shown so
 * echoing it back starts no suggestions. Failures keep a retry action and publish error data until
 * onRetryClicked.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.content.res.Resources
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.content.ui.R
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The kids-compliant search: typed text lists the titles it finds as suggestions, and a picked
 * suggestion (or a set query) shows the items it finds in the results grid. A failed request shows
 * the error layout, whose retry repeats it.
 */
internal class BindableSearchViewModel @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val bindableSuggestionAdapterItemMapper: BindableSuggestionAdapterItemMapper,
    private val resources: Resources,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Exactly one of these is current; Idle shows neither list nor progress, which is also what a
     * failure leaves behind.
     */
    private sealed interface State {
        object Idle : State
        object Loading : State
        data class Suggestions(val items: List<BindableSuggestionAdapterItem>) : State
        data class Results(val items: List<BindableSearchContentAdapterItem>) : State
    }

    /**
     * Written only on the main thread: directly by the public methods and through observeOn in
     * load.
     */
    private val state = MutableLiveData<State>(State.Idle)

    /** The query whose results are shown (or asked for); typed text equal to it is not a new suggestion request. */
    private var setQuery: String? = null

    /**
     * The one request in flight; each new load, a back press and onCleared dispose it.
     */
    private var request: Disposable? = null

    /** Repeats the last request after a failure. */
    private var retry: (() -> Unit)? = null

    val binder = BindingRecyclerViewBinder(MultiViewTypeHandler<BindableSearchContentAdapterItem>())

    val suggestionsBinder = BindingRecyclerViewBinder(MultiViewTypeHandler<BindableSuggestionAdapterItem>())

    /**
     * A picked suggestion's title is posted here; this view model loads no results for it until
     * onQuerySet is called.
     */
    val selectedQuery = SingleLiveEvent<String>()

    val detailsNavigationEvent = SingleLiveEvent<UniversalItem>()

    /**
     * Non-null while the error layout shows; it also hides the search input through
     * searchInputVisible.
     */
    val bindableErrors = MutableLiveData<PaladinErrorData?>(null)

    val isProgressVisible: LiveData<Boolean> = state.map { it == State.Loading }

    val isSearchResultsVisible: LiveData<Boolean> = state.map { it is State.Results }

    val isSuggestionsVisible: LiveData<Boolean> = state.map { it is State.Suggestions }

    val searchInputVisible: LiveData<Boolean> = bindableErrors.map { it == null }

    /**
     * Empty in every state but Results, so leaving the results clears the grid.
     */
    val bindableSearchItems: LiveData<List<BindableSearchContentAdapterItem>> =
        state.map { (it as? State.Results)?.items.orEmpty() }

    val suggestionsList: LiveData<List<BindableSuggestionAdapterItem>> =
        state.map { (it as? State.Suggestions)?.items.orEmpty() }

    /**
     * With setQuery "cat", text "cat " trims to "cat" and is ignored; typing "cats" clears
     * setQuery and asks for suggestions; clearing the field cancels the request and returns to
     * Idle.
     */
    fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty().trim()
        if (text == setQuery) return
        setQuery = null
        if (text.isEmpty()) {
            request?.dispose()
            state.value = State.Idle
        } else {
            loadSuggestions(text)
        }
    }

    /**
     * Set before loading, so the same text arriving in afterTextChanged does not swap the results
     * for suggestions.
     */
    fun onQuerySet(query: String) {
        setQuery = query
        loadResults(query)
    }

    /** The input taking the focus back returns from the results to the suggestions of its text. */
    fun onSearchViewFocusChanged(hasFocus: Boolean) {
        val query = setQuery
        // Only when results are shown: in Suggestions or Loading nothing is reloaded.
        if (hasFocus && query != null && state.value is State.Results) {
            setQuery = null
            loadSuggestions(query)
        }
    }

    /** A click on the input opens it for a new query, whose suggestions follow the typed text. */
    fun onSearchViewClicked() {
        setQuery = null
    }

    /**
     * Clearing the error first brings the search input back before the request repeats with its
     * original text.
     */
    fun onRetryClicked() {
        bindableErrors.value = null
        retry?.invoke()
    }

    fun onBackPressed() {
        request?.dispose()
    }

    override fun onCleared() {
        request?.dispose()
    }

    /**
     * For found titles "Cat", "Cat" and "", blanks and repeats are dropped, giving a header and
     * one "Cat" row; if no title remains, a single NoResults row names the text.
     */
    private fun loadSuggestions(text: String): Unit = load(text, { loadSuggestions(text) }) { items ->
        val titles = items.map { it.toHomeModel().title }.filter { it.isNotEmpty() }.distinct()
        val suggestions = if (titles.isEmpty()) {
            listOf(SuggestionAdapterItem.NoResults(text))
        } else {
            listOf(SuggestionAdapterItem.Header(resources.getString(R.string.search_content_suggestions_title))) +
                titles.map { title -> SuggestionAdapterItem.Content(title) { selectedQuery.value = title } }
        }
        State.Suggestions(suggestions.map(bindableSuggestionAdapterItemMapper::map))
    }

    /**
     * An empty answer gives one NoResults row with the results title and query; otherwise one grid
     * row holds every item, mapped by toContentData.
     */
    private fun loadResults(query: String): Unit = load(query, { loadResults(query) }) { items ->
        val title = resources.getString(R.string.search_content_results_title)
        State.Results(
            if (items.isEmpty()) {
                listOf(BindableSearchContentAdapterItem.NoResults(title, query))
            } else {
                listOf(
                    BindableSearchContentAdapterItem.ResultsGridItemBindable(
                        savedStateHandle,
                        BindableSearchResultsGridViewModel(items.map(::toContentData)) { }
                    )
                )
            }
        )
    }

    /**
     * again is stored only on failure, so onRetryClicked repeats the request that failed with the
     * same text.
     */
    private fun load(query: String, again: () -> Unit, toState: (List<UniversalItem>) -> State) {
        request?.dispose()
        // Shows progress and hides both lists until the answer or an error arrives.
        state.value = State.Loading
        request = search(query)
            .map(toState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = it }, {
                retry = again
                // Idle hides the progress; the error data set next takes over the screen.
                state.value = State.Idle
                bindableErrors.value = PaladinErrorData(
                    resources.getString(R.string.search_content_error_title),
                    resources.getString(R.string.search_content_error_message),
                    resources.getString(R.string.search_content_error_retry)
                )
            })
    }

    /** The search service's first page of items whose text holds [query]. */
    private fun search(query: String): Single<List<UniversalItem>> = getAppConfigurationUseCase.executeRx()
        .map { configuration ->
            UrlFormatter.appendOptionalParam(
                configuration.endpointUrls.searchServiceUrl.replace("{searchTerm}", URLEncoder.encode(query, "utf-8")),
                "pageSize",
                configuration.pageSize.toString()
            )
        }
        .flatMap(getEpisodesFromUrlUseCase::execute)

    /** A result card opens the item's details; its content rating icon is only shown. */
    private fun toContentData(item: UniversalItem): SearchContentItemData.ContentData {
        // Rating entries without an image url are dropped; the icon shows only if at least one url
        // remains.
        val ratingIconUrls = item.contentRating.mapNotNull { it.imageUrl }
        return SearchContentItemData.ContentData(
            homeModel = item.toHomeModel(),
            errorDrawableCreator = errorDrawableCreator,
            ratingIconVisible = ratingIconUrls.isNotEmpty(),
            ratingIconUrls = ratingIconUrls,
            onClick = { detailsNavigationEvent.value = item },
            onContentRatingClick = { }
        )
    }
}
