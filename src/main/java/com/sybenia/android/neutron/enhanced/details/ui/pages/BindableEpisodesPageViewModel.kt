/*
 * Adapts an episodes page for its layout. Each property is a getter that reads the wrapped page on
 * every access, so nothing is cached here. Each handler forwards its arguments unchanged. The
 * ContentPageViewModel members reach the page through Kotlin delegation, so this wrapper and the
 * page share one state.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel

/** The episodes page as its layout binds it: the page's seasons, episodes and clicks. */
class BindableEpisodesPageViewModel(val page: EpisodesPageViewModel) : ContentPageViewModel by page {
    val seasonTitles get() = page.seasonTitles
    val seasonsVisible get() = page.seasonsVisible
    val selectedSeasonIndex get() = page.selectedSeasonIndex
    val cards get() = page.cards
    val errorVisible get() = page.errorVisible
    val lastWatchedEpisodeIndex get() = page.lastWatchedEpisodeIndex

    fun onSeasonClicked(seasonIndex: Int) = page.onSeasonClicked(seasonIndex)

    fun onCardClicked(index: Int, columnCount: Int) = page.onCardClicked(index, columnCount)

    fun onRetryClicked() = page.onRetryClicked()
}
