package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/**
 * The design system's content card: a focusable, clickable tile that shows a [CardData]'s title
 * subtitle and description, and is read out by its title description.
 */
open class PaladinCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context)
    private val subtitle = AppCompatTextView(context)
    private val description = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        isFocusable = true
        isClickable = true
        addView(title)
        addView(subtitle)
        addView(description)
    }

    /** Shows [cardData]; null shows an empty card. */
    fun setCardData(cardData: CardData?) {
        title.text = cardData?.title
        title.maxLines = cardData?.titleLines ?: Int.MAX_VALUE
        subtitle.text = cardData?.subtitle?.get(resources)
        description.text = cardData?.descriptionText?.get(resources)
        contentDescription = cardData?.titleDescription
    }
}
