package com.sybenia.android.neutron.home.grownups.commons

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton
import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/** [listener] is told of this view's focus changes, with where the view sits (see [positionInfo]). */
@BindingAdapter("onCardFocusChanged")
fun View.setOnCardFocusChangedListener(listener: OnIndexedFocusChangeListener?) {
    onFocusChangeListener = listener?.let {
        View.OnFocusChangeListener { view, hasFocus -> it.onFocusChange(hasFocus, view.positionInfo()) }
    }
}

/** [listener] is told of clicks on this card, with where the card sits (see [positionInfo]). */
@BindingAdapter("onCardClick")
fun View.setOnCardClickListener(listener: OnIndexedClickListener?) {
    setOnClickListener(listener?.let { View.OnClickListener { view -> it.onClick(view.positionInfo()) } })
}

/** [listener] is told of clicks on this button, with where it sits and the button's text. */
@BindingAdapter("onCardButtonClick")
fun TextView.setCardButtonClickListener(listener: OnIndexedWithTextClickListener?) {
    setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick(positionInfo(), text.toString()) } })
}

/** [listener] is told of clicks on this icon button, with where it sits. */
@BindingAdapter("onCardIconButtonClick")
fun PaladinIconButton.setCardIconButtonClickListener(listener: OnIndexedClickListener?) {
    setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick(positionInfo()) } })
}

/**
 * Where this view sits on a screen of rows: the adapter positions of the lists around it, from the
 * inside out. A card inside a row's list gets its place in the row and the row's place in the
 * screen; a view of the row itself (its header, its button) gets the row's place and item 0.
 */
private fun View.positionInfo(): PositionInfo {
    val positions = mutableListOf<Int>()
    var child: View = this
    var parent = child.parent
    while (parent is View) {
        if (parent is RecyclerView) {
            parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION }?.let { positions += it }
        }
        child = parent
        parent = child.parent
    }
    return when (positions.size) {
        0 -> PositionInfo()
        1 -> PositionInfo(moduleIndex = positions[0])
        else -> PositionInfo(moduleIndex = positions[1], itemIndex = positions[0])
    }
}
