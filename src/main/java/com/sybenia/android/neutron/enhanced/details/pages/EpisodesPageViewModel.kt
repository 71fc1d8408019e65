/*
 * Loads a series' seasons off the main thread, then shows one season's episodes at a time.
 * onSeasonsLoaded stores the seasons and the last-watched episode's mgid, then shows season 0.
 * showSeason records the picked index and fetches that season's longformLink into the inherited
 * models, which become cards. seasonTitles, seasonsVisible and lastWatchedEpisodeIndex are
 * recomputed from seasons, models and latestWatchedMgid. A failed season load goes to the same
 * error handler as a failed page fetch, and retry repeats whichever step is missing.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedEpisodeInfoUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * The "Episodes" tab of a series: its seasons as filters (the one the user watched last is
 * picked first, else the first) and the picked season's episodes as cards; a card plays its
 * episode. [lastWatchedEpisodeIndex] is the index of the episode watched last in the shown list.
 */
class EpisodesPageViewModel internal constructor(
    private val series: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getLatestWatchedEpisodeInfoUseCase: GetLatestWatchedEpisodeInfoUseCase,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    videoSessionRepository: VideoSessionRepository,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) : PlayableItemsPageViewModel(
    videoSessionRepository, authCheckInfoSharedStatePublisher, cardDataDetailsImageProvider,
    enhancedDetailsReporter, onNavDirection, pagedItemsSourceFactory,
) {
    override val title: IText = Text.of(R.string.enhanced_details_tab_episodes)
    override val detailsPageType = DetailsPageType.EPISODES

    /**
     * Starts as an empty list, not null, so the mediators below always map a list.
     */
    private val seasons = MutableLiveData<List<Season>>(emptyList())
    /**
     * One title per season, in the seasons' order, with seasonNumber filled in; seasons numbered 1
     * and 2 give two titles.
     */
    val seasonTitles: LiveData<List<IText>> = MediatorLiveData<List<IText>>().apply {
        addSource(seasons) { seasons ->
            value = seasons.map { Text.of(R.string.enhanced_details_season, "number" to it.seasonNumber) }
        }
    }
    /**
     * Holds a position in seasons, not a season number; it stays 0 until a season is shown.
     */
    val selectedSeasonIndex = MutableLiveData(0)
    val seasonsVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Filters show only for two or more seasons; one season or none hides them.
        addSource(seasons) { value = it.size > 1 }
    }

    private val latestWatchedMgid = MutableLiveData<String?>(null)
    /**
     * Holds the position of the last-watched episode in the current models. It is null when there
     * is no mgid, no models yet, or the episode is not among those loaded, because takeIf drops
     * indexOfFirst's -1. For example, a match on the third model gives 2.
     */
    val lastWatchedEpisodeIndex: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        fun update() {
            val mgid = latestWatchedMgid.value
            value = mgid?.let { models.value?.indexOfFirst { model -> model.mgid == it }?.takeIf { it >= 0 } }
        }
        // Both sources trigger the same update, so the index follows a new page of episodes as
        // well as a new last-watched mgid.
        addSource(models) { update() }
        addSource(latestWatchedMgid) { update() }
    }

    /**
     * Loading starts during construction; the var lets retry swap in a fresh subscription.
     */
    private var seasonsDisposable = loadSeasons()

    /**
     * The use case runs on the io scheduler, and results are delivered on the main thread, where
     * the LiveData values are set.
     */
    private fun loadSeasons() = getSeasonsUseCase.execute(series)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::onSeasonsLoaded, ::onFetchItemsError)

    private fun onSeasonsLoaded(loaded: List<Season>) {
        // The last-watched lookup happens only once seasons arrive, and its mgid is set before the
        // seasons are.
        val latest = getLatestWatchedEpisodeInfoUseCase.execute(series)
        latestWatchedMgid.value = latest?.episodeMgid
        seasons.value = loaded
        showSeason(0)
    }

    /**
     * An index outside the loaded seasons does nothing, not even a report.
     */
    fun onSeasonClicked(seasonIndex: Int) {
        val season = seasons.value?.getOrNull(seasonIndex) ?: return
        enhancedDetailsReporter.onSeasonClicked(season)
        showSeason(seasonIndex)
    }

    /**
     * A missing season returns with no change. A season without a longformLink still moves
     * selectedSeasonIndex but fetches nothing, so the previous cards stay.
     */
    private fun showSeason(index: Int) {
        val season = seasons.value?.getOrNull(index) ?: return
        selectedSeasonIndex.value = index
        season.longformLink?.let(::fetchItems)
    }

    /**
     * showEpisodeNumber is true here; the full-show page passes false to the same factory.
     */
    override fun createCard(model: CoreModel): CardData =
        cardDataDetailsEpisodesFactory.createCardData(model, progressOf(model), showEpisodeNumber = true)

    /**
     * With no seasons (a failed load or an empty list), the season request runs again after the
     * old subscription is disposed; otherwise only the selected season is fetched again, falling
     * back to 0.
     */
    override fun onRetryClicked() {
        if (seasons.value.isNullOrEmpty()) {
            seasonsDisposable.dispose()
            seasonsDisposable = loadSeasons()
            return
        }
        showSeason(selectedSeasonIndex.value ?: 0)
    }

    /**
     * Reads the last-watched mgid again so the index moves, then lets the superclass rebuild the
     * cards with their new progress.
     */
    override fun onLongFormVideoFinished() {
        latestWatchedMgid.value = getLatestWatchedEpisodeInfoUseCase.execute(series)?.episodeMgid
        super.onLongFormVideoFinished()
    }

    /**
     * Stops the season request, then the superclass releases the sign-in subscription.
     */
    override fun onCleared() {
        seasonsDisposable.dispose()
        super.onCleared()
    }
}
