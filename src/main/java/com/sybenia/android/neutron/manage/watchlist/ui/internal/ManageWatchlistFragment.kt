/*
 * inflateBinding builds the binding and grid, then onViewCreated wires the view model's LiveData
 * to the view: items feed the adapter, the two flags toggle the empty and error views, and each
 * click event opens details. A tap travels from the card's listener through
 * viewModel.onItemClicked and itemClickedEvent to detailsNavigator. The adapter lives as long as
 * the fragment, so onDestroyView detaches it from the grid of the view being destroyed.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistPageViewViewModel
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistFragmentBinding
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The manage watchlist screen: its title over the watchlisted items' cards, or the empty
 * watchlist's message, or the error; a card opens its item's details.
 */
@AndroidEntryPoint
abstract class ManageWatchlistFragment : Hilt_ManageWatchlistFragment() {

    /**
     * Filled by inject during onAttach, before any observer in onViewCreated can read it.
     */
    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    /**
     * Created on first access by the default factory, which Hilt_ManageWatchlistFragment answers
     * with Hilt's, and scoped to this fragment rather than to its view.
     */
    protected val viewModel by viewModels<BindableManageWatchlistViewModel>()
    private val pageViewViewModel by viewModels<ManageWatchlistPageViewViewModel>()

    /** The screen's binding, from its view's creation to the end of onDestroyView. */
    protected lateinit var binding: ManageWatchlistFragmentBinding

    /**
     * Built with the fragment, not with a view, so a rebuilt view reuses it. Clicks go to the view
     * model rather than straight to the navigator.
     */
    private val adapter = WatchlistCardsAdapter { item -> viewModel.onItemClicked(item) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it runs once per fragment instance, not once per rebuilt
        // view.
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        ManageWatchlistFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // COLUMNS is 4, so for example 10 items fill rows of 4, 4 and 2.
            it.watchlistItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            it.watchlistItems.adapter = adapter
            // Assigned here, before onViewCreated, whose observers all read binding.
            binding = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers stop at onDestroyView and are not doubled
        // when the view is rebuilt.
        viewLifecycleOwner.observeNonNull(viewModel.items) {
            adapter.submit(it)
            // Once the cards are laid out the focus wrapper hands the focus to one of them, as the
            // enhanced details' wrapper takes it once their content shows.
            binding.watchlistItems.doOnNextLayout { binding.focusWrapper.requestFocus() }
        }
        // emptyVisible is recomputed on each items emission and reads errorVisible's value as it
        // stands at that moment.
        viewLifecycleOwner.observeNonNull(viewModel.emptyVisible) { binding.watchlistEmpty.isVisible = it }
        viewLifecycleOwner.observeNonNull(viewModel.errorVisible) { binding.watchlistError.isVisible = it }
        viewModel.itemClickedEvent.observe(viewLifecycleOwner) { detailsNavigator.showDetails(it) }
    }

    override fun onDestroyView() {
        // The adapter outlives this view, so clearing it here unregisters the old RecyclerView's
        // observer from the adapter.
        binding.watchlistItems.adapter = null
        super.onDestroyView()
    }

    private class WatchlistCardsAdapter(
        private val onClick: (UniversalItem) -> Unit,
    ) : RecyclerView.Adapter<WatchlistCardsAdapter.CardViewHolder>() {

        private var items: List<UniversalItem> = emptyList()

        fun submit(items: List<UniversalItem>) {
            this.items = items
            // The whole list is replaced, so every visible card rebinds on each submit.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(PaladinCard(parent.context))

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // submit swaps the list before notifying, so each position the grid asks for indexes
            // the list that getItemCount reported.
            val item = items[position]
            holder.card.setCardData(
                CardData(
                    imageUrl = item.toHomeModel().toCardDataImage().imageUrl.toImageUrl(),
                    title = item.title,
                    itemId = item.mgid,
                ),
            )
            // The listener captures this item, and a recycled card gets a new listener with its
            // new item on every bind.
            holder.card.setOnClickListener { onClick(item) }
        }

        class CardViewHolder(val card: PaladinCard) : RecyclerView.ViewHolder(card)
    }

    private companion object {
        const val COLUMNS = 4
    }
}
