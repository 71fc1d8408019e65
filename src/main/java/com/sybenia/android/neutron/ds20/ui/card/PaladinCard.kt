package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/**
 * The design system's content card: a focusable, clickable tile that shows a [CardData]'s title
 * subtitle and description, and is read out by its title description. A card with no title shows
 * its image over the whole card, at the size its layout gives it.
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
        // A card made in code frames itself while focused, as the layouts' cards do with their foreground,
        // and keeps its texts inside the 4dp frame.
        if (foreground == null) {
            foreground = context.getDrawable(R.drawable.tv_focus_frame)
            (8 * resources.displayMetrics.density).toInt().let { setPadding(it, it, it, it) }
        }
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
        // A card that showed an image before drops it (the target's onResourceCleared).
        val image = cardData?.backgroundImageUrl?.takeIf { cardData.title.isNullOrEmpty() }
            ?: return run { if (background != null) Glide.with(this).clear(this) }
        doOnLayout {
            Glide.with(this).load(image.getUrl(width, height)).into(object : CustomViewTarget<PaladinCard, Drawable>(this) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { view.background = resource }
                override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                override fun onResourceCleared(placeholder: Drawable?) { view.background = null }
            })
        }
    }
}
