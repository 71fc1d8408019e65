/*
 * Binds the enhanced details screen's views from the generated binding classes. bindHeader
 * connects the title block and the play, restart and my-list buttons; bindEpisodesPage and
 * bindItemsPage both set up their grids through bindCards, and bindDetailsPage sets static text
 * once. Observers are tied to the given owner, and every call adds new observers and listeners, so
 * each binding should call these once.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter
import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorData
import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
import com.sybenia.android.neutron.enhanced.details.ui.pages.DetailsCardsAdapter
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView

/*
 * What the enhanced details' binding classes bind: the header's and pages' views to their view
 * models' live data, observed with the binding's lifecycle owner (the binding classes call these
 * once their variables and owner are set).
 */

private const val CARD_COLUMNS = 4

/**
 * Each nullable argument is handled on its own, so a binding whose view model is not yet set still
 * binds the others.
 */
fun bindHeader(
    owner: LifecycleOwner,
    title: TextView,
    tertiaryData: TextView,
    description: TextView,
    playButton: TextView,
    restartButton: View,
    myListButton: TextView,
    pageContainer: View,
    viewModel: EnhancedDetailsViewModel?,
    quickAccessStrategy: QuickAccessStrategy?,
    pagesViewModel: BindablePagesViewModel?,
    errorDrawable: android.graphics.drawable.Drawable?,
) {
    viewModel?.let { model ->
        title.text = model.title
        description.text = model.description
        // Each fact's text is joined with two spaces; a LocalIcon fact adds empty text.
        model.tertiaryData.observe(owner) { row -> tertiaryData.text = row.joinToString("  ") { it.describe(tertiaryData) } }
        restartButton.setOnClickListener { model.onRestartButtonClicked() }
        playButton.setOnClickListener { model.onPlayButtonClicked() }
        myListButton.setOnClickListener { model.onWatchlistClicked() }
        // A null emission leaves the button text unchanged.
        model.watchlistButtonData.observe(owner) { data -> data?.let { myListButton.text = it.contentDescription.get(myListButton.resources) } }
    }
    quickAccessStrategy?.let { strategy ->
        strategy.buttonText.observe(owner) { playButton.text = it.get(playButton.resources) }
        strategy.contentDescription.observe(owner) { playButton.contentDescription = it.get(playButton.resources) }
    }
    // The page container gets errorDrawable as its background while errorVisible is true, and no
    // background otherwise.
    pagesViewModel?.errorVisible?.observe(owner) { visible -> pageContainer.background = errorDrawable.takeIf { visible } }
}

private fun TertiaryData.describe(view: View): CharSequence = when (this) {
    is TertiaryData.Text -> text.get(view.resources)
    is TertiaryData.LocalIcon -> ""
}

fun bindEpisodesPage(
    owner: LifecycleOwner,
    seasons: PaladinFilter,
    episodes: CustomVerticalGridView,
    error: PaladinErrorLayout,
    page: BindableEpisodesPageViewModel?,
) {
    page ?: return
    // The selection comes from selectedSeasonIndex at the moment titles arrive, with 0 when it has
    // no value.
    page.seasonTitles.observe(owner) { titles ->
        seasons.setFilters(titles.map { it.get(seasons.resources) }, page.selectedSeasonIndex.value ?: 0)
    }
    page.seasonsVisible.observe(owner) { seasons.isVisible = it }
    // The episode cards use the same grid and error wiring as the other pages.
    bindCards(owner, episodes, error, page.cards, page.errorVisible, page::onCardClicked, page::onRetryClicked, page::onItemBoundAt)
}

fun bindItemsPage(
    owner: LifecycleOwner,
    items: CustomVerticalGridView,
    error: PaladinErrorLayout,
    page: ItemsPageViewModel?,
) {
    // With no view model set, the grid is left without an adapter.
    page ?: return
    bindCards(owner, items, error, page.cards, page.errorVisible, page::onCardClicked, page::onRetryClicked, page::onItemBoundAt)
}

fun bindDetailsPage(title: TextView, description: TextView, context: TextView, page: DetailsPageViewModel?) {
    page ?: return
    title.text = page.itemTitle
    description.text = page.description
    context.text = page.personContext
    // The person context line is hidden when there is no context, so no empty line takes space.
    context.isVisible = page.personContext != null
}

/**
 * Sets up a four-column grid with a new adapter, reports each attached item's position, and shows
 * or hides the retryable error.
 */
private fun bindCards(
    owner: LifecycleOwner,
    grid: CustomVerticalGridView,
    error: PaladinErrorLayout,
    cards: androidx.lifecycle.LiveData<List<com.sybenia.android.neutron.ds20.ui.model.card.CardData>>,
    errorVisible: androidx.lifecycle.LiveData<Boolean>,
    onCardClicked: (Int, Int) -> Unit,
    onRetry: () -> Unit,
    onItemBound: (Int) -> Unit,
) {
    val adapter = DetailsCardsAdapter { index, columns -> onCardClicked(index, columns) }
    grid.setNumColumns(CARD_COLUMNS)
    grid.adapter = adapter
    grid.addOnChildAttachStateChangeListener(object : androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // getChildAdapterPosition returns a negative value for a view with no bound position;
            // such views are skipped.
            grid.getChildAdapterPosition(view).takeIf { it >= 0 }?.let(onItemBound)
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    })
    // Each card list emission replaces the adapter's contents.
    cards.observe(owner) { adapter.submit(it) }
    error.setOnRetryClickListener(object : ClickListener {
        override fun onClick() = onRetry()
    })
    // While errorVisible is true, the error shows the page error message with a retry action;
    // false clears it.
    errorVisible.observe(owner) { visible ->
        error.setErrorData(
            if (visible) {
                PaladinErrorData(
                    title = "",
                    message = error.resources.getString(R.string.enhanced_details_page_error),
                    retryText = error.resources.getString(R.string.enhanced_details_retry),
                )
            } else {
                null
            }
        )
    }
}
