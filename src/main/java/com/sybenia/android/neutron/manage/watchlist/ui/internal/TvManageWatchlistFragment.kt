/*
 * Fades the page title out once the watchlist has scrolled down from its start, and back in when
 * it returns, by listening to the list's scroll events. The listener is attached in onViewCreated
 * and detached in onDestroyView before the superclass call.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.adapters.bindViewPropertyAnimations
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvManageWatchlistFragment : Hilt_TvManageWatchlistFragment() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.watchlistItems.addOnScrollListener(onScrollListener)
    }

    override fun onDestroyView() {
        binding.watchlistItems.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        // A running sum of every dy since the listener was created, so a positive value means the
        // list is below its starting scroll position.
        private var verticalOffset = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            verticalOffset += dy
            // A positive offset hides the title at once (0 ms), and zero or less shows it over 200
            // ms; for example, dy 30 then -30 gives 30 (hidden at once) and then 0 (fades in).
            val targetAlpha = if (verticalOffset > 0) ALPHA_INVISIBLE else ALPHA_VISIBLE
            val duration = if (verticalOffset > 0) ANIMATION_INSTANT else ANIMATION_NORMAL
            binding.pageTitle.bindViewPropertyAnimations(
                duration = duration,
                alpha = targetAlpha
            )
        }
    }
}

private const val ALPHA_INVISIBLE = 0f

private const val ALPHA_VISIBLE = 1f

private const val ANIMATION_NORMAL = 200L

private const val ANIMATION_INSTANT = 0L
