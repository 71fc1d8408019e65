package com.sybenia.android.neutron.ds20.ui.components.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/**
 * The design system's horizontal row of [PaladinCard]s. [contentHeight] is the height of the row's
 * cards in pixels; a click on a card reports its position to the listener given with the cards.
 */
class PaladinCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalGridView(context, attrs, defStyleAttr) {

    var contentHeight: Int = 0
        set(value) {
            field = value
            minimumHeight = value
        }

    private val cardsAdapter = CardsAdapter()

    init {
        adapter = cardsAdapter
    }

    /** Shows [cards]; [onCardClicked] gets the position of a clicked card. */
    fun setCards(cards: List<CardData>, onCardClicked: (Int) -> Unit) {
        cardsAdapter.cards = cards
        cardsAdapter.onCardClicked = onCardClicked
        cardsAdapter.notifyDataSetChanged()
    }

    private class CardsAdapter : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {
        var cards: List<CardData> = emptyList()
        var onCardClicked: (Int) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(PaladinCard(parent.context))

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.card.setCardData(cards[position])
            holder.card.setOnClickListener { onCardClicked(position) }
        }

        override fun getItemCount(): Int = cards.size

        class CardViewHolder(val card: PaladinCard) : RecyclerView.ViewHolder(card)
    }
}
