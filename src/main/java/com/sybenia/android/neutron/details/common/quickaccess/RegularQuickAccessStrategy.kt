/*
 * Drives a details screen's quick access button from a single load. findContent picks the item to
 * play. show stores that item and fills the button's LiveData on the main thread. onButtonClick
 * later passes the stored item to the callback. Until show has run, content is null and a click
 * does nothing.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The regular design's quick access button: for a series, the first episode of its first season
 * ("Watch S1 E1"); for a movie, an episode or a video, the item itself ("Watch"). With nothing to
 * play, or when loading fails, the button stays hidden; the content counts as loaded either way.
 */
class RegularQuickAccessStrategy(
    private val item: UniversalItem,
    private val onButtonClick: (QuickAccessContent) -> Unit,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) : QuickAccessStrategy {
    override val buttonVisible = MutableLiveData(false)
    override val contentVisible = MutableLiveData(false)
    override val buttonText = MutableLiveData<IText>(Text.empty())
    override val buttonIcon = MutableLiveData(R.drawable.av_play)
    override val contentDescription = MutableLiveData<IText>(Text.empty())

    private var content: UniversalItem? = null

    /**
     * Results are moved to the main thread before show sets LiveData values, since setting a value
     * must happen there. Empty and failed loads both complete, so contentVisible becomes true
     * whenever the load ends.
     */
    override fun loadQuickAccessData(): Completable = findContent()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(::show)
        .ignoreElement()
        .onErrorComplete()
        .doOnComplete { contentVisible.value = true }

    override fun onButtonClick() {
        // Always wraps the content as a single Video, even when it is the first episode of a
        // series.
        content?.let { onButtonClick(QuickAccessContent.Video(it)) }
    }

    /**
     * Example: a series whose first season has episodes E1 and E2 yields E1. A series with no
     * seasons, or a first season with no episodes, yields empty. hasSeasons is checked first, so
     * an item with seasons is never played as itself.
     */
    private fun findContent(): Maybe<UniversalItem> = when {
        item.hasSeasons -> getSeasonsUseCase.execute(item).flatMapMaybe { seasons ->
            val first = seasons.firstOrNull() ?: return@flatMapMaybe Maybe.empty<UniversalItem>()
            getEpisodesFromSeasonUseCase.execute(item, first.seasonNumber)
                .flatMapMaybe { episodes -> episodes.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }
        }
        item.entityType == EntityType.Movie || item.entityType == EntityType.Episode ||
            item.entityType is EntityType.ShowVideo -> Maybe.just(item)
        else -> Maybe.empty()
    }

    private fun show(found: UniversalItem) {
        content = found
        // The episode text needs both numbers. An episode missing either number, and every movie
        // or video, gets the plain watch text.
        val text = if (found.entityType == EntityType.Episode && found.seasonNumber != null && found.episodeNumber != null) {
            Text.of(R.string.details_quick_access_watch_episode, "season" to found.seasonNumber.toString(), "episode" to found.episodeNumber)
        } else {
            Text.of(R.string.details_quick_access_watch)
        }
        buttonText.value = text
        contentDescription.value = text
        // The button is made visible only after its text is set, so it never shows the empty
        // initial text.
        buttonVisible.value = true
    }

    /** Makes the strategy of an item, with the use cases it loads the content with. */
    class Factory @Inject constructor(
        private val getSeasonsUseCase: GetSeasonsUseCase,
        private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    ) : QuickAccessStrategy.Factory {
        override fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy =
            RegularQuickAccessStrategy(item, onButtonClick, getSeasonsUseCase, getEpisodesFromSeasonUseCase)
    }
}
