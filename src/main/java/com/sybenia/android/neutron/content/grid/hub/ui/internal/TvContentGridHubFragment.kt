/*
 * Grid hub screen that reports focus and scroll activity of its item grid to a HeaderViewModel and
 * fades the page title in or out depending on the focused row. Two listeners are created with the
 * fragment, attached to the grid in onViewCreated and detached in onDestroyView, so they are only
 * registered while the view exists. The selection listener turns an adapter position into a row
 * number using the span count from resources. The scroll listener forwards vertical deltas and the
 * start of settling.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.android.databinding.adapters.bindViewPropertyAnimations
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The title is hidden with a zero duration but fades back in over ANIMATION_NORMAL.
 */
private const val ANIMATION_INSTANT = 0L
private const val ANIMATION_NORMAL = 200L
private const val ALPHA_VISIBLE = 1F
private const val ALPHA_INVISIBLE = 0F

@AndroidEntryPoint
internal class TvContentGridHubFragment : Hilt_TvContentGridHubFragment() {

    @Inject
    @ViewModelProvider(ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>
    /**
     * Resolved on first use, the OnViewCreated event, after Hilt has injected the provider.
     */
    private val headerViewModel: HeaderViewModel by lazy { headerViewModelProvider.provide() }
    /**
     * Lazy because resources are needed from the attached fragment; first read on the first
     * selection.
     */
    private val spanCount by lazy {
        resources.getInteger(R.integer.content_grid_hub_items_span_size)
    }

    private val onChildViewHolderSelectedListener = object : OnChildViewHolderSelectedListener() {
        override fun onChildViewHolderSelected(
            parent: RecyclerView?,
            child: RecyclerView.ViewHolder?,
            position: Int,
            subposition: Int,
        ) {
            // The page title is only shown while the first row is focused
            val row = position / spanCount
            // Row is the integer quotient; for example, with a span count of 5, positions 0 to 4
            // give row 0 and position 7 gives row 1.
            headerViewModel.onUiEvent(UiEvent.GridRowFocused(row))
            // Row 0 fades the title in over ANIMATION_NORMAL; any later row hides it with no
            // animation.
            val alpha = if (row < 1) ALPHA_VISIBLE else ALPHA_INVISIBLE
            val duration = if (row < 1) ANIMATION_NORMAL else ANIMATION_INSTANT
            binding.pageTitle.bindViewPropertyAnimations(
                alpha = alpha,
                duration = duration,
            )
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Sent for every scroll callback; dy is positive when the list moves toward later
            // items.
            headerViewModel.onUiEvent(UiEvent.ScrollChanged(dy))
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // ScrollSettled is sent when the list enters SETTLING, the state while it animates to
            // a final position, not when it becomes idle.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                headerViewModel.onUiEvent(UiEvent.ScrollSettled)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the listeners are attached, so the header model learns of the new view
        // before any focus or scroll event from it.
        headerViewModel.onUiEvent(UiEvent.OnViewCreated)
        binding.contentGridHubItems.addOnChildViewHolderSelectedListener(onChildViewHolderSelectedListener)
        binding.contentGridHubItems.addOnScrollListener(onScrollListener)
        view.requestFocus()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, mirroring onViewCreated, so the grid keeps no
        // listener of this fragment once its view is destroyed.
        binding.contentGridHubItems.removeOnChildViewHolderSelectedListener(onChildViewHolderSelectedListener)
        binding.contentGridHubItems.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }
}
