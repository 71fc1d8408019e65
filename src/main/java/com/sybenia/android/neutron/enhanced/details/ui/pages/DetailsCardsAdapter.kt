/*
 * A RecyclerView adapter whose rows are PaladinCard views built in code. submit replaces the whole
 * list and redraws every row. Binding sets each card's data and a fresh click listener that
 * reports the card's index and column count.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.ui.setOnCardClickListener

/**
 * The cards of a details page's grid; a click tells [onCardClicked] the card's index and the
 * grid's column count.
 */
class DetailsCardsAdapter(
    private val onCardClicked: (index: Int, columnCount: Int) -> Unit,
) : RecyclerView.Adapter<DetailsCardsAdapter.CardViewHolder>() {

    private var cards: List<CardData> = emptyList()

    fun submit(cards: List<CardData>) {
        this.cards = cards
        // There is no diffing, so every visible card rebinds even when its data is unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(PaladinCard(parent.context))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.card.setCardData(cards[position])
        // bindingAdapterPosition is read at click time rather than the bound position, so a card
        // that moved since binding reports its current index.
        holder.card.setOnCardClickListener { columnCount -> onCardClicked(holder.bindingAdapterPosition, columnCount) }
    }

    class CardViewHolder(val card: PaladinCard) : RecyclerView.ViewHolder(card)
}
