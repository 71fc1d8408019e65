/*
 * Shows the browse screen from one view model. onViewCreated wires the filter, the retry button,
 * the grid's adapter and the error view to it, and starts the navigation controller, which
 * receives the card picks the adapter sends through the view model. The adapter and the view model
 * outlive the view, so a recreated view gets the current list and selection again.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The enhanced design's browse screen: the categories' filter at the start, the selected
 * category's cards in a grid beside it, and the error with its retry; a card opens its details.
 */
@AndroidEntryPoint
abstract class EnhancedBrowseFragment : Hilt_EnhancedBrowseFragment() {

    @Inject
    lateinit var enhancedBrowseNavigationController: EnhancedBrowseNavigationController

    /**
     * Scoped to the fragment, not to its view, so a recreated view sees the same selection and
     * items.
     */
    protected val viewModel by viewModels<BindableEnhancedBrowseViewModel>()

    private val adapter = BrowseCardsAdapter { item -> viewModel.onItemClicked(item) }

    /** Sets the grid up to show the selected category's cards, four a row. */
    fun initBrowse(browseItems: CustomVerticalGridView) {
        browseItems.setNumColumns(COLUMNS)
        browseItems.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enhancedBrowseNavigationController.observe(viewModel)
        view.findViewById<PaladinFilter>(R.id.filter_items).apply {
            // Index of the selected category, or 0 when nothing is selected or it is not in the
            // list. A selection at categories[2] gives 2; a missing one gives indexOf's -1, which
            // is raised to 0.
            setFilters(viewModel.categoryTitles, viewModel.selectedBrowseCategory.value?.let(viewModel.categories::indexOf)?.coerceAtLeast(0) ?: 0)
            setOnFilterClickListener(viewModel::onCategorySelected)
        }
        val error = view.findViewById<View>(R.id.error_layout)
        view.findViewById<View>(com.ralleria.android.neutron.commons.R.id.error_button).setOnClickListener { viewModel.onRetry() }
        // Both observers use the view's lifecycle, so they stop when the view is destroyed.
        // errorVisible starts as false, so the error is hidden at once.
        viewLifecycleOwner.observeNonNull(viewModel.items, adapter::submit)
        viewLifecycleOwner.observeNonNull(viewModel.errorVisible) { error.isVisible = it }
    }

    private class BrowseCardsAdapter(
        private val onClick: (UniversalItem) -> Unit,
    ) : RecyclerView.Adapter<BrowseCardsAdapter.CardViewHolder>() {

        private var items: List<UniversalItem> = emptyList()

        /**
         * Replaces the whole list and redraws every card; an empty list clears the grid.
         */
        fun submit(items: List<UniversalItem>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(PaladinCard(parent.context))

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val item = items[position]
            holder.card.setCardData(
                CardData(
                    imageUrl = item.toHomeModel().toCardDataImage().imageUrl.toImageUrl(),
                    title = item.title,
                    itemId = item.title,
                ),
            )
            // Set on each bind with that position's item, so a recycled card opens the item it now
            // shows.
            holder.card.setOnClickListener { onClick(item) }
        }

        class CardViewHolder(val card: PaladinCard) : RecyclerView.ViewHolder(card)
    }

    private companion object {
        const val COLUMNS = 4
    }
}
