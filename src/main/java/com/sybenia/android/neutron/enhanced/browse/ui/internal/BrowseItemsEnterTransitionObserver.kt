package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.lifecycle.Observer
import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBinding

/**
 * Fades the grid in from below each time another category is selected (a live data observer, or
 * the handler of `observeNonNull`).
 */
class BrowseItemsEnterTransitionObserver(
    private val binding: EnhancedBrowseFragmentBinding,
) : Observer<BrowseCategory>, (BrowseCategory) -> Unit {

    override fun invoke(value: BrowseCategory) = onChanged(value)

    override fun onChanged(value: BrowseCategory) {
        binding.browseItems.apply {
            alpha = 0f
            translationY = height / ENTER_OFFSET_DIVISOR
            animate().alpha(1f).translationY(0f).setDuration(DURATION).start()
        }
    }

    private companion object {
        const val ENTER_OFFSET_DIVISOR = 8f
        const val DURATION = 300L
    }
}
