package com.ralleria.android.neutron.search.content.internal

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.internal.SearchResultsNavigationEventPublisher
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The phone's search screen, on the same search service as the TV's content search: typed text
 * lists the titles it finds as suggestions, a submitted (or picked) query lists the items it finds.
 * A picked item opens its details, a back press closes the search.
 */
class SearchViewModel @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val resources: Resources
) : ViewModel(), SearchGenericViewModel, SearchResultsNavigationEventPublisher {

    private sealed interface State {
        object Idle : State
        object Loading : State
        data class Suggestions(val items: List<SuggestionAdapterItem>) : State
        data class Results(val items: List<SearchContentAdapterItem>) : State
    }

    private val state = MutableLiveData<State>(State.Idle)

    /** The query whose results are shown; typed text equal to it asks for no suggestions. */
    private var submittedQuery: String? = null

    private var request: Disposable? = null


    private val toolbarVisible = MutableLiveData(true)

    val binder = BindingRecyclerViewBinder(MultiViewTypeHandler<SearchContentAdapterItem>())

    val suggestionsBinder = BindingRecyclerViewBinder(MultiViewTypeHandler<SuggestionAdapterItem>())

    val searchItems: LiveData<List<SearchContentAdapterItem>> =
        state.map { (it as? State.Results)?.items.orEmpty() }

    val suggestionsList: LiveData<List<SuggestionAdapterItem>> =
        state.map { (it as? State.Suggestions)?.items.orEmpty() }

    val isSearchResultsVisible: LiveData<Boolean> = state.map { it is State.Results }

    val isSuggestionsVisible: LiveData<Boolean> = state.map { it is State.Suggestions }

    /** Asks the screen to show the keyboard on its focused view. */
    val showKeyboardEvent = SingleLiveEvent<Unit>()

    override val toolbarHasBackgroundColor: Boolean = true
    override val isTitleVisible: Boolean = false
    override val searchQueryHintText: IText = Text.of(R.string.search_content_hint)
    override val isProgressVisible: LiveData<Boolean> = state.map { it == State.Loading }
    override val isToolbarVisible: LiveData<Boolean> = toolbarVisible
    override val selectedQuery = SingleLiveEvent<String>()

    override val showDetails = SingleLiveEvent<CoreModel>()
    override val closeEvent = SingleLiveEvent<Unit>()
    override val contentRatingClicked = SingleLiveEvent<String>()

    /**
     * Opened as an activity, the search has its toolbar with the back button; as a bottom bar tab it
     * has none. Either way it opens with the keyboard up.
     */
    fun setNavigationConfiguration(navigationConfiguration: NavigationConfiguration) {
        toolbarVisible.value = navigationConfiguration == NavigationConfiguration.ActivityBasedNavigation
        showKeyboardEvent.call()
    }

    override fun onSearchQueryChanged(query: String?) {
        val text = query.orEmpty().trim()
        if (text == submittedQuery) return
        submittedQuery = null
        if (text.isEmpty()) {
            request?.dispose()
            state.value = State.Idle
        } else {
            load(text) { items -> State.Suggestions(suggestions(items)) }
        }
    }

    override fun onSearchQuerySubmit(query: String?) {
        val text = query.orEmpty().trim()
        if (text.isEmpty()) return
        submittedQuery = text
        load(text) { items -> State.Results(results(text, items)) }
    }

    /** The field taking the focus back shows the keyboard for a new query. */
    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
        if (hasFocus) showKeyboardEvent.call()
    }

    override fun onBackPressed() {
        request?.dispose()
        closeEvent.call()
    }

    /** All results of a query come in one page: a bound row asks for no more. */
    fun onItemBoundAt(index: Int) = Unit

    override fun onCleared() {
        request?.dispose()
    }

    private fun suggestions(items: List<UniversalItem>): List<SuggestionAdapterItem> {
        val titles = items.map { it.toHomeModel().title }.filter { it.isNotEmpty() }.distinct()
        if (titles.isEmpty()) return emptyList()
        return listOf(SuggestionAdapterItem.Header(resources.getString(R.string.search_content_suggestions_title))) +
            titles.map { title -> SuggestionAdapterItem.Suggestion(title) { selectedQuery.value = title } }
    }

    private fun results(query: String, items: List<UniversalItem>): List<SearchContentAdapterItem> =
        if (items.isEmpty()) {
            listOf(SearchContentAdapterItem.NoResults(resources.getString(R.string.search_content_results_title), query))
        } else {
            items.map { item ->
                SearchContentAdapterItem.Content(
                    homeModel = item.toHomeModel(),
                    errorDrawableCreator = errorDrawableCreator,
                    ratingIconUrls = item.contentRating.mapNotNull { it.imageUrl },
                    onClick = { showDetails.value = item.toSeriesItem() },
                    onContentRatingClick = ::onContentRatingClicked
                )
            }
        }

    /** A content rating icon opens the ratings regulation page, where the configuration names one. */
    private fun onContentRatingClicked() {
        appConfigurationHolder.get().ratingsRegulationUrl?.let { contentRatingClicked.value = it }
    }

    /** A failed request leaves the screen idle: the query can be typed or submitted again. */
    private fun load(query: String, toState: (List<UniversalItem>) -> State) {
        request?.dispose()
        state.value = State.Loading
        request = search(query)
            .map(toState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = it }, { state.value = State.Idle })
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
}
