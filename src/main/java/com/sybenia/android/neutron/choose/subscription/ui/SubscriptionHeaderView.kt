/*
 * ConstraintLayout that renders a header view model through its data-binding layout and copies the
 * header's content description onto itself.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionHeaderViewBinding

class SubscriptionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy, so the layout is inflated and attached to this view on the first setData call rather
     * than during construction.
     */
    private val binding: ChooseSubscriptionHeaderViewBinding by lazy {
        ChooseSubscriptionHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(headerData: ChooseSubscriptionHeaderViewModel) {
        binding.viewModel = headerData
        // The IText is resolved against resources here, because the view property needs plain text
        // rather than an IText.
        contentDescription = headerData.contentDescription.get(context.resources)
    }
}
