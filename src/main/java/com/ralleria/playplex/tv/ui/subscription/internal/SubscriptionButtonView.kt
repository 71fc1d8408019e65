package com.ralleria.playplex.tv.ui.subscription.internal

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.shared.android.util.text.IText
import com.ralleria.playplex.tv.ui.subscription.R
import com.ralleria.playplex.tv.ui.subscription.databinding.SubscriptionButtonViewBinding

/**
 * A custom view that represents a subscription item button.
 *
 * This view displays the title, subtitle, and discount information for a subscription item.
 */
class SubscriptionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Button_Subscription
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this view on first access. Without a textColor attribute, that
     * first access is setData.
     */
    private val binding: SubscriptionButtonViewBinding by lazy {
        SubscriptionButtonViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        // Reads android:textColor from XML or the default style. The typed array must be recycled
        // once read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SubscriptionButtonView,
            defStyleAttr,
            defStyleRes
        ).apply {
            getColorStateList(R.styleable.SubscriptionButtonView_android_textColor)?.let {
                applyColorToAllTexts(it)
            }
            recycle()
        }
    }

    private fun applyColorToAllTexts(textColor: ColorStateList) {
        binding.apply {
            subscriptionTitle.setTextColor(textColor)
            subscriptionSubtitle.setTextColor(textColor)
        }
    }

    /**
     * Sets the data to be displayed in the subscription item view.
     *
     * @param buttonData The [SubscriptionButtonData] that contains the information to be displayed.
     */
    fun setData(buttonData: SubscriptionButtonData) {
        binding.viewModel = buttonData
        setContentDescription(buttonData.contentDescription)
        // Replaces any earlier listener, so a reused view never fires the previous item's action.
        setOnClickListener {
            buttonData.clickAction(buttonData.subscriptionId)
        }
    }

    private fun setContentDescription(description: IText) {
        // Resolved to a plain string now against this view's resources.
        contentDescription = description.get(context.resources)
    }
}
