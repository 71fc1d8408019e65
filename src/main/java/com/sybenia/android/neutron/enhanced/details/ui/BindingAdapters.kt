/*
 * Binding adapter for an onCardClick attribute. On click, it passes the column count of the card's
 * parent grid to the supplied listener.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.ds20.ui.card.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.ktx.getParentViewGroup
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView

@BindingAdapter("onCardClick")
fun PaladinCard.setOnCardClickListener(clickListener: OnItemClickListener) {
    val listener = View.OnClickListener { view ->
        val gridView = view?.getParentViewGroup() as CustomVerticalGridView
        clickListener.invoke(gridView.getNumColumns())
    }
    // Replace the previously tracked listener only when it changed
    val oldListener = ListenerUtil.trackListener(this, R.id.enhanced_details_card_click_listener, listener)
    if (oldListener != listener) {
        if (oldListener != null) {
            setOnClickListener(null)
        }
        setOnClickListener(listener)
    }
}
