/*
 * A ConstraintLayout that shows one subscription tier header. It inflates its data-bound layout
 * into itself, hands the header data to the binding as its view model, and resolves the header's
 * IText description against the app resources for accessibility.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.shared.android.util.text.IText
import com.ralleria.playplex.tv.ui.subscription.databinding.SubscriptionHeaderViewBinding

class SubscriptionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating lazily with attachToParent set to true adds the layout as this view's child the
     * first time setData touches the binding.
     */
    private val binding by lazy {
        SubscriptionHeaderViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(headerData: SubscriptionHeaderData) {
        binding.viewModel = headerData
        setContentDescription(headerData.contentDescription)
    }

    private fun setContentDescription(description: IText) {
        contentDescription = description.get(context.resources)
    }
}
